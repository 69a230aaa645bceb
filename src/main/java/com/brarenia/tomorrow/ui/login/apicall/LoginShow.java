/*
 * Contract for a login request that reports its outcome to the given listener.
 */
package com.brarenia.tomorrow.ui.login.apicall;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface LoginShow {
    void getLogin(Context context, String email, String password,RequestCompleteListener listener);
}
