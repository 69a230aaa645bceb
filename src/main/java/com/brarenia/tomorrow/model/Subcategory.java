/*
 * Gson model of a subcategory's id and sub_category_name, nested in Category; it is Serializable,
 * so an instance can go through Java serialization, though Category itself is not Serializable.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subcategory implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("sub_category_name")
    @Expose
    private String subCategoryName;

    public Integer getId() {
        return id;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }
}
