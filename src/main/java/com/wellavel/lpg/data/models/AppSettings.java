package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide settings synced with the locations: the lowest supported app version, shared images
 * and the current special offer.
 */
public class AppSettings {

    @SerializedName("minimum_version")
    @Expose
    private int mMinimumVersion;
    @SerializedName("resources")
    @Expose
    private List<ImageResource> mResources = new ArrayList<>();
    @SerializedName("special_offer")
    @Expose
    private SpecialOffer mSpecialOffer;

    public int getMinimumVersion() { return mMinimumVersion; }
    public List<ImageResource> getResources() { return mResources; }
    public SpecialOffer getSpecialOffer() { return mSpecialOffer; }
}
