package com.wellavel.lpg.features.itinerarybuilder.viewitineraries;

/**
 * Host of the itineraries list.
 */
public interface ViewItinerariesView {

    void showItinerary(int itineraryId, boolean isEditable);
}
