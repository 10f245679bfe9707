package com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary;

/**
 * Host of the add-listing-to-itinerary screen.
 */
public interface AddListingToItineraryView {

    void openCreateItinerary(int listingId);

    void onItineraryNamed(String name);
}
