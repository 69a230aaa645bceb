/*
 * Gson wrapper turning the news array into a list of News entries, or null when absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsList {
    @SerializedName("news")
    @Expose
    private List<News> news;

    public List<News> getNews() {
        return news;
    }
}
