/*
 * Gson model of the news details response: a status code, a success flag, the main news details
 * object and a list of related news, each bound to its JSON key by @SerializedName.
 */
package com.brarenia.tomorrow.ui.details.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class NewsDetailsList {
    /**
     * Boxed types stay null when a key is missing from the JSON, rather than defaulting to 0 or
     * false.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("news_details")
    @Expose
    private NewsDetails newsDetails;
    /**
     * Stays null, not empty, when the response has no related_news key; AllDetailsNewsView checks
     * for that.
     */
    @SerializedName("related_news")
    @Expose
    private List<RelatedNews> relatedNews = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public NewsDetails getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(NewsDetails newsDetails) {
        this.newsDetails = newsDetails;
    }

    public List<RelatedNews> getRelatedNews() {
        return relatedNews;
    }

    public void setRelatedNews(List<RelatedNews> relatedNews) {
        this.relatedNews = relatedNews;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
