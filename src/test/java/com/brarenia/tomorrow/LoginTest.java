/*
 * Tests the login screen. A guest who taps save on a news item is sent to login, signs in, has the
 * session filled with the server's user fields, and can then save. Empty fields set field errors,
 * and a wrong password keeps the screen open with no session. The social icons start the web view
 * and the sign-up link starts registration. The static login() helper is also used by
 * RegisterTest.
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

import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.ui.register.RegisterActivity;
import com.brarenia.tomorrow.ui.webview.WebViewActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginTest extends AppTestBase {

    /** Types into the login form and taps Login. */
    static void login(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.Login).performClick();
    }

    @Test
    public void guestSavingNewsLogsInAndTheSavedRequestCarriesTheToken() throws Exception {
        // The test signs in, then clears both the session and the stored token, so the screens
        // start as a guest.
        signIn();
        AppSessionManager session = new AppSessionManager(RuntimeEnvironment.getApplication());
        session.logoutUser();
        AppSessionManager.setToken(RuntimeEnvironment.getApplication(), "");
        MainActivity main = launch();
        // Row 0 of the latest news list leads to a details screen whose save button needs a
        // signed-in user.
        row(main.findViewById(R.id.recyclerview_news), 0, R.id.root).performClick();
        Activity details = startNext(main).get();
        details.findViewById(R.id.img_rate).performClick();
        Activity login = startNext(details).get();
        assertTrue(login instanceof LoginActivity);
        login(login, "rina@example.com", "secret");
        // Login finishes itself on success; waiting for that means the session has been written
        // before it is read.
        waitFor(login::isFinishing);
        Map<String, String> user = session.getUserDetails();
        assertEquals("Rina", user.get("UserName"));
        assertEquals("rina@example.com", user.get("UserEmail"));
        assertEquals("1", user.get("userid"));
        assertEquals("01711111111", user.get("userPhoneNumber"));
        assertEquals("", user.get("profileImageURL"));
        // The session holds the server's user fields, but the password key stays unset.
        assertNull(user.get(AppSessionManager.KEY_PASSWORD));
        // Back on the same details screen, save now runs with the new session and succeeds.
        details.findViewById(R.id.img_rate).performClick();
        waitFor(() -> "News saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongPasswordFails() throws Exception {
        signIn();
        new AppSessionManager(RuntimeEnvironment.getApplication()).logoutUser();
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        EditText email = login.findViewById(R.id.email), password = login.findViewById(R.id.password);
        // Each empty field sets an error on its own EditText.
        login(login, "", "secret");
        assertNotNull(email.getError());
        login(login, "rina@example.com", "");
        assertNotNull(password.getError());
        login(login, "rina@example.com", "wrong");
        waitFor(() -> "Login fail".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and the session logged out.
        assertFalse(login.isFinishing());
        assertFalse(new AppSessionManager(login).isLoggedIn());
    }

    @Test
    public void socialLinksOpenTheWebViewAndSignUpOpensRegistration() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        int[] ids = {R.id.youtube, R.id.facebook, R.id.twitter};
        String[] names = {"YouTube", "Facebook", "Twitter"};
        for (int i = 0; i < ids.length; i++) {
            login.findViewById(ids[i]).performClick();
            Intent web = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(names[i], web.getStringExtra("name"));
            // Only the scheme of each link is checked, not the full address.
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }
        login.findViewById(R.id.gotoSignUp).performClick();
        // The loop's getNextStartedActivity calls consumed each intent, so only the sign-up intent
        // is left here. The final assert shows nothing else was started.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
