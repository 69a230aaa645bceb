/*
 * Gson wrapper turning the most_read_news array into a list of MostReadNews entries, or null if
 * that key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MostReadNewsList {
    @SerializedName("most_read_news")
    @Expose
    private List<MostReadNews> mostReadNews;

    public List<MostReadNews> getMostReadNews() {
        return mostReadNews;
    }
}
