/*
 * Gson model of a reply's message text and status_code.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseSuccess {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive int, so a missing status_code reads as 0 rather than null.
     */
    @SerializedName("status_code")
    @Expose
    private int statusCode;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
