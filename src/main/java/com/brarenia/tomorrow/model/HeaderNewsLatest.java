/*
 * Gson model of a header news entry, adding created_at and a category string to NewsItem; unlike
 * FeatureNews, the category comes from the key category, not category_name.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderNewsLatest extends NewsItem {
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("category")
    @Expose
    private String category;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCategory() {
        return category;
    }
}
