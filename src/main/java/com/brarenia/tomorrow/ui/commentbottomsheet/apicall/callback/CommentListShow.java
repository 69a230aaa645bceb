/*
 * Contract for loading one news item's comments, delivered through a RequestCompleteListener
 * instead of being returned.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface CommentListShow {

    void getCommentList(Context context, String newId, RequestCompleteListener requestCompleteListener);
}
