/*
 * Gson wrapper whose header_category_news array is parsed into HomeCategoryNews groups; the field
 * name differs from the JSON key, so the SerializedName mapping links them.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCategoryNewsList {
    @SerializedName("header_category_news")
    @Expose
    private List<HomeCategoryNews> categoryNews;

    public List<HomeCategoryNews> getCategoryNews() {
        return categoryNews;
    }
}
