/*
 * Sends a new comment for a news post through the Retrofit service from ApiUtils and reports the
 * outcome to a RequestCompleteListener. The call is queued asynchronously, so postAComment returns
 * before either callback fires. The session token from AppSessionManager is prefixed with "bearer
 * " and passed ahead of the comment fields.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.CommentShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommentApiCall implements CommentShow {

    @Override
    public void postAComment(Context context, String name, String email, String phone, String subject, String messageComment, String userId, String newsPostId, RequestCompleteListener callback) {
        ApiUtils.getApiService("https://news.example/")
                .postAComment("bearer " + AppSessionManager.GetToken(context), name, email, phone, subject, messageComment, userId, newsPostId)
                .enqueue(new Callback<ResponseSuccess>() {
                    @Override
                    public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {
                        // A non-2xx status arrives here rather than in onFailure, so it is mapped
                        // to onRequestFailed. Only a status from 200 to 299 hands the parsed body,
                        // which may be null, to onRequestSuccess.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                        // Reached on network or conversion errors. The listener gets a fixed
                        // message and the throwable's message is only logged, with String.valueOf
                        // turning a null message into the text null.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
