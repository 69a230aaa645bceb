/*
 * Asks the server to delete one news item by its id and reports the outcome to a
 * RequestCompleteListener. deleteNews builds the authorization header from the session token and
 * enqueues the call, and the anonymous Callback then makes exactly one listener call, either
 * success or failure.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.DeleteNewsModel;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.DeleteNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteNewsApiCall implements DeleteNewsShow {
    @Override
    public void deleteNews(Context context, int newsId, RequestCompleteListener callback) {
        // The header is "bearer " joined to the stored token, so a null token would be sent as
        // "bearer null". The method returns at once, and the result arrives later through the
        // callback.
        ApiUtils.getApiService("https://news.example/")
                .deleteNews("bearer " + AppSessionManager.GetToken(context), newsId)
                .enqueue(new Callback<DeleteNewsModel>() {
                    @Override
                    public void onResponse(Call<DeleteNewsModel> call, Response<DeleteNewsModel> response) {
                        if (response.isSuccessful()) {
                            // Only 2xx replies reach here. The parsed DeleteNewsModel is handed
                            // over unchecked and may be null for an empty body.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // Non-2xx replies get a fixed message, and the server's error body is
                            // never read.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<DeleteNewsModel> call, Throwable t) {
                        // Reached on transport errors or a reply that cannot be converted. The
                        // listener gets only a fixed string, and the exception text goes to the
                        // log.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
