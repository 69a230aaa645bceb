/*
 * Tests the news list screens reached from the category tab and from the home member header. The
 * paths are: subcategory list to its news, a category's news list, and the member list. Each ends
 * in details with the expected title. The last test starts the list activity directly, first with
 * an unknown subcategory id and then with the server stopped. Both times it expects the list to
 * get no adapter while the screen stays open.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class NewsListTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view with the id in the list's row and returns the title that details shows. */
    private static String openRow(Activity list, int rv, int i, int id) throws Exception {
        row(list.findViewById(rv), i, id).performClick();
        return text(startNext(list).get(), R.id.title);
    }

    /** Taps the category tab, then the category at the position. */
    private static void categories(MainActivity main, int i) {
        MainActivity.activityMainBinding.lyt2.performClick();
        // The categories list exists only once the category tab's fragment is in place, so the
        // test waits for its id.
        waitFor(() -> main.findViewById(R.id.rvCategoriesList) != null);
        row(main.findViewById(R.id.rvCategoriesList), i, R.id.rootCategory).performClick();
    }

    @Test
    public void subcategoryScreenListsSubcategoriesAndOpensTheirNews() throws Exception {
        MainActivity main = launch();
        categories(main, 0);
        Activity sub = startNext(main).get();
        // Category position 0 opens the subcategory screen, titled with that category's name.
        assertEquals("জাতীয়", text(sub, R.id.toolbarTittle));
        RecyclerView subs = sub.findViewById(R.id.rvSubcategory);
        assertEquals(2, subs.getAdapter().getItemCount());
        row(subs, 1, R.id.rootCategory).performClick();
        Activity list = startNext(sub).get();
        assertEquals("শিক্ষা", text(list, R.id.toolbarTittle));
        assertEquals("New budget for public schools", openRow(list, R.id.rvSubNewsList, 0, R.id.root));
        // In subcategory mode the member list view is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.rvMemberNewsList).getVisibility());
    }

    @Test
    public void categoryAndMemberNewsListsOpenDetails() throws Exception {
        MainActivity main = launch();
        categories(main, 1);
        Activity list = startNext(main).get();
        assertEquals("আন্তর্জাতিক", text(list, R.id.toolbarTittle));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rvCategoryNewsList)).getAdapter().getItemCount());
        assertEquals("Peace talks resume in Geneva", openRow(list, R.id.rvCategoryNewsList, 1, R.id.root));

        // The member list opens from the home screen's list header, not from the category tab.
        MainActivity.activityMainBinding.lytListHeader.performClick();
        Activity member = startNext(main).get();
        assertEquals(main.getString(R.string.member_news), text(member, R.id.toolbarTittle));
        // Row 5 of the member list uses rootLayout as its tap view.
        assertEquals("স্কুল খুলছে আগামী মাসে", openRow(member, R.id.rvMemberNewsList, 5, R.id.rootLayout));
    }

    /** Waits until the latest progress dialog has been shown and dismissed. */
    private static void settled() {
        // Waiting on the dialog rather than on the list is what tells an empty result from one
        // still loading.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownSubcategoryOrAStoppedServerLeavesAnEmptyList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatNewsListActivity.class)
                .putExtra("id", 99).putExtra("name", "x").putExtra("status", "subcategory");
        Activity list = start(intent).get();
        settled();
        // A subcategory with no news leaves the list with no adapter set.
        assertNull(((RecyclerView) list.findViewById(R.id.rvSubNewsList)).getAdapter());
        server.stop(0);
        // The same intent is reused, switched to category mode with id 2. With the server stopped,
        // that request fails and again no adapter is set.
        Activity cat = start(intent.putExtra("status", "category").putExtra("id", 2)).get();
        settled();
        assertNull(((RecyclerView) cat.findViewById(R.id.rvCategoryNewsList)).getAdapter());
        assertFalse(list.isFinishing() || cat.isFinishing());
    }
}
