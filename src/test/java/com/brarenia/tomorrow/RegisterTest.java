/*
 * Registers through the sign-up link, then registers again with the same email and expects the
 * server's duplicate message while that second screen stays open. It then logs in with the new
 * account through LoginTest.login. The session must hold the name, email and the first phone
 * number, which shows that each form field reached its own server field.
 */
package com.brarenia.tomorrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brarenia.tomorrow.ui.login.LoginActivity;
import com.brarenia.tomorrow.utils.AppSessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class RegisterTest extends AppTestBase {

    /** Opens registration from the login screen's sign-up link and submits the form. */
    private static Activity register(Activity login, String email, String phone) throws Exception {
        login.findViewById(R.id.gotoSignUp).performClick();
        Activity register = startNext(login).get();
        // Values and ids pair up by index: name, email, phone and password.
        String[] values = {"Karim", email, phone, "pass123"};
        int[] ids = {R.id.name, R.id.email, R.id.phone, R.id.password};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) register.findViewById(ids[i])).setText(values[i]);
        }
        register.findViewById(R.id.register).performClick();
        return register;
    }

    @Test
    public void eachFieldReachesItsServerFieldAndADuplicateIsRefused() throws Exception {
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        Activity register = register(login, "karim@example.com", "01822222222");
        // The register screen finishes itself on success.
        waitFor(register::isFinishing);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        // The same login activity opens a second register screen, where only the phone differs.
        Activity again = register(login, "karim@example.com", "01933333333");
        waitFor(() -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());

        LoginTest.login(login, "karim@example.com", "pass123");
        waitFor(login::isFinishing);
        Map<String, String> user = new AppSessionManager(login).getUserDetails();
        assertEquals("Karim", user.get("UserName"));
        assertEquals("karim@example.com", user.get("UserEmail"));
        // The phone comes from the first registration, not from the refused second one.
        assertEquals("01822222222", user.get("userPhoneNumber"));
    }
}
