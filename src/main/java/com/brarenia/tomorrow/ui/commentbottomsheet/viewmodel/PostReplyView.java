/*
 * Posts a reply through a supplied PostReplyShow, showing the server's message in a Toast on
 * success and toggling progressLiveData around the request. It follows the same pattern as
 * PostCommentView. The listener holds the passed context until the request finishes and uses it
 * for the Toast.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.PostReplyShow;

public class PostReplyView extends ViewModel {

    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void postReply(Context context, String authorReplyUid, String commentId, String replyComment, PostReplyShow replyPost) {
        progressLiveData.postValue(true);
        replyPost.postReply(context, authorReplyUid, commentId, replyComment, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {

                // Expects a ResponseSuccess, which is what PostReplyApiCall passes on success.
                ResponseSuccess success = (ResponseSuccess) result;
                Toast.makeText(context, success.getMessage() + "", Toast.LENGTH_SHORT).show();

                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String result) {
                // The failure text is ignored, so the user sees no message when a reply fails.
                progressLiveData.postValue(false);
            }
        });
    }


}
