/*
 * Gson model of a latest-news entry: the NewsItem fields plus category_name and a date string,
 * without the created_at field several sibling models have.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsLatest extends NewsItem {
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("date")
    @Expose
    private String date;

    public String getCategoryName() {
        return categoryName;
    }

    public String getDate() {
        return date;
    }
}
