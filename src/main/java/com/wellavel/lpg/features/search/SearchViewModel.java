/*
 * Each filter change, including a new query and category or area selections, queues a search on a
 * single worker thread. The search loads attraction and offer listings from ListingRepository
 * once. It keeps those whose name contains the query and that pass the base filters and the
 * category and area selections. It then sorts them with the base sort, using the device or
 * city-centre position, and posts the result to the listings LiveData. The query also drives
 * emptyState, and the executor is shut down when the view model is cleared.
 */
package com.wellavel.lpg.features.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import app.ui.AppConfig;
import repository.CategoryRepository;
import repository.ListingRepository;

/**
 * Searches the synced attractions and offers by name, narrowed by the chosen types, areas and
 * filters and ordered by the chosen sort. Searches run one at a time on a worker thread.
 */
public class SearchViewModel extends BaseSearchViewModel {

    @Inject ListingRepository listingRepository;
    @Inject CategoryRepository categoryRepository;
    @Inject AppConfig appConfig;

    private final MutableLiveData<String> query = new MutableLiveData<>("");
    private final MutableLiveData<List<Listing>> listings = new MutableLiveData<>();
    /**
     * True while the query is null or empty; it updates with each query change.
     */
    private final LiveData<Boolean> emptyState = Transformations.map(query, q -> q == null || q.isEmpty());
    /**
     * A single thread runs searches in submission order, so the last posted result belongs to the
     * latest change.
     */
    private final ExecutorService searchThread = Executors.newSingleThreadExecutor();
    /**
     * Loaded on the first search and reused after that, since it is assigned only while null.
     */
    private List<Listing> allListings;
    private ArrayList<Category> selectedCategories = new ArrayList<>();
    private ArrayList<Category> selectedAreas = new ArrayList<>();

    @Inject
    public SearchViewModel() {
    }

    public LiveData<String> getQuery() {
        return query;
    }

    public void setQuery(String value) {
        query.setValue(value);
        onFiltersChanged();
    }

    public LiveData<List<Listing>> getListings() {
        return listings;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<List<Category>> getCategories() {
        return categoryRepository.observeCategories();
    }

    public ArrayList<Category> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(ArrayList<Category> categories) {
        // Copied so that later changes to the caller's list do not alter the filter without a
        // refresh.
        selectedCategories = new ArrayList<>(categories);
        onFiltersChanged();
    }

    public ArrayList<Category> getSelectedAreas() {
        return selectedAreas;
    }

    public void setSelectedAreas(ArrayList<Category> areas) {
        selectedAreas = new ArrayList<>(areas);
        onFiltersChanged();
    }

    public void setSearchType(int type) {
        setViewType(type);
    }

    /**
     * Nearby orders the results by distance.
     */
    public void setNearbyFilter(boolean nearby) {
        // Turning nearby off sets recommended order, whatever order was chosen before.
        setSortOrder(nearby ? 4 : 5);
    }

    public void setOffersFilter(boolean offersOnly) {
        setOffers(offersOnly);
    }

    public void loadAllListings() {
        onFiltersChanged();
    }

    @Override
    protected void onFiltersChanged() {
        // Read on the calling thread and captured, so each queued search uses the query of its own
        // change.
        String text = query.getValue();
        searchThread.execute(() -> search(text));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Searches already queued still run, but no new ones are accepted.
        searchThread.shutdown();
    }

    private void search(String text) {
        if (allListings == null) {
            // Attractions come first, then offers, collected in a new list so the repository's
            // list is not added to.
            List<Listing> loaded = new ArrayList<>(listingRepository.getListingsByType("attraction"));
            loaded.addAll(listingRepository.getListingsByType("offer"));
            allListings = loaded;
        }
        // For example, " Tower " becomes "tower"; an empty needle matches every name, because
        // contains("") is true.
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Listing> result = new ArrayList<>();
        for (Listing listing : allListings) {
            String name = listing.getName();
            // Listings without a name never match, even for an empty query.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle) && matchesFilters(listing)
                    && inCategories(listing, selectedCategories) && inCategories(listing, selectedAreas)) {
                result.add(listing);
            }
        }
        sort(result, currentPosition());
        // postValue is used because this runs on the worker thread, while setValue is for the main
        // thread only.
        listings.postValue(result);
    }

    /**
     * An empty selection keeps every listing; otherwise the listing needs one of the categories.
     */
    private static boolean inCategories(Listing listing, List<Category> selected) {
        if (selected.isEmpty()) {
            return true;
        }
        for (Category category : listing.getCategories()) {
            for (Category chosen : selected) {
                // Categories match by id, not by name.
                if (chosen.getId() == category.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The device's last location, or the city centre without one.
     */
    private LatLong currentPosition() {
        LatLong position = preferences.getGoogleLocation();
        LpgLocation location = appConfig.getCurrentLocation();
        // The city centre is used only when no device location is stored; with neither, the result
        // is null and the distance sort leaves the order as it is.
        if (position == null && location != null && location.getCityCenterCoordinates() != null) {
            position = new LatLong(location.getCityCenterCoordinates().getLatitude(), location.getCityCenterCoordinates().getLongitude());
        }
        return position;
    }
}
