/*
 * Gson model of a most-read news entry: the NewsItem fields plus the created_at text.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MostReadNews extends NewsItem {
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }
}
