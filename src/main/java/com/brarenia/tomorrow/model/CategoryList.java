/*
 * Top-level Gson wrapper whose category array becomes a list of Category objects, or null when the
 * key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {
    @SerializedName("category")
    @Expose
    private List<Category> category;

    public List<Category> getCategory() {
        return category;
    }
}
