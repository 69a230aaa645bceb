/*
 * Sends a reply to an existing comment through the ApiUtils Retrofit service and reports back
 * through a RequestCompleteListener. Because enqueue makes the request asynchronous, the listener
 * fires after postReply has returned. The flow matches PostCommentApiCall: the same "bearer "
 * token prefix and the same mapping of success and failure onto the listener.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.PostReplyShow;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts a reply to the comment identified by commentId, authorised with the stored session token.
 */
public class PostReplyApiCall implements PostReplyShow {

    @Override
    public void postReply(Context context, String authorReplyUid, String commentId, String replyComment, RequestCompleteListener callback) {
        ApiUtils.getApiService("https://news.example/")
                .postReply("bearer " + AppSessionManager.GetToken(context), authorReplyUid, commentId, replyComment)
                .enqueue(new Callback<ResponseSuccess>() {
                    @Override
                    public void onResponse(Call<ResponseSuccess> call, Response<ResponseSuccess> response) {
                        // isSuccessful covers status codes 200 to 299. Any other status becomes
                        // onRequestFailed with a fixed message, and the error body is not read.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSuccess> call, Throwable t) {
                        // Network or parsing failures also end in onRequestFailed, so callers see
                        // a single failure path. The cause appears only in the log.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
