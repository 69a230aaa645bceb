/*
 * Implements LogOutShow by sending the stored token to the server's logout call and passing the
 * parsed LogOut, or a failure text, to the listener; this class only reads the token and never
 * clears it.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.model.LogOut;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.LogOutShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the session on the server; the listener receives a LogOut.
 */
public class LogOutApiCall implements LogOutShow {
    @Override
    public void logout(Context context, RequestCompleteListener callback) {
        // The token is read when logout runs and sent after "bearer "; enqueue returns at once and
        // the outcome arrives later in one of the callbacks below.
        ApiUtils.getApiService(ConstantValue.URL)
                .Logout("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<LogOut>() {
                    @Override
                    public void onResponse(Call<LogOut> call, Response<LogOut> response) {
                        // Success here means only a 2xx status; the body, possibly null, goes to
                        // the listener as is.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<LogOut> call, Throwable t) {
                        // Called when no HTTP reply could be used, such as a network error; the
                        // listener gets a fixed text and the cause is logged.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
