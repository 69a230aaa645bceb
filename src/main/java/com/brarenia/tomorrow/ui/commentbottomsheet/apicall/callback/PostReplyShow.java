package com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

/**
 * Posts a reply text under the comment given by commentId.
 */
public interface PostReplyShow {

    void postReply(Context context, String authorReplyUid, String commentId, String replyComment, RequestCompleteListener requestCompleteListener);
}
