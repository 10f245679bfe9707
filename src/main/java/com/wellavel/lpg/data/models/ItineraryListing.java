package com.wellavel.lpg.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop of an itinerary: the listing's id and its place in the itinerary.
 */
public class ItineraryListing {

    @SerializedName("listing")
    @Expose
    private int mListingId;
    @SerializedName("order")
    @Expose
    private int mOrder;

    public ItineraryListing() {}

    public ItineraryListing(int listingId, int order) {
        mListingId = listingId;
        mOrder = order;
    }

    public int getListingId() { return mListingId; }
    public int getOrder() { return mOrder; }
}
