/*
 * Gson model of one sub_category_news entry: NewsItem's fields plus date and category_name
 * strings, the same extra pair that CategoryNews and RelatedNews carry.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryNews extends NewsItem {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getDate() {
        return date;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
