/*
 * Contract for sending a registration request and delivering its outcome to a
 * RequestCompleteListener.
 */
package com.brarenia.tomorrow.ui.register.apicall;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface RegisterShow {
    void getRegister(Context context, String name, String email, String number, int loginType, String password, RequestCompleteListener completeListener);

}
