/*
 * Models an itinerary that is either parsed by Gson from the server or built in the app with the
 * two-argument constructor. Its ordered stops live in a list that callers edit directly through
 * its getter.
 */
package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An itinerary: a suggested route from the server or one the user built, with its stops.
 */
public class ItineraryData {

    @SerializedName("pk")
    @Expose
    private int mId;
    @SerializedName("deeplink_identifier")
    @Expose
    private int mDeepLinkId;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("image_url")
    @Expose
    private String mImageUrl;
    @SerializedName("total_estimated_duration")
    @Expose
    private int mTotalEstimatedDuration;
    @SerializedName("itinerary_listing")
    @Expose
    private List<ItineraryListing> mItineraryListing = new ArrayList<>();

    public ItineraryData() {}

    /**
     * Leaves the deep link id and the duration at 0 and the image URL null until they are set.
     */
    public ItineraryData(int id, String name) {
        mId = id;
        mName = name;
    }

    public int getId() { return mId; }
    public int getDeepLinkId() { return mDeepLinkId; }
    public String getName() { return mName; }
    public String getImageUrl() { return mImageUrl; }
    public int getTotalEstimatedDuration() { return mTotalEstimatedDuration; }
    /**
     * There is no setter for stops; this returns the live list, so adding to it changes the
     * itinerary itself.
     */
    public List<ItineraryListing> getItineraryListing() { return mItineraryListing; }
    public void setName(String name) { mName = name; }
    public void setImageUrl(String imageUrl) { mImageUrl = imageUrl; }
    public void setTotalEstimatedDuration(int totalEstimatedDuration) { mTotalEstimatedDuration = totalEstimatedDuration; }
}
