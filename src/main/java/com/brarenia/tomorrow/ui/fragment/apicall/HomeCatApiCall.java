/*
 * Retrieves the home category news list using the session's token and hands it to a
 * RequestCompleteListener. getHomeCat enqueues one request and returns. Retrofit then invokes
 * onResponse for any HTTP reply or onFailure when no usable reply arrives, and each path makes a
 * single listener call.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.HomeCategoryNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HomeCatShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCatApiCall implements HomeCatShow {
    @Override
    public void getHomeCat(Context context, RequestCompleteListener callback) {
        // The only argument to getHomeCaList is the authorization value, in the form "bearer "
        // followed by the token.
        ApiUtils.getApiService("https://news.example/").getHomeCaList("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<HomeCategoryNewsList>() {
                    @Override
                    public void onResponse(Call<HomeCategoryNewsList> call, Response<HomeCategoryNewsList> response) {
                        if (response.isSuccessful()) {
                            // A 2xx reply counts as success, and HomeCategoryNewsList goes to the
                            // listener without any check.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // For a non-2xx status the listener gets a fixed message, and the
                            // error body is left unread.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeCategoryNewsList> call, Throwable t) {
                        // On this exception path the listener sees a fixed message, while the
                        // Throwable's message is logged.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
