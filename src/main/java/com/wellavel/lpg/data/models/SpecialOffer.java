/*
 * Gson fills the title, subtitle and image URL of the special offer from the server's JSON; each
 * stays null when its key is missing.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The special offer the offers tab heads its special section with.
 */
public class SpecialOffer {

    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("sub_title")
    @Expose
    private String mSubTitle;
    @SerializedName("image_url")
    @Expose
    private String mImageUrl;

    public String getTitle() { return mTitle; }
    public String getSubTitle() { return mSubTitle; }
    public String getImageUrl() { return mImageUrl; }
}
