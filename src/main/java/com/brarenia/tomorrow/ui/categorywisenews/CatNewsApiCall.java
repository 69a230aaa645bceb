/*
 * Fetches a category's news list over Retrofit and reports the result through a
 * RequestCompleteListener. getCatNews builds the service for a fixed base URL and sends the stored
 * session token with a "bearer " prefix, along with the category id. The call is enqueued, so the
 * result arrives asynchronously. A successful HTTP response passes the parsed CatNewsList body to
 * onRequestSuccess, while an error status or a transport failure calls onRequestFailed with a
 * fixed message.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatNewsApiCall implements CatNewsShow{
    public CatNewsApiCall() {

    }

    @Override
    public void getCatNews(Context context, int id,RequestCompleteListener callback) {
        Call<CatNewsList> call = ApiUtils.getApiService("https://newsapp.example/")
                .getCatNews("bearer " + AppSessionManager.GetToken(context),id);
        call.enqueue(new Callback<CatNewsList>() {
            @Override
            public void onResponse(Call<CatNewsList> call, Response<CatNewsList> response) {
                if (response.isSuccessful()) {
                    CatNewsList categoryNewsList=response.body();
                    callback.onRequestSuccess(categoryNewsList);
                } else
                    callback.onRequestFailed("xxcat Failed!");
            }

            @Override
            public void onFailure(Call<CatNewsList> call, Throwable t) {
                callback.onRequestFailed("Login Failed!");
                // String.valueOf turns a null exception message into the text "null" for the log.
                Log.e("CartFailed", String.valueOf(t.getMessage()));
            }
        });

    }
}
