/*
 * Implements NewsShow by fetching the general news list with the stored token and passing the
 * parsed NewsList, or a failure text, to the listener; CategoryApiCall shares this interface.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.model.NewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.NewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the general news list; the listener receives a NewsList.
 */
public class NewsListApiCall implements NewsShow {
    @Override
    public void getNews(Context context, RequestCompleteListener callback) {
        // Reads the token when getNews runs and sends it after "bearer "; the request is queued
        // and this method returns before any reply.
        ApiUtils.getApiService(ConstantValue.URL)
                .getNewsList("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<NewsList>() {
                    @Override
                    public void onResponse(Call<NewsList> call, Response<NewsList> response) {
                        // Any 2xx status passes the body on, which may be null when the reply was
                        // empty.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsList> call, Throwable t) {
                        // Runs on network or conversion failure; the listener sees only a fixed
                        // text and the exception message is logged.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
