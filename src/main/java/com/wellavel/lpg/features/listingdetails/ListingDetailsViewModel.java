package com.wellavel.lpg.features.listingdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.data.models.RestaurantOfferAvailability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.sorting.DistanceComparator;
import app.ui.AppConfig;
import app.ui.AppPreferences;
import passes.PassManager;
import repository.ListingRepository;

/**
 * The listing shown on the details screen and what its fragments load around it. Repository
 * reads run on worker threads and are posted to the LiveData that the fragments observe.
 */
public class ListingDetailsViewModel extends ViewModel {

    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    @Inject ListingRepository listingRepository;
    @Inject AppPreferences preferences;
    @Inject AppConfig appConfig;
    @Inject PassManager passManager;

    private volatile Listing listing;
    private MutableLiveData<Listing> loadedListing;
    private int loadedListingId;
    private MutableLiveData<List<Listing>> nearbyListings;
    private MutableLiveData<Boolean> passAvailability;
    private MutableLiveData<Listing> relatedListing;
    private MutableLiveData<LpgLocation> locationData;
    private MutableLiveData<List<Listing>> diningPasses;
    private MutableLiveData<Boolean> bookingAvailability;

    @Inject
    public ListingDetailsViewModel() {
    }

    public Listing getListing() {
        return listing;
    }

    /**
     * Another listing drops what was loaded for the previous one.
     */
    public void setListing(Listing listing) {
        if (this.listing == null || listing == null || this.listing.getId() != listing.getId()) {
            nearbyListings = null;
            relatedListing = null;
            diningPasses = null;
            bookingAvailability = null;
            locationData = null;
        }
        this.listing = listing;
    }

    /**
     * Blocking; null when the id is not in the synced content.
     */
    public Listing getListingById(int listingId) {
        return listingRepository.getListing(listingId);
    }

    /**
     * Blocking; the id of a listing opened from a link may be its deep-link id.
     */
    public Listing getListingFromSource(int listingId) {
        Listing found = listingRepository.getListing(listingId);
        if (found == null) {
            for (String type : new String[]{"attraction", "offer"}) {
                for (Listing candidate : listingRepository.getListingsByType(type)) {
                    if (candidate.getDeepLinkId() == listingId) {
                        return candidate;
                    }
                }
            }
        }
        return found;
    }

    /**
     * The same LiveData is returned again for the same id.
     */
    public LiveData<Listing> loadListing(int listingId) {
        if (loadedListing == null || loadedListingId != listingId) {
            loadedListingId = listingId;
            MutableLiveData<Listing> data = new MutableLiveData<>();
            loadedListing = data;
            new Thread(() -> data.postValue(listingRepository.getListing(listingId))).start();
        }
        return loadedListing;
    }

    public LatLng getLatLng() {
        return listing != null && listing.getPointLocation() != null ? listing.getPointLocation().getLatLng() : null;
    }

    public boolean isFavourite() {
        return preferences.getFavourites().contains(String.valueOf(listing.getId()));
    }

    public void addFavourite() {
        preferences.addFavourite(String.valueOf(listing.getId()));
    }

    public void removeFavourite() {
        preferences.removeFavourite(String.valueOf(listing.getId()));
    }

    /**
     * Listings of the same type as the shown one; mapNearbyListings orders them.
     */
    public LiveData<List<Listing>> getNearbyListings() {
        if (nearbyListings == null) {
            MutableLiveData<List<Listing>> data = new MutableLiveData<>();
            nearbyListings = data;
            Listing shown = listing;
            new Thread(() -> data.postValue(listingRepository.getListingsByType(shown.getListingType()))).start();
        }
        return nearbyListings;
    }

    /**
     * The other listings, nearest to the given one first.
     */
    public List<Listing> mapNearbyListings(List<Listing> cards, Listing listing) {
        List<Listing> nearby = new ArrayList<>();
        for (Listing card : cards) {
            if (card.getId() != listing.getId() && card.getPointLocation() != null) {
                nearby.add(card);
            }
        }
        if (listing.getPointLocation() != null) {
            LatLong from = new LatLong(listing.getPointLocation().getLatitude(), listing.getPointLocation().getLongitude());
            Collections.sort(nearby, new DistanceComparator(from));
        }
        return nearby;
    }

