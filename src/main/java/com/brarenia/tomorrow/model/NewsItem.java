/*
 * Base Gson model with id, title, description, author and image; many list models extend it, so
 * Gson fills these private fields for each subclass too, and Serializable carries over to every
 * subclass.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What every news item of the server's lists carries; each list's model adds its own fields.
 */
public class NewsItem implements Serializable {
    /**
     * An Integer, so a missing id key leaves null; unboxing it into an int would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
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

    public Integer getId() {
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
}
