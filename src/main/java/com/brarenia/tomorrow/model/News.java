/*
 * Gson model of a general news entry, adding created_at, category_name and date strings to the
 * NewsItem fields; NewsList carries a list of these.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News extends NewsItem {
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("date")
    @Expose
    private String date;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDate() {
        return date;
    }
}
