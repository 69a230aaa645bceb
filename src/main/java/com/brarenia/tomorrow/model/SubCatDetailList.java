/*
 * Gson wrapper turning the sub_category_news array into a list of SubCategoryNews entries; the
 * getter returns null when that key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCatDetailList {
    @SerializedName("sub_category_news")
    @Expose
    private List<SubCategoryNews> subCategoryNews;

    public List<SubCategoryNews> getSubCategoryNews() {
        return subCategoryNews;
    }
}
