/*
 * Gson model of one reply under a Comment, holding only the reply_comment text.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reply {
    @SerializedName("reply_comment")
    @Expose
    private String replyComment;

    public String getReplyComment() {
        return replyComment;
    }
}
