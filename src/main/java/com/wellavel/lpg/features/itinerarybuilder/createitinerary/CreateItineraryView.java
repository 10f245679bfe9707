package com.wellavel.lpg.features.itinerarybuilder.createitinerary;

/**
 * Host of the create-itinerary screen.
 */
public interface CreateItineraryView {

    void navigateToMain();

    void openListingDetails(int listingId);
}
