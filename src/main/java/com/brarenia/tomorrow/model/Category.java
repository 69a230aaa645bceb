/*
 * Gson model of one category: its numeric id, name, image reference and the nested subcategory
 * array parsed into Subcategory entries.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_image")
    @Expose
    private String categoryImage;
    /**
     * Stays null when the JSON has no subcategory key; Gson does not substitute an empty list.
     */
    @SerializedName("subcategory")
    @Expose
    private List<Subcategory> subcategory;

    public Integer getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public List<Subcategory> getSubcategory() {
        return subcategory;
    }
}
