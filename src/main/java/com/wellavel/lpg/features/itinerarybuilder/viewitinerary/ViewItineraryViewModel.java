/*
 * Backs one itinerary's screen. getItineraryById loads the itinerary on a worker thread, the
 * screen stores it with setItinerary, and wrapListings turns its stops into listing wrappers.
 * saveItinerary rewrites the stops of that stored itinerary from the screen's positions and saves
 * it off the main thread, so setItinerary must run before it.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.ItineraryListing;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import itinerary.ItineraryRepository;
import repository.ListingRepository;

/**
 * One itinerary: its listings in order, each with the offer that upgrades it, and its edits.
 */
public class ViewItineraryViewModel extends ViewModel {

    private final ItineraryRepository itineraryRepository;
    private final ListingRepository listingRepository;
    private ItineraryData itinerary;

    @Inject
    public ViewItineraryViewModel(ItineraryRepository itineraryRepository, ListingRepository listingRepository) {
        this.itineraryRepository = itineraryRepository;
        this.listingRepository = listingRepository;
    }

    public LiveData<ItineraryData> getItineraryById(int id) {
        MutableLiveData<ItineraryData> data = new MutableLiveData<>();
        new Thread(() -> data.postValue(itineraryRepository.getItinerary(id))).start();
        return data;
    }

    public ItineraryData getItinerary() {
        return itinerary;
    }

    public void setItinerary(ItineraryData itinerary) {
        this.itinerary = itinerary;
    }

    /**
     * The stored listings of the stops, in the stops' order (worker thread). Stops whose listing
     * is not in the synced content are left out.
     */
    public List<ItineraryListingWrapper> wrapListings(List<ItineraryListing> stops) {
        // Sorting a copy leaves the caller's list in its own order.
        List<ItineraryListing> ordered = new ArrayList<>(stops);
        Collections.sort(ordered, Comparator.comparingInt(ItineraryListing::getOrder));
        List<ItineraryListingWrapper> wrappers = new ArrayList<>();
        for (ItineraryListing stop : ordered) {
            Listing listing = listingRepository.getListing(stop.getListingId());
            if (listing != null) {
                // An upgrade id of 0 means none, and the upgrade lookup may itself find nothing
                // and give null.
                Listing upgrade = listing.getOfferUpgrade() != 0 ? listingRepository.getListing(listing.getOfferUpgrade()) : null;
                wrappers.add(new ItineraryListingWrapper(listing, upgrade, true));
            }
        }
        return wrappers;
    }

    /** Stores the itinerary with the listings in the order of their positions. */
    public LiveData<ItineraryData> saveItinerary(HashMap<Integer, ItineraryListingWrapper> wrappersByPosition) {
        // The itinerary's own stop list is cleared and refilled in place, so the held object
        // changes before the save finishes.
        List<ItineraryListing> stops = itinerary.getItineraryListing();
        stops.clear();
        // The TreeMap orders entries by ascending position, and each new stop gets the list size
        // plus one, so orders run 1, 2, 3 without gaps. Positions {2: B, 0: A, 5: C} give A=1,
        // B=2, C=3.
        for (ItineraryListingWrapper wrapper : new TreeMap<>(wrappersByPosition).values()) {
            stops.add(new ItineraryListing(wrapper.getListing().getId(), stops.size() + 1));
        }
        MutableLiveData<ItineraryData> saved = new MutableLiveData<>();
        // Saving runs on a new thread, and the returned LiveData gets the repository's result
        // once.
        new Thread(() -> saved.postValue(itineraryRepository.saveItinerary(itinerary))).start();
        return saved;
    }
}
