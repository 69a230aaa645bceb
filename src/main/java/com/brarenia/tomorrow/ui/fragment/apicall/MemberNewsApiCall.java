/*
 * Downloads the member news list using the stored session token and delivers it through a
 * RequestCompleteListener. getMemberNews fires one asynchronous request. Its Callback turns a 2xx
 * reply into onRequestSuccess with the parsed MemberNewsList, and turns any other status or a
 * thrown error into onRequestFailed with a fixed string.
 */
package com.brarenia.tomorrow.ui.fragment.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.MemberNewsList;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberNewsApiCall implements MemberNewsShow{
    @Override
    public void getMemberNews(Context context, RequestCompleteListener callback) {
        // No member id is passed, so the bearer token is the only value sent with the request.
        ApiUtils.getApiService("https://news.example/").getMemberNewsList("bearer " + AppSessionManager.GetToken(context))
                .enqueue(new Callback<MemberNewsList>() {
                    @Override
                    public void onResponse(Call<MemberNewsList> call, Response<MemberNewsList> response) {
                        if (response.isSuccessful()) {
                            // The body is passed on without any check, and it can be null if the
                            // reply is empty.
                            callback.onRequestSuccess(response.body());
                        } else {
                            // Reached for any status outside 200 to 299.
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<MemberNewsList> call, Throwable t) {
                        // Reached when there is no HTTP reply at all or the reply could not be
                        // converted.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
