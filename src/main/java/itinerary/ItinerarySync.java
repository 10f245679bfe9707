/*
 * Fetches the city's itineraries from the API and keeps them in the content store under the key
 * "itineraries". Readers only see the stored copy, so getItineraries returns an empty list until a
 * sync has succeeded at least once.
 */
package itinerary;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's city's suggested itineraries: synced from the server and stored on the device.
 */
@Singleton
public class ItinerarySync {

    private static final Type ITINERARIES = new TypeToken<List<ItineraryData>>() {}.getType();

    private final ApiClient api;
    private final ContentStore store;

    @Inject
    public ItinerarySync(ApiClient api, ContentStore store) {
        this.api = api;
        this.store = store;
    }

    public boolean syncItineraries() {
        ApiResponse<List<ItineraryData>> response = api.get(api.cityPath("itineraries"), ITINERARIES);
        // True only when the request succeeded, returned data and the save went through; after any
        // failure the previously stored list stays in place.
        return response.isSuccessful() && response.getData() != null && store.save("itineraries", response.getData());
    }

    public List<ItineraryData> getItineraries() {
        List<ItineraryData> itineraries = store.load("itineraries", ITINERARIES);
        // Returns a fresh mutable list on each call, empty rather than null, so callers may append
        // to it without touching the stored copy.
        return itineraries != null ? new ArrayList<>(itineraries) : new ArrayList<>();
    }

    public ItineraryData getItinerary(int id) {
        for (ItineraryData itinerary : getItineraries()) {
            if (itinerary.getId() == id) {
                return itinerary;
            }
        }
        return null;
    }
}
