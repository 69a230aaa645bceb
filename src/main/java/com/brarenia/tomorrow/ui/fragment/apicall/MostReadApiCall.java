/*
 * Fetches the most-read news list with the session's bearer token and reports it to a
 * RequestCompleteListener. getMostRead enqueues one call and returns. Its Callback sends a 2xx
 * body to onRequestSuccess and turns every other outcome into onRequestFailed with a fixed string,
 * so each request ends in exactly one listener call.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.MostReadNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MostReadShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MostReadApiCall implements MostReadShow {
    @Override
    public void getMostRead(Context context, RequestCompleteListener callback) {
        // The request has no paging or count argument, so its size is whatever the server returns.
        ApiUtils.getApiService("https://news.example/").getMostReadList("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<MostReadNewsList>() {
                    @Override
                    public void onResponse(Call<MostReadNewsList> call, Response<MostReadNewsList> response) {
                        if (response.isSuccessful()) {
                            // MostReadNewsList is passed through unchanged, and a null body is
                            // possible.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // A non-2xx reply gives a fixed message no matter which code came
                            // back.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<MostReadNewsList> call, Throwable t) {
                        // On a thrown error the message is logged and the listener gets only the
                        // fixed text.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
