/*
 * Gson wrapper turning the comments array into Comment objects; CommentListApiCall hands this type
 * to its listener.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentList {
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }
}
