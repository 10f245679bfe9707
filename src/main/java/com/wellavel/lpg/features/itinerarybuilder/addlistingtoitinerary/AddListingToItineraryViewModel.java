/*
 * Holds the listing being added, set through setListingId, and adds it to the itinerary the user
 * picks; until setListingId runs the id is 0. getListing looks up whatever id it is given, not the
 * stored one, and getItineraries streams the user's itineraries.
 */
package com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import itinerary.ItineraryRepository;
import repository.ListingRepository;

/**
 * Adds one listing to one of the user's itineraries.
 */
public class AddListingToItineraryViewModel extends ViewModel {

    private final ListingRepository listingRepository;
    private final ItineraryRepository itineraryRepository;
    private int listingId;

    @Inject
    public AddListingToItineraryViewModel(ListingRepository listingRepository, ItineraryRepository itineraryRepository) {
        this.listingRepository = listingRepository;
        this.itineraryRepository = itineraryRepository;
    }

    public int getListingId() {
        return listingId;
    }

    public void setListingId(int listingId) {
        this.listingId = listingId;
    }

    public LiveData<Listing> getListing(int listingId) {
        // Returns the repository's LiveData directly; the stored id is neither read nor changed.
        return listingRepository.getListingById(listingId);
    }

    /** The user's itineraries (oldest first); each caller gets its own copy of every update. */
    public LiveData<List<ItineraryData>> getItineraries() {
        return Transformations.map(itineraryRepository.observeUserItineraries(), itineraries -> new ArrayList<>(itineraries));
    }

    public void addToItinerary(int itineraryId) {
        // Uses the stored listing id, so setListingId must run before this call.
        itineraryRepository.addListing(itineraryId, listingId);
    }
}
