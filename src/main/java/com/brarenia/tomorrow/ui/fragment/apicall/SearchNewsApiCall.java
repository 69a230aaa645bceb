/*
 * Sends an authorized search request with two text filters and passes the result or a fixed
 * failure message to a RequestCompleteListener. getSearch enqueues the call and returns at once.
 * The Callback then reports a 2xx body as success and every other outcome as failure, one listener
 * call per search.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.SearchNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.SearchNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches news by headline and title and returns the matches through the listener.
 */
public class SearchNewsApiCall implements SearchNewsShow {
    @Override
    public void getSearch(Context context, String headline, String title, RequestCompleteListener callback) {

        // headline and title are passed to getSearchNews in that order. Nothing here trims them or
        // rejects empty or null values.
        ApiUtils.getApiService("https://news.example/").getSearchNews("bearer " + AppSessionManager.GetToken(context) ,
                headline, title).enqueue(new Callback<SearchNewsList>() {
            @Override
            public void onResponse(Call<SearchNewsList> call, Response<SearchNewsList> response) {
                if (response.isSuccessful()) {
                    // The SearchNewsList is forwarded as parsed. An empty match set is still
                    // success, and the body may be null.
                    callback.onRequestSuccess(response.body());
                } else {
                    // A non-2xx status gives a fixed message.
                    callback.onRequestFailed("xxcat Failed!");
                }
            }

            @Override
            public void onFailure(Call<SearchNewsList> call, Throwable t) {
                // On network or conversion errors the listener gets fixed text, and the cause is
                // only logged.
                callback.onRequestFailed("Login Failed!");
                Log.e("CartFailed", String.valueOf(t.getMessage()));
            }
        });
    }
}
