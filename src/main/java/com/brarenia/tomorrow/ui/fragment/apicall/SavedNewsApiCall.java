package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.SavedNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.SavedNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the given user's saved news for the current session.
 */
public class SavedNewsApiCall implements SavedNewsShow {

    @Override
    public void getSavedNewsShow(Context context, String userId, RequestCompleteListener callback) {
        // userId is sent as a string exactly as given.
        ApiUtils.getApiService("https://news.example/")
                .getSavedNews("bearer " + AppSessionManager.GetToken(context), userId)
                .enqueue(new Callback<SavedNewsList>() {
            @Override
            public void onResponse(Call<SavedNewsList> call, Response<SavedNewsList> response) {
                if(response.isSuccessful()){
                    // Only 2xx replies get here, and the parsed list goes to the listener as is.
                    callback.onRequestSuccess(response.body());
                }else{
                    response.errorBody();
                    callback.onRequestFailed("xxcat Failed!");
                }
            }

            @Override
            public void onFailure(Call<SavedNewsList> call, Throwable t) {
                // Transport or parsing errors end here. The listener is called before the cause is
                // logged.
                callback.onRequestFailed("Login Failed!");
                Log.e("CartFailed", String.valueOf(t.getMessage()));
            }
        });
    }
}
