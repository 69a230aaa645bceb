/*
 * Fetches the header news list and forwards either the parsed result or a failure message to a
 * RequestCompleteListener. getHeaderNews keeps no state. Each call builds the service for the
 * fixed base URL, attaches the session token as a bearer header and enqueues the request, so
 * overlapping calls run independently and each one reports to its own listener.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.HeaderNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HeaderNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeaderLatestApiCall implements HeaderNewsShow {
    @Override
    public void getHeaderNews(Context context, RequestCompleteListener callback) {
        // The request takes only the authorization value. The base URL is fixed here and is not
        // read from the session.
        ApiUtils.getApiService("https://news.example/").getHeaderNews("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<HeaderNewsList>() {
                    @Override
                    public void onResponse(Call<HeaderNewsList> call, Response<HeaderNewsList> response) {
                        if (response.isSuccessful()) {
                            // HeaderNewsList reaches the listener unchanged, and any empty or null
                            // check is left to the listener.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // Every error status code gets the same fixed text, whatever the code
                            // was.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<HeaderNewsList> call, Throwable t) {
                        // The listener is told before the log line runs, so a listener that throws
                        // would skip the log entry.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
