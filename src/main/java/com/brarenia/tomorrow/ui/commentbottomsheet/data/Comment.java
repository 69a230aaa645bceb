/*
 * Gson model of one comment: its id, the message_comment text and the nested reply array parsed
 * into Reply objects.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comment {
    /**
     * Primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("message_comment")
    @Expose
    private String messageComment;
    @SerializedName("reply")
    @Expose
    private List<Reply> reply;

    public int getId() {
        return id;
    }

    public String getMessageComment() {
        return messageComment;
    }

    public List<Reply> getReply() {
        return reply;
    }
}
