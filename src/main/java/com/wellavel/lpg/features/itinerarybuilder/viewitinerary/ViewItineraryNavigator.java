package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

/**
 * Host of one itinerary's screen.
 */
public interface ViewItineraryNavigator {

    void openListingDetails(int listingId);
}
