/*
 * Runs the saved-news flow against the server: a signed-in user stores news items through
 * StoreNewsView, then the list screen is opened either from the profile or directly. The first
 * test follows a row into details and deletes another row. The second test removes the item
 * through a separate DeleteNewsView before the screen's own delete runs, so that delete finds
 * nothing left to remove. Each test must call signIn before save.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.ui.fragment.apicall.DeleteNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.apicall.StoreNewsApiCall;
import com.brarenia.tomorrow.ui.fragment.viewmodel.DeleteNewsView;
import com.brarenia.tomorrow.ui.fragment.viewmodel.StoreNewsView;
import com.brarenia.tomorrow.ui.newsaved.SavedNewsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SavedNewsTest extends AppTestBase {

    /** Saves the news items for the signed-in user (id 1) as the details screen's save does. */
    private static void save(int... ids) {
        // Each id gets its own StoreNewsView and is waited on before the next, so stores run one
        // at a time in the given order.
        for (int id : ids) {
            StoreNewsView store = new StoreNewsView();
            store.storeNews(RuntimeEnvironment.getApplication(), "1", String.valueOf(id), new StoreNewsApiCall());
            // Boolean.FALSE.equals is false for null as well as TRUE, so a request that has not
            // reported progress yet still counts as pending.
            waitFor(() -> Boolean.FALSE.equals(store.progressLiveData.getValue()));
        }
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position, R.id.text_title)).getText().toString();
    }

    @Test
    public void savedNewsFromTheProfileOpenDetailsAndDeleteReloadsTheList() throws Exception {
        signIn();
        save(3, 6);
        MainActivity main = ProfileTest.profile();
        main.findViewById(R.id.lytSavedNews).performClick();
        Activity saved = startNext(main).get();
        RecyclerView list = saved.findViewById(R.id.savedNews);
        // The two titles come from the server's seeded news; the test only relies on which title
        // is at which position.
        assertEquals("Flood waters recede in the north", title(list, 0));
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is opened here, so the details title below has to match that row's title, not row
        // 0's.
        row(list, 1, R.id.root).performClick();
        Activity details = startNext(saved).get();
        assertEquals("Football league kicks off", ((TextView) details.findViewById(R.id.title)).getText().toString());

        // Deleting row 0 leaves two rows until the reload; waiting for the count to drop to 1 and
        // then reading position 0 shows the former row 1 has moved up.
        row(list, 0, R.id.deleteNews).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Football league kicks off", title(list, 0));
    }

    @Test
    public void aFailedDeleteLeavesTheFlagFalseAndAnEmptyListShowsTheEmptyView() throws Exception {
        signIn();
        save(3);
        Context app = RuntimeEnvironment.getApplication();
        Activity saved = start(new Intent(app, SavedNewsActivity.class)).get();
        RecyclerView list = saved.findViewById(R.id.savedNews);
        View delete = row(list, 0, R.id.deleteNews);
        // A separate view model deletes id 3 on the server, and the test waits for its success
        // value. The row's own delete button then targets an item that is already gone.
        DeleteNewsView elsewhere = new DeleteNewsView();
        elsewhere.deleteNews(app, 3, new DeleteNewsApiCall());
        waitFor(() -> elsewhere.successLiveData.getValue() != null);

        delete.performClick();
        // ViewModelProvider returns the same instance for the same owner and class, so this is the
        // DeleteNewsView the screen's click used.
        DeleteNewsView deleteView = new ViewModelProvider((SavedNewsActivity) saved).get(DeleteNewsView.class);
        waitFor(() -> Boolean.FALSE.equals(deleteView.progressLiveData.getValue()));
        // After the failed delete the activity stays open and still shows its one row.
        assertFalse(saved.isFinishing());
        assertEquals(1, list.getAdapter().getItemCount());

        // A fresh activity loads from the server, where nothing is saved now, so noData becomes
        // visible and the list is GONE.
        Activity empty = start(new Intent(app, SavedNewsActivity.class)).get();
        waitFor(() -> empty.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.savedNews).getVisibility());
    }
}
