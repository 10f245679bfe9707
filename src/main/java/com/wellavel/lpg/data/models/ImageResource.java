package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file of a location or of the app settings, named by its slug (e.g. "travel-map",
 * "see-all-areas-icon").
 */
public class ImageResource {

    @SerializedName("slug")
    @Expose
    private String mSlug;
    @SerializedName("url")
    @Expose
    private String mUrl;

    public String getSlug() { return mSlug; }
    public String getUrl() { return mUrl; }
}
