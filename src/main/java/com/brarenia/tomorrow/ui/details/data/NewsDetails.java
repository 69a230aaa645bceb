/*
 * Gson model of one news entry's detail: the NewsItem fields plus a date string.
 */
package com.brarenia.tomorrow.ui.details.data;

import com.brarenia.tomorrow.model.NewsItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetails extends NewsItem {
    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }
}
