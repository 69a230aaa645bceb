/*
 * Gson model holding only the message text of a reply; ResetPasswordApiCall also passes its result
 * on as this type.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNewsModel {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
