/*
 * Contract for fetching the replies to one comment, with the results passed to the listener.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.apicall.callback;

import android.content.Context;

import com.brarenia.tomorrow.Common.RequestCompleteListener;

public interface GetReplyShow {

    void getReply(Context context, String commentId, RequestCompleteListener requestCompleteListener);
}
