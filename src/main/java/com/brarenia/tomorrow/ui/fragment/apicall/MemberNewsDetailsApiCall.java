/*
 * Loads member news details and reports them through a RequestCompleteListener.
 * getMemberDetailsNews takes no news id, so the request carries only the bearer token built from
 * the session. The reply is routed by status: 2xx bodies are passed on, and every other outcome
 * becomes a fixed failure message.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.MemberNewsDetailsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberDetailsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberNewsDetailsApiCall implements MemberDetailsShow{
    @Override
    public void getMemberDetailsNews(Context context, RequestCompleteListener callback) {
        // The method returns right after enqueue, so callers must wait for the listener and cannot
        // read results once this call returns.
        ApiUtils.getApiService("https://news.example/").getMemberDetailsNewsList("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<MemberNewsDetailsList>() {
                    @Override
                    public void onResponse(Call<MemberNewsDetailsList> call, Response<MemberNewsDetailsList> response) {
                        if (response.isSuccessful()) {
                            // The MemberNewsDetailsList is forwarded exactly as it was parsed, and
                            // it may be null.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // The error body of a non-2xx reply is discarded.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<MemberNewsDetailsList> call, Throwable t) {
                        // The listener gets the same text for every transport error, and only the
                        // log keeps the cause.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
