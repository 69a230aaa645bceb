/*
 * Two callbacks for a comment row: show its replies, or start a reply.
 */
package com.brarenia.tomorrow.ui.callback;

import android.view.View;

public interface CommentItemClickListener {
    void showReply(View view,int position);

    void createReply(View view,int  position);
}
