/*
 * Contract for posting a comment with sender details on a news post, with the outcome delivered
 * through the listener.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface CommentShow {

    void postAComment(Context context, String name,String email, String phone,String subject,String messageComment ,String userId,String newsPostId, RequestCompleteListener requestCompleteListener);
}
