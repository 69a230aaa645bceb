/*
 * Posts a comment through a supplied CommentShow and shows the server's message in a short Toast
 * on success. progressLiveData turns true before the request and false once either callback fires,
 * so observers can show a spinner for exactly as long as the request runs.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.model.ResponseSuccess;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.CommentShow;

public class PostCommentView extends ViewModel {

    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void postAComment(Context context, String name, String email, String phone, String subject, String messageComment ,String userId,String newsPostId, CommentShow commentPost) {
        progressLiveData.postValue(true);
        commentPost.postAComment(context, name, email, phone, subject, messageComment, userId, newsPostId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {

                // The result is cast to ResponseSuccess, which PostCommentApiCall supplies.
                // Concatenating an empty string makes a null message show as the text null.
                ResponseSuccess success = (ResponseSuccess) result;
                Toast.makeText(context, success.getMessage() + "", Toast.LENGTH_SHORT).show();

                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String result) {
                // Failure shows no Toast; only the progress flag changes.
                progressLiveData.postValue(false);
            }
        });
    }


}
