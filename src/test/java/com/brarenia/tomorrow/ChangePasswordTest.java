/*
 * Covers the reset-password screen for a signed-in user. When both fields match, the session is
 * cleared and a login screen starts, and there the new password signs in. An empty field gets a
 * field error, and a mismatch shows an "Error" toast while the session stays and no screen starts.
 * Each test first registers and signs in through AppTestBase.signIn against the local server.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brarenia.tomorrow.ui.changepass.ResetPasswordActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends AppTestBase {

    /**
     * Fills both fields and taps Reset. The click runs at once, so field errors can be read right
     * after this returns.
     */
    private static void reset(Activity screen, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((EditText) screen.findViewById(R.id.confirmPassword)).setText(confirm);
        screen.findViewById(R.id.Reset).performClick();
    }

    @Test
    public void changedPasswordClearsTheSessionAndTheLoginTakesTheNewOne() throws Exception {
        signIn();
        MainActivity main = ProfileTest.profile();
        main.findViewById(R.id.lytResetPassword).performClick();
        Activity screen = startNext(main).get();
        reset(screen, "newpass", "newpass");
        // peekNextStartedActivity leaves the recorded intent in place, so startNext can still open
        // the login screen from it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFalse(new AppSessionManager(screen).isLoggedIn());
        Activity login = startNext(screen).get();
        LoginTest.login(login, "rina@example.com", "newpass");
        // The login screen finishes itself after a successful login, which is the signal to check
        // the session.
        waitFor(login::isFinishing);
        assertTrue(new AppSessionManager(login).isLoggedIn());
    }

    @Test
    public void emptyFieldsAreRefusedAndAMismatchShowsError() throws Exception {
        signIn();
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)).get();
        reset(screen, "", "x");
        assertNotNull(((EditText) screen.findViewById(R.id.password)).getError());
        reset(screen, "x", "");
        assertNotNull(((EditText) screen.findViewById(R.id.confirmPassword)).getError());
        reset(screen, "newpass", "other");
        // The mismatch is reported by a toast reading "Error", and it is waited for rather than
        // read at once.
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new AppSessionManager(screen).isLoggedIn());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
