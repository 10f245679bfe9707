package itinerary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.ItineraryListing;
import com.wellavel.lpg.data.models.Listing;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import repository.ListingRepository;

/**
 * The itineraries: the city's suggested ones (synced by {@link ItinerarySync}, read-only) and the
 * ones the user built, kept on the device in the content store ("user_itineraries").
 */
@Singleton
public class ItineraryRepository {

    private static final Type ITINERARIES = new TypeToken<List<ItineraryData>>() {}.getType();
    private static final String USER_ITINERARIES = "user_itineraries";

    private final ItinerarySync itinerarySync;
    private final ContentStore store;
    private final ListingRepository listingRepository;
    private final MutableLiveData<List<ItineraryData>> itineraries = new MutableLiveData<>();
    private final MutableLiveData<List<ItineraryData>> userItineraries = new MutableLiveData<>();

    @Inject
    public ItineraryRepository(ItinerarySync itinerarySync, ContentStore store, ListingRepository listingRepository) {
        this.itinerarySync = itinerarySync;
        this.store = store;
        this.listingRepository = listingRepository;
    }

    public List<ItineraryData> getSuggestedItineraries() {
        return itinerarySync.getItineraries();
    }

    /** The user's itineraries, oldest first. */
    public synchronized List<ItineraryData> getUserItineraries() {
        List<ItineraryData> stored = store.load(USER_ITINERARIES, ITINERARIES);
        return stored != null ? new ArrayList<>(stored) : new ArrayList<>();
    }

    /** The suggested itineraries, then the user's (oldest first). */
    public List<ItineraryData> getItineraries() {
        List<ItineraryData> all = getSuggestedItineraries();
        all.addAll(getUserItineraries());
        return all;
    }

    public ItineraryData getItinerary(int id) {
        for (ItineraryData itinerary : getItineraries()) {
            if (itinerary.getId() == id) {
                return itinerary;
            }
        }
        return null;
    }

    /** All itineraries, reloaded now and again after every change. */
    public LiveData<List<ItineraryData>> observeItineraries() {
        new Thread(this::publish).start();
        return itineraries;
    }

    /** The user's itineraries, reloaded now and again after every change. */
    public LiveData<List<ItineraryData>> observeUserItineraries() {
        new Thread(this::publish).start();
        return userItineraries;
    }

    /** Stores a new itinerary of these listings, in this order; null when it could not be stored. */
    public synchronized ItineraryData createItinerary(String name, List<Listing> listings) {
        int id = 0;
        for (ItineraryData itinerary : getItineraries()) {
            id = Math.max(id, itinerary.getId());
        }
        ItineraryData itinerary = new ItineraryData(id + 1, name);
        for (Listing listing : listings) {
            itinerary.getItineraryListing().add(new ItineraryListing(listing.getId(), itinerary.getItineraryListing().size() + 1));
        }
        return saveItinerary(itinerary);
    }

    /** Appends the listing to the user's itinerary; null when there is no such itinerary. */
    public synchronized ItineraryData addListing(int itineraryId, int listingId) {
        for (ItineraryData itinerary : getUserItineraries()) {
            if (itinerary.getId() == itineraryId) {
                itinerary.getItineraryListing().add(new ItineraryListing(listingId, itinerary.getItineraryListing().size() + 1));
                return saveItinerary(itinerary);
            }
        }
        return null;
    }

    /**
     * Stores the user's itinerary (replacing the one with its id, else added last), with its
     * duration and image worked out from its listings; null when it could not be stored.
     */
    public synchronized ItineraryData saveItinerary(ItineraryData itinerary) {
        int duration = 0;
        String imageUrl = null;
        for (ItineraryListing stop : itinerary.getItineraryListing()) {
            Listing listing = listingRepository.getListing(stop.getListingId());
            if (listing != null) {
                duration += listing.getEstimatedDuration();
                imageUrl = imageUrl != null ? imageUrl : listing.getThumbnailImageUrl();
            }
        }
        itinerary.setTotalEstimatedDuration(duration);
        itinerary.setImageUrl(imageUrl);

        List<ItineraryData> stored = getUserItineraries();
        int index = stored.size();
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).getId() == itinerary.getId()) {
                index = i;
            }
        }
        if (index < stored.size()) {
            stored.set(index, itinerary);
        } else {
            stored.add(itinerary);
        }
        if (!store.save(USER_ITINERARIES, stored)) {
            return null;
        }
        publish();
        return itinerary;
    }

    private void publish() {
        userItineraries.postValue(getUserItineraries());
        itineraries.postValue(getItineraries());
    }
}
