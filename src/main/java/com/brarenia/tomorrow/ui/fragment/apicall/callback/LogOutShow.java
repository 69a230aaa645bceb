/*
 * Contract for the logout request; LogOutView expects its success data to be a LogOut object.
 */
package com.brarenia.tomorrow.ui.fragment.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface LogOutShow {
    public void logout(Context context, RequestCompleteListener requestCompleteListener);
}
