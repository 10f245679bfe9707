package com.wellavel.lpg.features.mypasses.viewbyoattractions;

/**
 * The host of ViewPassAttractionsFragment.
 */
public interface ViewPassAttractionsView {

    void openListingDetails(int listingId);
}
