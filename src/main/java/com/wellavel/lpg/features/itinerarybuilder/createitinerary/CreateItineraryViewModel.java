/*
 * Collects listings for a new itinerary. getListings loads the candidates on a worker thread, and
 * the screen hands them to setListings, which wraps each one with a chosen flag;
 * setListingSelected flips flags on those wrappers. createItinerary then sends the opening
 * listing, followed by every flagged listing in offered order, to the repository and keeps the
 * result for getItinerary, which is null until then.
 */
package com.wellavel.lpg.features.itinerarybuilder.createitinerary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import itinerary.ItineraryRepository;
import repository.ListingRepository;

/**
 * The listings offered for a new itinerary, the ones chosen, and the itinerary created from them.
 */
public class CreateItineraryViewModel extends ViewModel {

    private final ListingRepository listingRepository;
    private final ItineraryRepository itineraryRepository;
    private List<ItineraryListingWrapper> listings = new ArrayList<>();
    private Listing selectedListing;
    private ItineraryData itinerary;

    @Inject
    public CreateItineraryViewModel(ListingRepository listingRepository, ItineraryRepository itineraryRepository) {
        this.listingRepository = listingRepository;
        this.itineraryRepository = itineraryRepository;
    }

    public LiveData<List<Listing>> getListings() {
        MutableLiveData<List<Listing>> data = new MutableLiveData<>();
        // Each call starts a new thread and returns a new LiveData, so repeated calls reload the
        // listings.
        new Thread(() -> data.postValue(listingRepository.getListings())).start();
        return data;
    }

    public LiveData<Listing> getListing(int listingId) {
        return listingRepository.getListingById(listingId);
    }

    /** The listings offered; a listing chosen before stays chosen. */
    public void setListings(List<Listing> offered) {
        List<ItineraryListingWrapper> wrappers = new ArrayList<>();
        for (Listing listing : offered) {
            boolean added = false;
            for (ItineraryListingWrapper wrapper : listings) {
                // The flag is carried over by listing id from the previous wrappers. If listing 4
                // was chosen and the new list offers 4 again, its new wrapper starts chosen;
                // listings no longer offered drop out.
                added |= wrapper.isAddedToItinerary() && wrapper.getListing().getId() == listing.getId();
            }
            wrappers.add(new ItineraryListingWrapper(listing, null, added));
        }
        listings = wrappers;
    }

    /** The offered listings, each marked whether it is chosen. */
    public List<ItineraryListingWrapper> getSelectedListings() {
        // Returns the held list itself, so flags set through setListingSelected on its wrappers
        // are what createItinerary reads.
        return listings;
    }

    public void setListingSelected(ItineraryListingWrapper listingWrapper, boolean selected) {
        listingWrapper.setAddedToItinerary(selected);
    }

    /** The listing the screen was opened with: it comes first in the itinerary. */
    public void setSelectedListing(Listing listing) {
        selectedListing = listing;
    }

    public void createItinerary(String name) {
        List<Listing> chosen = new ArrayList<>();
        if (selectedListing != null) {
            chosen.add(selectedListing);
        }
        for (ItineraryListingWrapper wrapper : listings) {
            if (wrapper.isAddedToItinerary()) {
                chosen.add(wrapper.getListing());
            }
        }
        // The repository call runs on the calling thread, and its result replaces any earlier
        // itinerary.
        itinerary = itineraryRepository.createItinerary(name, chosen);
    }

    public ItineraryData getItinerary() {
        return itinerary;
    }
}
