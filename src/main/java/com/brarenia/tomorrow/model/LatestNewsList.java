/*
 * Gson wrapper turning the news_latest array into a list of NewsLatest entries, or null when that
 * key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestNewsList {
    @SerializedName("news_latest")
    @Expose
    private List<NewsLatest> newsLatest;

    public List<NewsLatest> getNewsLatest() {
        return newsLatest;
    }
}
