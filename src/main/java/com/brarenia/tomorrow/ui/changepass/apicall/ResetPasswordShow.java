/*
 * Contract for sending a password reset for one user, with the outcome reported through a
 * RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.changepass.apicall;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface ResetPasswordShow {
    void reset(Context context, String userId, String newPassword, String confirmPassword, RequestCompleteListener request);
}
