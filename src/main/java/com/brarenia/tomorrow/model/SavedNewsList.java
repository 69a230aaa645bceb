/*
 * Gson wrapper turning the save_news array into a list of SaveNews entries, or null when the key
 * is absent.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedNewsList {
    @SerializedName("save_news")
    @Expose
    private List<SaveNews> saveNews;

    public List<SaveNews> getSaveNews() {
        return saveNews;
    }
}
