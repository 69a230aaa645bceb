/*
 * Gson model of one named category group: its category_name text and the cat_news array parsed
 * into CatNews entries.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCategoryNews {
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("cat_news")
    @Expose
    private List<CatNews> catNews;

    public String getCategoryName() {
        return categoryName;
    }

    public List<CatNews> getCatNews() {
        return catNews;
    }
}
