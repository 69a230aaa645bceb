/*
 * Implements CommentListShow by requesting the comments for the given newId through the shared
 * Retrofit service and handing the parsed CommentList, or a failure text, to the listener.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall;

import android.content.Context;
import android.util.Log;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.Network.ApiUtil.ApiUtils;
import com.brarenia.tomorrow.Network.ConstantValue;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.CommentListShow;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.CommentList;
import com.brarenia.tomorrow.utils.AppSessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the comments and replies of one news post; the listener receives a CommentList.
 */
public class CommentListApiCall implements CommentListShow {
    @Override
    public void getCommentList(Context context, String newId, RequestCompleteListener callback) {
        // The session token is read at call time and sent after "bearer "; enqueue does not block,
        // and Retrofit calls one of the two methods below when the request ends.
        ApiUtils.getApiService(ConstantValue.URL)
                .getAllComment("bearer " + AppSessionManager.GetToken(context), newId)
                .enqueue(new Callback<CommentList>() {
                    @Override
                    public void onResponse(Call<CommentList> call, Response<CommentList> response) {
                        // Only a 2xx status counts as success; the listener may still get null if
                        // the reply had no body.
                        if (response.isSuccessful()) {
                            callback.onRequestSuccess(response.body());
                        } else {
                            callback.onRequestFailed("xxcat Failed!");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentList> call, Throwable t) {
                        // Reached on network or conversion errors rather than HTTP error codes;
                        // the exception text is logged, not passed to the listener.
                        callback.onRequestFailed("Login Failed!");
                        Log.e("CartFailed", String.valueOf(t.getMessage()));
                    }
                });
    }
}
