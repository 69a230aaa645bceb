/*
 * Tests the news details screen reached from a category list. It checks the shown item, its
 * related news, in-place replacement by a related row, and sharing. It also checks saving for a
 * signed-in user, the login redirect for a guest, and that a failed details request leaves the
 * first item shown. Each test goes through details(), which opens category 2's list, runs a hook
 * just before the row tap, taps row 1 and returns the controller of the screen that tap started.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.SavedNewsList;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;
import com.brarenia.tomorrow.ui.fragment.apicall.SavedNewsApiCall;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class DetailsTest extends AppTestBase {

    /** Opens the news list of category 2 as the category tab does, then, after the step, its row 1 (news 10). */
    static <T extends Activity> ActivityController<T> details(Runnable beforeTap) throws Exception {
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), CatNewsListActivity.class)
                .putExtra("status", "category").putExtra("id", 2).putExtra("name", "আন্তর্জাতিক")).get();
        // The row is looked up before the hook runs, so a hook that stops the server affects the
        // tap and not the loading of the list.
        View row = row(list.findViewById(R.id.rvCategoryNewsList), 1, R.id.root);
        beforeTap.run();
        row.performClick();
        return startNext(list);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void detailsShowTheItemAndItsRelatedNewsWhichReplaceItInPlaceAndShare() throws Exception {
        Activity details = details(() -> { }).get();
        assertEquals("Peace talks resume in Geneva", title(details));
        RecyclerView related = details.findViewById(R.id.rvRelated);
        // Row 1 is reached before the adapter count is read, so the related list is in place when
        // it is counted.
        row(related, 1, R.id.rootCategory);
        assertEquals(2, related.getAdapter().getItemCount());
        row(related, 0, R.id.rootCategory).performClick();
        assertEquals("এশিয়ায় ভূমিকম্পের আঘাত", title(details));
        // A related row replaces the item on this same screen, so no activity is started.
        assertNull(shadowOf(details).getNextStartedActivity());

        // Share follows the item now shown, so subject and link belong to the related item just
        // tapped (16 in the link), not to the first item.
        details.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("এশিয়ায় ভূমিকম্পের আঘাত", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://portal.example/details/16", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveStoresTheItemForTheUser() throws Exception {
        signIn();
        Activity details = details(() -> { }).get();
        details.findViewById(R.id.img_rate).performClick();
        waitFor(() -> "News saved".equals(ShadowToast.getTextOfLatestToast()));
        List<Integer> saved = new ArrayList<>();
        // Reads the saved list back through the app's own call with the stored user id, so the
        // check covers what the server kept and not just the toast.
        new SavedNewsApiCall().getSavedNewsShow(details, new AppSessionManager(details).getUserDetails().get("userid"),
                new RequestCompleteListener() {
                    public void onRequestSuccess(Object result) {
                        ((SavedNewsList) result).getSaveNews().forEach(n -> saved.add(n.getId()));
                    }

                    public void onRequestFailed(String message) {
                    }
                });
        // The result arrives through the callback, so the list stays empty until onRequestSuccess
        // has run.
        waitFor(() -> !saved.isEmpty());
        // Exactly one saved entry, id 10, which is the row 1 item opened by details().
        assertEquals(List.of(10), saved);
    }

    @Test
    public void saveAndCommentsSendAGuestToLogin() throws Exception {
        Activity details = details(() -> { }).get();
        // No signIn() here, so both buttons start LoginActivity. getNextStartedActivity consumes
        // each intent, so the second check sees only its own.
        for (int id : new int[]{R.id.img_rate, R.id.img_comment}) {
            details.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aFailingDetailsRequestKeepsTheShownItem() throws Exception {
        // The hook stops the server after the list has loaded but before the tap, so only the
        // details request fails.
        Activity details = details(() -> server.stop(0)).get();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The title still shows the list row's item, related news stay hidden and the screen stays
        // open.
        assertEquals("Peace talks resume in Geneva", title(details));
        assertEquals(View.GONE, details.findViewById(R.id.rvRelated).getVisibility());
        assertFalse(details.isFinishing());
    }
}
