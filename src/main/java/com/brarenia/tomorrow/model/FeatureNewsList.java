/*
 * Gson wrapper pairing a date string with one FeatureNews object rather than a list; either getter
 * returns null if its key is missing.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureNewsList {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("feature_news")
    @Expose
    private FeatureNews featureNews;

    public String getDate() {
        return date;
    }

    public FeatureNews getFeatureNews() {
        return featureNews;
    }
}
