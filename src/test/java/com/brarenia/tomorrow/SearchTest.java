/*
 * Exercises the search tab of MainActivity. The search helper launches the activity and opens the
 * tab on its first call in a test, then types a query and presses the search key. Results are read
 * from rvSearchNews, and shown counts them only while the list is visible. Other tests in the file
 * cover clearing a search, filtering in the adapter and the guest-versus-user save path.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.ui.adapter.SearchAdapter;
import com.brarenia.tomorrow.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SearchTest extends AppTestBase {
    private MainActivity main;
    private RecyclerView results;

    /** Opens the search tab (once), types the text and presses the keyboard's search key. */
    private void search(String text) throws Exception {
        // JUnit makes a new instance for each test method, so main is null at the start of every
        // test and each test launches its own activity.
        if (main == null) {
            main = launch();
            MainActivity.activityMainBinding.lyt3.performClick();
            // The condition waits for rvSearchNews to exist, so results is not read as null.
            waitFor(() -> main.findViewById(R.id.rvSearchNews) != null);
            results = main.findViewById(R.id.rvSearchNews);
        }
        EditText field = main.findViewById(R.id.edtSearch);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search counts as finished once the field is emptied or noData is shown; the no-match
        // test relies on the second case.
        waitFor(() -> field.getText().length() == 0 || main.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    }

    private int shown() {
        // A hidden list counts as zero even if its adapter still holds items.
        return results.getVisibility() == View.VISIBLE ? results.getAdapter().getItemCount() : 0;
    }

    @Test
    public void theSearchKeyShowsMatchingTitlesAndATapOpensDetails() throws Exception {
        search("football");
        assertEquals(1, shown());
        row(results, 0, R.id.root).performClick();
        Activity details = startNext(main).get();
        assertEquals("Football league kicks off", ((TextView) details.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndClearSearchesAgain() throws Exception {
        search("zzz");
        assertEquals(View.VISIBLE, main.findViewById(R.id.noData).getVisibility());
        assertEquals(0, shown());
        // The delete button clears the search; the wait holds until 20 rows are visible again and
        // noData is hidden.
        main.findViewById(R.id.delete).performClick();
        waitFor(() -> shown() == 20);
        assertEquals(View.GONE, main.findViewById(R.id.noData).getVisibility());
    }

    @Test
    public void filterKeepsTheTitlesWithTheTextAndAnEmptyTextRestoresAll() throws Exception {
        search("e");
        // Searching "e" gives a broad result set; the copy below is filtered without changing the
        // screen's adapter.
        List<NewsSearch> found = ((SearchAdapter) results.getAdapter()).newsList;
        SearchAdapter adapter = new SearchAdapter(main, new ArrayList<>(found));
        // The upper-case "FOOTBALL" still leaves one row, so the filter ignores case, and an empty
        // text restores every row.
        adapter.filter("FOOTBALL");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("");
        assertEquals(found.size(), adapter.getItemCount());
    }

    @Test
    public void saveSendsAGuestToLoginAndStoresForAUser() throws Exception {
        search("budget");
        // As a guest, the save tap starts LoginActivity, read from Robolectric's record of the
        // next started activity; after signIn, the same tap stores the item and shows the "News
        // saved" toast.
        row(results, 0, R.id.savedNews).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn();
        row(results, 0, R.id.savedNews).performClick();
        waitFor(() -> "News saved".equals(ShadowToast.getTextOfLatestToast()));
    }
}
