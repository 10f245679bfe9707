package com.wellavel.lpg.features.discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.sorting.DistanceComparator;
import app.ui.AppPreferences;
import itinerary.ItineraryRepository;
import passes.PassManager;
import repository.ListingRepository;

import uk.co.omobile.thelondonpass.R;

/**
 * Discover's lists: the attractions in discover order, those nearest the user, and the user's
 * itineraries.
 */
public class DiscoverViewModel extends ViewModel {

    @Inject ListingRepository listingRepository;
    @Inject PassManager passManager;
    @Inject AppPreferences preferences;
    @Inject ItineraryRepository itineraryRepository;
    @Inject android.content.res.Resources resources;

    private MutableLiveData<List<Listing>> locations;
    private MutableLiveData<Boolean> enabledState;

    @Inject
    public DiscoverViewModel() {
    }

    private static int compareDiscoverOrder(Listing listing, Listing listing2) {
        return Integer.compare(listing.getDiscoverOrdering(), listing2.getDiscoverOrdering());
    }

    private void loadLocations() {
        List<Listing> listings = new ArrayList<>(listingRepository.getListingsByType("attraction"));
        Collections.sort(listings, DiscoverViewModel::compareDiscoverOrder);
        locations.postValue(listings);
    }

    /**
     * The attractions in discover order. One LiveData for the view model's life, loaded once.
     */
    public LiveData<List<Listing>> getLocations() {
        if (locations == null) {
            locations = new MutableLiveData<>();
            new Thread(this::loadLocations).start();
        }
        return locations;
    }

    /**
     * Whether the cards show pass status: true when the user holds a pass or an order.
     */
    public LiveData<Boolean> getEnabledState() {
        if (enabledState == null) {
            enabledState = new MutableLiveData<>();
            new Thread(() -> enabledState.postValue(passManager.getPassCount() + passManager.getOrderCount() > 0)).start();
        }
        return enabledState;
    }

    /**
     * Attractions nearest the user's last known location first. Without a location there are none.
     */
    public LiveData<List<Listing>> getNearMeListings() {
        MutableLiveData<List<Listing>> nearMe = new MutableLiveData<>();
        new Thread(() -> {
            LatLong location = preferences.getGoogleLocation();
            List<Listing> listings = new ArrayList<>();
            if (location != null) {
                listings.addAll(listingRepository.getListingsByType("attraction"));
                Collections.sort(listings, new DistanceComparator(location));
            }
            nearMe.postValue(listings);
        }).start();
        return nearMe;
    }

    public boolean isItineraryFeatureEnabled() {
        return resources.getBoolean(R.bool.itinerary_builder_enabled);
    }

    public LiveData<List<ItineraryData>> getItineraries() {
        return itineraryRepository.observeItineraries();
    }

    /**
     * The itineraries the adapter shows: the create entry (id -1) while the feature is enabled,
     * then newest first.
     */
    public List<ItineraryData> buildItineraries(List<ItineraryData> itineraries) {
        List<ItineraryData> built = new ArrayList<>(itineraries);
        Collections.reverse(built);
        if (isItineraryFeatureEnabled()) {
            built.add(0, new ItineraryData(-1, null));
        }
        return built;
    }

    public boolean isFavourite(int listingId) {
        return preferences.getFavourites().contains(String.valueOf(listingId));
    }
}
