/*
 * Requests the signed-in user's profile through Retrofit and reports the outcome to the listener
 * later, not before getNews returns. The request sends the token from AppSessionManager with
 * "bearer " in front of it. A 2xx reply passes the parsed body to onRequestSuccess. Both a non-2xx
 * status and a transport failure call onRequestFailed with a fixed text, and only the transport
 * failure is logged.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.model.ProfileData;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the signed-in user's profile; the listener receives a ProfileData.
 */
public class ProfileDataApiCall implements NewsShow {
    @Override
    public void getNews(Context context, RequestCompleteListener callback) {
        // The service is built for ConstantValue.URL on every call. enqueue runs the request off
        // the caller's thread, and on Android Retrofit delivers the callback on the main thread.
        ApiUtils.getApiService(ConstantValue.URL)
                .getProfile("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<ProfileData>() {
                    @Override
                    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                        // isSuccessful holds only for status codes 200 to 299. Any other status,
                        // such as 401 for a rejected token, takes the else branch, and the error
                        // body is never read.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileData> call, Throwable t) {
                        callback.onRequestFailed("Login Failed!");
                        // String.valueOf turns a missing message into the text "null", so Log.e
                        // always gets a string.
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