    /**
     * Whether the user holds a pass.
     */
    public LiveData<Boolean> getPassAvailability() {
        if (passAvailability == null) {
            passAvailability = new MutableLiveData<>();
            new Thread(() -> passAvailability.postValue(passManager.getPassCount() > 0)).start();
        }
        return passAvailability;
    }

    /**
     * The listing that the shown one upgrades to, null without one.
     */
    public LiveData<Listing> getListingData() {
        if (relatedListing == null) {
            MutableLiveData<Listing> data = new MutableLiveData<>();
            relatedListing = data;
            int relatedId = listing.getOfferUpgrade();
            new Thread(() -> data.postValue(relatedId != 0 ? listingRepository.getListing(relatedId) : null)).start();
        }
        return relatedListing;
    }

    public LiveData<LpgLocation> getLocationData() {
        if (locationData == null) {
            locationData = new MutableLiveData<>();
            new Thread(() -> {
                LpgLocation location = appConfig.getCurrentLocation();
                Listing shown = listing;
                if (location != null && shown != null) {
                    shown.setListingIncludedInGoPass(getIncludedInGoPass(shown, location));
                }
                locationData.postValue(location);
            }).start();
        }
        return locationData;
    }

    /**
     * Restaurants, where a dining pass is used.
     */
    public LiveData<List<Listing>> getDiningPasses() {
        if (diningPasses == null) {
            MutableLiveData<List<Listing>> data = new MutableLiveData<>();
            diningPasses = data;
            new Thread(() -> {
                List<Listing> restaurants = new ArrayList<>();
                for (Listing offer : listingRepository.getListingsByType("offer")) {
                    if ("restaurant".equalsIgnoreCase(offer.getListingSubType())) {
                        restaurants.add(offer);
                    }
                }
                data.postValue(restaurants);
            }).start();
        }
        return diningPasses;
    }

    /**
     * Whether the shown listing's offer is available today, by day or by evening.
     */
    public LiveData<Boolean> getBookingAvailability() {
        if (bookingAvailability == null) {
            bookingAvailability = new MutableLiveData<>();
            String today = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
            boolean available = false;
            if (listing.getOfferAvailabilities() != null) {
                for (RestaurantOfferAvailability availability : listing.getOfferAvailabilities()) {
                    if (today.equalsIgnoreCase(availability.getDayName()) && (availability.isDay() || availability.isEvening())) {
                        available = true;
                    }
                }
            }
            bookingAvailability.setValue(available);
        }
        return bookingAvailability;
    }

    /**
     * 1 when a pass type of the location includes the listing (2 for a premium one), else 0.
     */
    private static int getIncludedInGoPass(Listing listing, LpgLocation location) {
        for (GoPassType type : location.getGoPassTypes()) {
            if (type.getListingIds() != null && type.getListingIds().contains(listing.getId())) {
                return listing.isPremium() ? 2 : 1;
            }
        }
        return 0;
    }

    /**
     * The pass lines to show: 0 and 1 the headlines of the "exp" and "all" passes that include
     * the listing, 2 and 3 "you need" lines for the passes a pass-only listing asks for.
     */
    public List<Integer> getRequiredPassTypes(int listingId, LpgLocation location) {
        List<Integer> types = new ArrayList<>();
        Listing shown = listing;
        if (location == null || shown == null || shown.getId() != listingId) {
            return types;
        }
        boolean hasExp = false;
        boolean hasAll = false;
        for (GoPassType type : location.getGoPassTypes()) {
            hasExp |= "exp".equals(type.getCode()) && type.getListingIds() != null && type.getListingIds().contains(listingId);
            hasAll |= "all".equals(type.getCode()) && type.getListingIds() != null && type.getListingIds().contains(listingId);
        }
        int offset = shown.getListingIncludedInGoPass() == 3 ? 2 : 0;
        if (hasExp) {
            types.add(offset);
        }
        if (hasAll) {
            types.add(offset + 1);
        }
        return types;
    }
}
