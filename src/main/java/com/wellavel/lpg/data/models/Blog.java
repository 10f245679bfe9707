package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A blog post of the city, with an HTML body.
 */
public class Blog {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("image_url")
    @Expose
    private String mImageUrl;
    @SerializedName("body")
    @Expose
    private String mBody;

    public int getId() { return mId; }
    public String getTitle() { return mTitle; }
    public String getImageUrl() { return mImageUrl; }
    public String getBody() { return mBody; }
}
