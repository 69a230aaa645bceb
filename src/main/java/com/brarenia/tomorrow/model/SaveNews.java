/*
 * Gson model of a saved news entry; it does not extend NewsItem but repeats its id, title,
 * description, author and image fields, then adds tag_name, date and category_name, and is
 * Serializable on its own.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveNews implements Serializable {
    /**
     * Unlike NewsItem's Integer id, this is a primitive int: a missing id reads as 0, never null,
     * so 0 cannot be told apart from an absent key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("tag_name")
    @Expose
    private String tagName;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public String getTagName() {
        return tagName;
    }

    public String getDate() {
        return date;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
