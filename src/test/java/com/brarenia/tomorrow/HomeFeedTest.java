/*
 * Checks that each list on the home screen is filled from the server and that tapping one of its
 * items opens details with the same title. It also checks the feature block, the per-category
 * sections with their nested lists, and the header pager adapter on its own. The two opens()
 * helpers take a list id or the list itself. The second reads the title view of the row at the
 * given position, checks the adapter's item count, clicks the row's tap view and compares against
 * the title of the screen that started.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.model.NewsLatest;
import com.brarenia.tomorrow.ui.adapter.UltraPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class HomeFeedTest extends AppTestBase {

    @Test
    public void everyHomeListComesFromTheServerAndATapOpensThatItemsDetails() throws Exception {
        MainActivity main = launch();
        // Arguments: list, expected item count, row position, title view id, view to tap and
        // expected title; each list uses its own row layout ids.
        opens(main, R.id.recyclerview_news, 20, 0, R.id.text_title, R.id.root, "কৃত্রিম বুদ্ধিমত্তা নিয়ে সম্মেলন");
        opens(main, R.id.recyclerview_hadar, 5, 1, R.id.text_title, R.id.parentView, "New budget for public schools");
        opens(main, R.id.recyclerview_member, 4, 2, R.id.pager_textview, R.id.rootLayout, "বিশ্ববিদ্যালয়ে ভর্তি পরীক্ষা");
        opens(main, R.id.recyclerview_readNews, 5, 0, R.id.tvTitle, R.id.card_view, "বিশ্বকাপের দল ঘোষণা");
        TextView feature = main.findViewById(R.id.featureTittle);
        waitFor(() -> feature.getText().length() > 0);
        assertEquals("Exports reach a record high", feature.getText().toString());
        assertEquals("2021-08-15", ((TextView) main.findViewById(R.id.featureTime)).getText().toString());
        main.findViewById(R.id.parentFeature).performClick();
        assertEquals("Exports reach a record high", ((TextView) startNext(main).get().findViewById(R.id.title)).getText().toString());
        // Each section row holds a title and its own RecyclerView; the first section scrolls
        // horizontally and the second vertically.
        RecyclerView sections = main.findViewById(R.id.recyclerview_home_cat);
        String[] names = {"জাতীয়", "আন্তর্জাতিক"};
        String[] firsts = {"New budget for public schools", "এশিয়ায় ভূমিকম্পের আঘাত"};
        int[] counts = {4, 3};
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], ((TextView) row(sections, i, R.id.tvListTitle)).getText().toString());
            RecyclerView section = (RecyclerView) row(sections, i, R.id.rvDataList);
            assertEquals(i == 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL,
                    ((LinearLayoutManager) section.getLayoutManager()).getOrientation());
            opens(main, section, counts[i], 0, R.id.tvTitle, R.id.root, firsts[i]);
        }
        // The sections adapter has 5 rows, though only the first two are checked here.
        assertEquals(5, sections.getAdapter().getItemCount());
    }

    @Test
    public void eachHeaderPagerPageShowsTheItemAtItsPosition() {
        // The pager is fed two items parsed from JSON with only a title set, so no server is
        // involved.
        List<NewsLatest> items = new Gson().fromJson("[{\"title\":\"First\"},{\"title\":\"Second\"}]",
                new TypeToken<List<NewsLatest>>() { }.getType());
        UltraPagerAdapter pager = new UltraPagerAdapter(RuntimeEnvironment.getApplication(), items);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < items.size(); i++) {
            // instantiateItem builds the page for position i; its text must be item i's title,
            // which catches a page showing the wrong item.
            View page = (View) pager.instantiateItem(container, i);
            assertEquals(items.get(i).getTitle(), ((TextView) page.findViewById(R.id.pager_textview)).getText().toString());
        }
    }

    private static void opens(MainActivity main, int list, int count, int position, int titleId, int tapId, String title) throws Exception {
        // Resolves the list id in the main activity and delegates to the overload below.
        opens(main, (RecyclerView) main.findViewById(list), count, position, titleId, tapId, title);
    }

    private static void opens(MainActivity main, RecyclerView list, int count, int position, int titleId, int tapId, String title) throws Exception {
        assertEquals(title, ((TextView) row(list, position, titleId)).getText().toString());
        assertEquals(count, list.getAdapter().getItemCount());
        // The tap view and the title view can differ per row layout, hence the two ids.
        row(list, position, tapId).performClick();
        assertEquals(title, ((TextView) startNext(main).get().findViewById(R.id.title)).getText().toString());
    }
}
