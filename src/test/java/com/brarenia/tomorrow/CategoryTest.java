/*
 * Exercises category navigation in MainActivity against the local server's five categories. It
 * covers the drawer list, the expandable subcategory rows, member news, how drawer rows handle a
 * reordered category list, and the category tab with its sort by name. Each test launches the app
 * and first waits until the drawer adapter holds all five categories, because they arrive
 * asynchronously. Taps record intents rather than starting screens, and opened takes the next
 * recorded intent and checks its class and its status, id and name extras. AppTestBase.row waits
 * for a position and lays the list out 1080 pixels wide, so view holders exist before any view is
 * read.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.ActivityMainBinding;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.model.Subcategory;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;
import com.brarenia.tomorrow.ui.fragment.viewmodel.LatestNewsView;
import com.brarenia.tomorrow.ui.subcategory.SubCategoryActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategoryTest extends AppTestBase {

    @Test
    public void drawerShowsServerCategoriesAndOpensTheirNewsSubcategoriesAndMemberNews() throws Exception {
        MainActivity main = launch();
        ActivityMainBinding b = MainActivity.activityMainBinding;
        waitFor(() -> b.rvdrawerMenu.getAdapter().getItemCount() == 5);
        // img_back opens the drawer on this screen, and frames then steps its slide to the end.
        main.findViewById(R.id.img_back).performClick();
        frames(b.drawer);
        assertTrue(b.drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Arrays.asList("জাতীয়", "আন্তর্জাতিক", "খেলা", "বিনোদন", "Technology"), names(b.rvdrawerMenu, R.id.tvListTitle));
        // Row 1 has no subcategories, so a tap opens its news directly with status category and id
        // 2.
        row(b.rvdrawerMenu, 1, R.id.parentPanel).performClick();
        opened(main, CatNewsListActivity.class, "category", 2, "আন্তর্জাতিক");
        // Row 0 has subcategories, so each tap toggles its expandable part: open, closed, then
        // open again. It is left expanded for the subcategory checks below.
        for (int expanded : new int[] {View.VISIBLE, View.GONE, View.VISIBLE}) {
            row(b.rvdrawerMenu, 0, R.id.parentPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expanded, row(b.rvdrawerMenu, 0, R.id.expandable_layout).getVisibility());
        }
        // The subcategory list is nested inside row 0's own view.
        RecyclerView subs = (RecyclerView) row(b.rvdrawerMenu, 0, R.id.rvDataList);
        assertEquals(Arrays.asList("রাজনীতি", "শিক্ষা"), names(subs, R.id.itemName));
        row(subs, 1, R.id.rootSubDrawer).performClick();
        // A subcategory tap opens the same news screen, but with status subcategory and the
        // subcategory's own id, 12.
        opened(main, CatNewsListActivity.class, "subcategory", 12, "শিক্ষা");
        b.lytListHeader.performClick();
        // The member header opens the news screen with id 0 and the member_news string as its
        // name.
        opened(main, CatNewsListActivity.class, "member", 0, main.getString(R.string.member_news));
        main.findViewById(R.id.img_back).performClick();
        frames(b.drawer);
        // isDrawerVisible turns false only when the closing slide has fully finished, which is why
        // frames runs again first.
        b.imvClose.performClick();
        frames(b.drawer);
        assertFalse(b.drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void drawerRowsRedrawnForCategoriesInAnotherOrderStillShowTheirSubcategories() throws Exception {
        MainActivity main = launch();
        ActivityMainBinding b = MainActivity.activityMainBinding;
        waitFor(() -> b.rvdrawerMenu.getAdapter().getItemCount() == 5);
        // Rows 1, 3 and 4 have no subcategories, so each of these taps records a news-screen start
        // instead of expanding the row.
        for (int withoutSubcategories : new int[]{1, 3, 4}) {
            row(b.rvdrawerMenu, withoutSubcategories, R.id.parentPanel).performClick();
        }
        // Reversing the five moves index i to 4 - i. The rows with subcategories, 0 and 2,
        // therefore land at positions 4 and 2.
        List<Category> reordered = new ArrayList<>(MainActivity.categoryList);
        Collections.reverse(reordered);
        // Setting the view model's LiveData directly redraws the drawer as if the server had sent
        // this order. setValue is allowed because the test runs on the main thread.
        new ViewModelProvider(main).get(LatestNewsView.class).allCatListLiveData.setValue(reordered);
        // Each of these rows must expand and show its subcategory list, whatever the row at that
        // position showed before.
        for (int withSubcategories : new int[]{2, 4}) {
            row(b.rvdrawerMenu, withSubcategories, R.id.parentPanel).performClick();
            assertEquals(View.VISIBLE, row(b.rvdrawerMenu, withSubcategories, R.id.rvDataList).getVisibility());
        }
    }

    @Test
    public void categoryTabListsSortsByNameAndOpensSubcategoriesOrTheCategoryNews() throws Exception {
        MainActivity main = launch();
        waitFor(() -> MainActivity.activityMainBinding.rvdrawerMenu.getAdapter().getItemCount() == 5);
        // lyt2 switches MainActivity to the category tab, and idling lets the fragment change run.
        MainActivity.activityMainBinding.lyt2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rvCategoriesList);
        assertEquals(Arrays.asList("জাতীয়", "আন্তর্জাতিক", "খেলা", "বিনোদন", "Technology"), names(list, R.id.tvCatName));
        // Sorting by name puts "Technology" first, because Latin code points are lower than
        // Bengali ones. The Bengali names then follow their code points: আ, খ, জ, ব.
        main.findViewById(R.id.imvSort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Technology", "আন্তর্জাতিক", "খেলা", "জাতীয়", "বিনোদন"), names(list, R.id.tvCatName));
        // In sorted order position 2 is খেলা, which has subcategories. Its tap opens
        // SubCategoryActivity with no status extra and its subcategories serialized under
        // "subcat", with ids 31 and 32.
        row(list, 2, R.id.rootCategory).performClick();
        Intent sub = opened(main, SubCategoryActivity.class, null, 2, "খেলা");
        List<Subcategory> subs = (List<Subcategory>) sub.getSerializableExtra("subcat");
        assertEquals(Arrays.asList(31, 32), Arrays.asList(subs.get(0).getId(), subs.get(1).getId()));
        // Position 1, আন্তর্জাতিক, has no subcategories, so its tap opens its news with status
        // category and id 2.
        row(list, 1, R.id.rootCategory).performClick();
        opened(main, CatNewsListActivity.class, "category", 2, "আন্তর্জাতিক");
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped as each frame's draw would. */
    private static void frames(DrawerLayout drawer) {
        // Sixty steps of 16 ms add up to about 960 ms, enough for the slide to settle.
        // computeScroll advances the drawer's settling the way each drawn frame would.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * Reads the text view with the given id from every row in adapter order. row measures the list
     * with an unbounded height, so rows below the screen also get view holders.
     */
    private static List<String> names(RecyclerView list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i, id)).getText().toString());
        }
        return names;
    }

    /**
     * Each call takes the next recorded start, so the checks must follow the taps one for one. A
     * missing id extra reads as -1 and fails any other expected id.
     */
    private static Intent opened(Activity from, Class<?> screen, String status, int id, String name) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(status, intent.getStringExtra("status"));
        assertEquals(id, intent.getIntExtra("id", -1));
        assertEquals(name, intent.getStringExtra("name"));
        return intent;
    }
}
