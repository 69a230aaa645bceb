/*
 * Gson wrapper turning the category_news array into a list of CategoryNews entries, or null when
 * that key is absent.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatNewsList {
    @SerializedName("category_news")
    @Expose
    private List<CategoryNews> categoryNews;

    public List<CategoryNews> getCategoryNews() {
        return categoryNews;
    }
}
