/*
 * Gson model reading only the image string from its JSON object.
 */
package com.brarenia.tomorrow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
