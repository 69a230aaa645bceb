/*
 * Gson wrapper whose header_news_latest array becomes a list of HeaderNewsLatest entries; the
 * getter returns null when that key is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeaderNewsList {
    @SerializedName("header_news_latest")
    @Expose
    private List<HeaderNewsLatest> headerNewsLatest;

    public List<HeaderNewsLatest> getHeaderNewsLatest() {
        return headerNewsLatest;
    }
}
