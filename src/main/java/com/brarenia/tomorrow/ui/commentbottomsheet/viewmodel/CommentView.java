/*
 * Loads a news item's comments through a supplied CommentListShow and exposes them as LiveData,
 * alongside a second LiveData that is true while the request runs. postValue is used throughout,
 * so updates may come from any thread and still reach observers on the main thread.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarenia.tomorrow.Common.RequestCompleteListener;
import com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback.CommentListShow;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.Comment;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.CommentList;

import java.util.List;

public class CommentView extends ViewModel {

    public MutableLiveData<List<Comment>> commentListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public void getComment(Context context, String newId, CommentListShow commentListShow) {
        progressLiveData.postValue(true);
        commentListShow.getCommentList(context, newId, new RequestCompleteListener() {
            @Override
            public void onRequestSuccess(Object result) {
                // The implementation must pass a CommentList to onRequestSuccess; any other type
                // throws ClassCastException here.
                CommentList commentList = (CommentList) result;
                // A null comment list leaves the previous LiveData value in place, but the
                // progress flag below is still cleared.
                if (commentList.getComments()!= null){
                    commentListLiveData.postValue(commentList.getComments());
                }

                progressLiveData.postValue(false);
            }

            @Override
            public void onRequestFailed(String result) {
                // Failure only clears the progress flag: the message is dropped and the comment
                // list keeps its last value.
                progressLiveData.postValue(false);
            }
        });
    }
}
