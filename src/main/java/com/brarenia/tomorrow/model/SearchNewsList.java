/*
 * Gson wrapper turning the news_search array into a list of NewsSearch entries, or null when the
 * key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchNewsList {
    @SerializedName("news_search")
    @Expose
    private List<NewsSearch> newsSearch;

    public List<NewsSearch> getNewsSearch() {
        return newsSearch;
    }
}
