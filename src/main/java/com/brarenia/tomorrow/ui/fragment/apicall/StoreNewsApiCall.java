/*
 * Saves a news item for a user and forwards the server's ResponseSuccess, or a fixed failure
 * message, to a RequestCompleteListener. storeNews sends the bearer token with both ids in one
 * asynchronous request and returns. The Callback then calls the listener exactly once, depending
 * on the HTTP status or a thrown error.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.StoreNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a user id and a news id to the save-news endpoint and reports the server's reply.
 */
public class StoreNewsApiCall implements StoreNewsShow {
    @Override
    public void storeNews(Context context, String userId,String newsId, RequestCompleteListener callback) {
        // userId and newsId go out as given, and nothing here checks their values.
        ApiUtils.getApiService("https://news.example/")
                .storeNews("bearer " + AppSessionManager.GetToken(context), userId,newsId)
                .enqueue(new Callback<ResponseSuccess>() {
            // Runs for any HTTP reply, whether or not the save was accepted.
            @Override
            public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {
                if (response.isSuccessful()) {
                    // A 2xx status only means the request was accepted. ResponseSuccess is passed
                    // on unread, so any success flag inside it is for the listener to check.
                    callback.onRequestSuccess(response.body());
                } else {
                    // For a non-2xx reply the status code and error body are dropped, and only
                    // fixed text is reported.
                    callback.onRequestFailed("xxcat Failed!");
                }
            }

            @Override
            public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                // When no reply arrives, the listener learns nothing beyond the fixed text, and
                // the cause is logged.
                callback.onRequestFailed("Login Failed!");
                Log.e("CartFailed", String.valueOf(t.getMessage()));
            }
        });
    }
}
