/*
 * Requests the latest news list for the current session and reports it to a
 * RequestCompleteListener. getNews builds the authorized call and enqueues it so the caller is not
 * blocked. The anonymous Callback then chooses success or failure from the HTTP status or the
 * thrown error.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.LatestNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestNewsApiCall implements NewsShow {
    @Override
    public void getNews(Context context, RequestCompleteListener callback) {
        // Each call goes through ApiUtils.getApiService with the same fixed base URL.
        ApiUtils.getApiService("https://news.example/").getLatestNews("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<LatestNewsList>() {
                    @Override
                    public void onResponse(Call<LatestNewsList> call, Response<LatestNewsList> response) {
                        if (response.isSuccessful()) {
                            // Success means a 2xx status. The body is forwarded even when it is
                            // null, as with a 204 reply.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // When the server rejects the request, the listener gets fixed text
                            // only.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<LatestNewsList> call, Throwable t) {
                        // On a connection or conversion error the exception message goes to the
                        // log, not to the listener.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
