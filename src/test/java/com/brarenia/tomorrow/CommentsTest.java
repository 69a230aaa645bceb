/*
 * Drives the comment bottom sheet on a news details screen for a signed-in user. It covers the
 * empty state, posting a comment with a subject, replying, and what happens when the sheet is
 * dismissed or the screen recreated. Dialog input goes through post, which fills the latest
 * dialog's fields and returns the toast text, marked when the dialog stays open. Each validation
 * case and each success is therefore checked by one string. The last part compares the details
 * screen's lifecycle observer count before and after the sheets are dismissed.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.ui.commentbottomsheet.BottomSheetFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CommentsTest extends AppTestBase {

    /** Taps the comment icon and returns the view of the sheet it opens. */
    private static View sheet(AppCompatActivity details) {
        // The tap adds the sheet through a fragment transaction, which only runs once the main
        // looper idles.
        details.findViewById(R.id.img_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = details.getSupportFragmentManager().getFragments();
        // The newest fragment must be the sheet, and any earlier fragments on the screen are
        // ignored.
        assertTrue(shown.get(shown.size() - 1) instanceof BottomSheetFragment);
        return shown.get(shown.size() - 1).getView();
    }

    /** Types into the open dialog's fields (subject and comment, or the reply), posts and returns the toast, marked if the dialog stays open. */
    private static String post(String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Two texts fill the comment dialog's subject and description. One text fills only the
        // description, which is the reply dialog's single field.
        int[] ids = texts.length == 2 ? new int[]{R.id.subject, R.id.description} : new int[]{R.id.description};
        for (int i = 0; i < texts.length; i++) {
            ((TextView) dialog.findViewById(ids[i])).setText(texts[i]);
        }
        // Clearing old toasts makes the wait below end on this post's toast, not an earlier one.
        ShadowToast.reset();
        dialog.findViewById(R.id.postComment).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // For example, an empty subject returns "Enter your Subject (open)", because the refused
        // post leaves the dialog up.
        return ShadowToast.getTextOfLatestToast() + (dialog.isShowing() ? " (open)" : "");
    }

    @Test
    public void commentsAreListedWithRepliesPostedAndRepliedTo() throws Exception {
        signIn();
        // The controller is kept so the screen can be recreated at the end.
        ActivityController<AppCompatActivity> controller = DetailsTest.details(() -> { });
        AppCompatActivity details = controller.get();
        // This is the observer count before any sheet opens. It must return to this value after
        // the sheets are dismissed.
        int observers = ((LifecycleRegistry) details.getLifecycle()).getObserverCount();
        View sheet = sheet(details);
        waitFor(() -> sheet.findViewById(R.id.tvNoComments).getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.btnShowComment).performClick();
        // The cases run in order: empty subject, empty comment, then both filled. Only the last is
        // posted, and {"Budget", ""} yields "Enter your Comment (open)".
        for (String[] texts : new String[][]{{"", "Good"}, {"Budget", ""}, {"Budget", "Good news"}}) {
            assertEquals(texts[0].isEmpty() ? "Enter your Subject (open)" : texts[1].isEmpty() ? "Enter your Comment (open)" : "Comment posted", post(texts));
        }

        // A fresh sheet is opened to read the list, and it must hold exactly the one comment that
        // was posted.
        RecyclerView comments = sheet(details).findViewById(R.id.rvCommentList);
        assertEquals("Good news", ((TextView) row(comments, 0, R.id.tvListTitle)).getText().toString());
        assertEquals(1, comments.getAdapter().getItemCount());
        // Tapping reply on row 0 opens the one-field reply dialog that post(reply) fills.
        row(comments, 0, R.id.reply).performClick();
        for (String reply : new String[]{"", "Agreed"}) {
            assertEquals(reply.isEmpty() ? "Enter your Reply (open)" : "Reply posted", post(reply));
        }
        // Replies sit in a list nested inside the comment row, and that list fills only after the
        // server answers.
        waitFor(() -> ((RecyclerView) row(comments, 0, R.id.rvReply)).getAdapter().getItemCount() == 1);
        assertEquals("Agreed", ((TextView) row((RecyclerView) row(comments, 0, R.id.rvReply), 0, R.id.tvReply)).getText().toString());

        // Dismissed sheets leave no observers on the screen, and a recreated screen brings the sheet back for its post.
        for (Fragment shown : details.getSupportFragmentManager().getFragments()) {
            if (shown instanceof BottomSheetFragment) {
                ((BottomSheetFragment) shown).dismiss();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Equal counts show that the dismissed sheets removed every observer they had added to the
        // screen's lifecycle.
        assertEquals(observers, ((LifecycleRegistry) details.getLifecycle()).getObserverCount());
        // A sheet is left open so that recreate must restore it. The restored sheet loads again
        // and shows the one comment.
        sheet(details);
        controller.recreate();
        RecyclerView restored = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetFragment).findFirst().get().getView().findViewById(R.id.rvCommentList);
        waitFor(() -> restored.getAdapter().getItemCount() == 1);
    }
}
