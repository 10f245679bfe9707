package com.wellavel.lpg.data.models.adaptermodels;

import com.wellavel.lpg.data.models.Listing;

/**
 * A listing as an itinerary screen lists it: the listing, the offer that upgrades it (if any) and
 * whether it is in the itinerary.
 */
public class ItineraryListingWrapper {

    private final Listing mListing;
    private final Listing mOfferUpgrade;
    private boolean mAddedToItinerary;

    public ItineraryListingWrapper(Listing listing, Listing offerUpgrade, boolean addedToItinerary) {
        mListing = listing;
        mOfferUpgrade = offerUpgrade;
        mAddedToItinerary = addedToItinerary;
    }

    public Listing getListing() { return mListing; }
    public Listing getOfferUpgrade() { return mOfferUpgrade; }
    public boolean isAddedToItinerary() { return mAddedToItinerary; }
    public void setAddedToItinerary(boolean addedToItinerary) { mAddedToItinerary = addedToItinerary; }
}
