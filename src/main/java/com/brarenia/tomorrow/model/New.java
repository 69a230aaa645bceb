/*
 * Holds a title, description and image set once through the constructor; there are no getters, so
 * other code cannot read them directly, and Gson maps them to the keys title, description and
 * image.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class New {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;

    public New(String title, String description, String image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }
}
