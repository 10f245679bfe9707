package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.AppPreferences;

/**
 * The user's city's listings (attractions, offers, ...): synced from the server, stored on the
 * device, and queried from what is stored. Lists returned are new lists the caller may change;
 * LiveData results are loaded off the main thread.
 */
@Singleton
public class ListingRepository {

    private static final Type LISTINGS = new TypeToken<List<Listing>>() {}.getType();

    private final ApiClient api;
    private final ContentStore store;
    private final AppPreferences preferences;

    @Inject
    public ListingRepository(ApiClient api, ContentStore store, AppPreferences preferences) {
        this.api = api;
        this.store = store;
        this.preferences = preferences;
    }

    public boolean syncListings() {
        ApiResponse<List<Listing>> response = api.get(api.cityPath("listings"), LISTINGS);
        return response.isSuccessful() && response.getData() != null && store.save("listings", response.getData());
    }

    public List<Listing> getListings() {
        List<Listing> listings = store.load("listings", LISTINGS);
        return listings != null ? new ArrayList<>(listings) : new ArrayList<>();
    }

    public Listing getListing(int id) {
        for (Listing listing : getListings()) {
            if (listing.getId() == id) {
                return listing;
            }
        }
        return null;
    }

    public LiveData<Listing> getListingById(int id) {
        return load(() -> getListing(id));
    }

    /** Listings whose listing type is type, ignoring case ("attraction", "offer", ...). */
    public List<Listing> getListingsByType(String type) {
        List<Listing> result = new ArrayList<>();
        for (Listing listing : getListings()) {
            if (type.equalsIgnoreCase(listing.getListingType())) {
                result.add(listing);
            }
        }
        return result;
    }

    public LiveData<List<Listing>> observeListingsByType(String type) {
        return load(() -> getListingsByType(type));
    }

    /** Listings tagged tag: their listing type or sub type is tag, ignoring case. */
    public List<Listing> getListingsByTag(String tag) {
        List<Listing> result = new ArrayList<>();
        for (Listing listing : getListings()) {
            if (tag.equalsIgnoreCase(listing.getListingType()) || tag.equalsIgnoreCase(listing.getListingSubType())) {
                result.add(listing);
            }
        }
        return result;
    }

    public Listing getListingByTag(String tag) {
        List<Listing> listings = getListingsByTag(tag);
        return listings.isEmpty() ? null : listings.get(0);
    }

    public LiveData<List<Listing>> getListingsLiveDataByTag(String tag) {
        return load(() -> getListingsByTag(tag));
    }

    /** Id of the first listing tagged tag, or 0 when none is. */
    public LiveData<Integer> getListingIdByTag(String tag) {
        return load(() -> {
            Listing listing = getListingByTag(tag);
            return listing != null ? listing.getId() : 0;
        });
    }

    public List<Integer> getListingIds() {
        List<Integer> ids = new ArrayList<>();
        for (Listing listing : getListings()) {
            ids.add(listing.getId());
        }
        return ids;
    }

    /** The stored listings with these ids, in the order of the ids; unknown ids are skipped. */
    public List<Listing> getListings(List<Integer> ids) {
        List<Listing> listings = getListings();
        List<Listing> result = new ArrayList<>();
        for (Integer id : ids) {
            for (Listing listing : listings) {
                if (id != null && listing.getId() == id) {
                    result.add(listing);
                    break;
                }
            }
        }
        return result;
    }

    public LiveData<List<Listing>> getListingsByIds(List<Integer> ids) {
        return load(() -> getListings(ids));
    }

    public LiveData<List<Listing>> observeListingsByIds(List<Integer> ids) {
        return getListingsByIds(ids);
    }

    public List<Listing> getPremiumListings() {
        List<Listing> result = new ArrayList<>();
        for (Listing listing : getListings()) {
            if (listing.isPremium()) {
                result.add(listing);
            }
        }
        return result;
    }

    /** The user's favourites (ids kept on the device), in the order they were added. */
    public ArrayList<Listing> getFavouriteListings() {
        List<Integer> ids = new ArrayList<>();
        for (String id : preferences.getFavourites()) {
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                // Not a listing id; skipped.
            }
        }
        return new ArrayList<>(getListings(ids));
    }

    private static <T> LiveData<T> load(Callable<T> query) {
        MutableLiveData<T> data = new MutableLiveData<>();
        new Thread(() -> {
            try {
                data.postValue(query.call());
            } catch (Exception e) {
                data.postValue(null);
            }
        }).start();
        return data;
    }
}
