/*
 * Gson wrapper turning the spc_member_news array into SpcMemberNews entries; it maps the same key
 * and element type as MemberNewsList.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberNewsDetailsList {
    @SerializedName("spc_member_news")
    @Expose
    private List<SpcMemberNews> spcMemberNews;

    public List<SpcMemberNews> getSpcMemberNews() {
        return spcMemberNews;
    }
}
