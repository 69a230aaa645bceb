/*
 * Loads the featured news list for the current session and passes it to a RequestCompleteListener.
 * getFeatureNews sends one authorized request with no other parameters and returns immediately.
 * The anonymous Callback later calls either onRequestSuccess or onRequestFailed, never both.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.FeatureNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.FeatureNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureNewsApiCall implements FeatureNewsShow{
    @Override
    public void getFeatureNews(Context context, RequestCompleteListener callback) {
        // The token is read from AppSessionManager on every call, so a token that changed since
        // the last call is used without rebuilding this object.
        ApiUtils.getApiService("https://news.example/").getFeaturesNews("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<FeatureNewsList>() {
                    @Override
                    public void onResponse(Call<FeatureNewsList> call, Response<FeatureNewsList> response) {
                        if (response.isSuccessful()) {
                            // Any 2xx status counts as success, and the FeatureNewsList body is
                            // passed on as is, possibly null.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // 4xx and 5xx replies both end here with one fixed message, so the
                            // listener cannot tell them apart.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<FeatureNewsList> call, Throwable t) {
                        // On network or conversion failure only the Throwable's message is logged.
                        // String.valueOf turns a null message into the text "null".
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
