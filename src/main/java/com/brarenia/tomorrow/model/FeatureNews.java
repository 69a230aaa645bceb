/*
 * Gson model of a featured news entry: the shared NewsItem fields plus the category_name text.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureNews extends NewsItem {
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
