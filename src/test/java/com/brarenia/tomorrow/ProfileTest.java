/*
 * Tests the profile tab for a signed-in user and for a guest. It covers user details from the
 * server, sign-out clearing the session, the rows that open other screens, and picking a gallery
 * image to upload. Gallery is a content provider registered under the media.test authority, and
 * each query returns one row holding the static path. That lets the app turn the picked Uri into a
 * real PNG written by the test. serverImage reads the image URL held by the profile view model,
 * which is how the tests see what the server stored.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brarenia.tomorrow.ui.changepass.ResetPasswordActivity;
import com.brarenia.tomorrow.ui.fragment.viewmodel.ProfileView;
import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.ui.newsaved.SavedNewsActivity;
import com.brarenia.tomorrow.ui.webview.WebViewActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class ProfileTest extends AppTestBase {

    /** The host's media provider: every row's DATA column names the picked file. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the pick and read by each query.
         */
        static String path;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // One row with one value, the path, under the caller's projection.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Launches the app and taps the profile tab. */
    static MainActivity profile() throws Exception {
        MainActivity main = launch();
        MainActivity.activityMainBinding.lyt4.performClick();
        // The sign-out view exists only once the profile fragment is in place, so waiting for it
        // means the tab has loaded.
        waitFor(() -> main.findViewById(R.id.signOut) != null);
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static LiveData<String> serverImage(MainActivity main) {
        // Scoped to the activity, so this returns the activity-level ProfileView instead of
        // creating a separate one.
        return new ViewModelProvider(main).get(ProfileView.class).imageUrl;
    }

    @Test
    public void userProfileLoadsFromTheServerAndSignOutClearsTheSessionAndOpensLoginOnce() throws Exception {
        signIn();
        MainActivity main = profile();
        assertEquals("Rina", text(main, R.id.userName));
        assertEquals("rina@example.com", text(main, R.id.userEmail));
        assertEquals(View.VISIBLE, main.findViewById(R.id.signOut).getVisibility());
        // The server reports an empty image URL for this user.
        waitFor(() -> "".equals(serverImage(main).getValue()));

        main.findViewById(R.id.signOut).performClick();
        // The toast shows the text 200 once the sign-out call has returned.
        waitFor(() -> "200".equals(ShadowToast.getTextOfLatestToast()));
        AppSessionManager session = new AppSessionManager(main);
        assertFalse(session.isLoggedIn());
        assertNull(session.getUserDetails().get("UserName"));
        assertNull(session.getUserDetails().get("userid"));
        // GetToken reads back an empty string after sign-out.
        assertEquals("", AppSessionManager.GetToken(main));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn();
        MainActivity.activityMainBinding.lyt4.performClick();
        waitFor(() -> "Rina".equals(text(main, R.id.userName)));
        // Signing in again and reopening the tab reloads the user without starting login a second
        // time.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void guestProfileRowsOpenSavedNewsChangePasswordAndThePages() throws Exception {
        MainActivity main = profile();
        assertEquals("Guest User", text(main, R.id.userName));
        assertEquals(View.GONE, main.findViewById(R.id.signOut).getVisibility());
        int[] rows = {R.id.lytSavedNews, R.id.lytResetPassword, R.id.lytPolicy, R.id.lytAbout, R.id.lytContact};
        String[] opens = {SavedNewsActivity.class.getName(), ResetPasswordActivity.class.getName(),
                "Privacy Policy", "Terms & Condition", "Contact Us"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The first two rows open activities; the rest open the web view with the page name as
            // an extra.
            if (i < 2) {
                assertEquals(opens[i], next.getComponent().getClassName());
            } else {
                assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(opens[i], next.getStringExtra("name"));
            }
        }
    }

    /** Taps the profile picture, picks the gallery's image and taps update. */
    private static void pickAndUpdate(MainActivity main) {
        main.findViewById(R.id.profile_image).performClick();
        // The pick is started for a result; receiveResult returns a content Uri under the Gallery
        // authority.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/images/7")));
        main.findViewById(R.id.update).performClick();
    }

    @Test
    public void aGalleryPickSendsAGuestToLoginAndIsUploadedForAUser() throws Exception {
        File file = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG gives the app a real image file at the picked path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media.test");
        // The storage read permission is granted up front, so the pick goes straight to reading
        // the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = profile();
        pickAndUpdate(main);
        // As a guest, update leads to login instead of an upload.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn();
        MainActivity.activityMainBinding.lyt4.performClick();
        // Idling lets the tab reload for the signed-in user before the second pick.
        shadowOf(Looper.getMainLooper()).idle();
        pickAndUpdate(main);
        // The update button hides after a successful upload, and the toast then shows 200.
        waitFor(() -> main.findViewById(R.id.update).getVisibility() == View.GONE);
        assertEquals("200", ShadowToast.getTextOfLatestToast());

        MainActivity.activityMainBinding.lyt4.performClick();
        // Reopening the tab reloads the profile; the stored image name is the user id 1, an
        // underscore and the uploaded file's name.
        waitFor(() -> ("1_" + file.getName()).equals(serverImage(main).getValue()));
        file.delete();
    }
}
