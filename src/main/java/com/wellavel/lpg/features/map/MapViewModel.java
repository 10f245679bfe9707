/*
 * Holds the listings shown on the map and an optional selected category, and derives the visible
 * subset from them. setListings and sortByDistance supply and order the list. toggleCategory and
 * clearCategoryIfMatches change the selection. getFilteredListings combines the category,
 * including a favourites category recognised by its name, with the feature filters that
 * BaseSearchViewModel exposes. The current location and the filters-active flag are read on new
 * background threads and delivered through postValue on LiveData.
 */
package com.wellavel.lpg.features.map;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.search.BaseSearchViewModel;

import app.strings.StringRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import app.ui.AppConfig;
import passes.PassManager;
import repository.CategoryRepository;
import repository.ListingRepository;
import app.sorting.DistanceComparator;

import uk.co.omobile.thelondonpass.R;

public class MapViewModel extends BaseSearchViewModel {

    @Inject
    ListingRepository listingRepository;
    @Inject
    AppPreferences favouritesRepository;
    @Inject
    AppConfig locationProvider;
    @Inject
    CategoryRepository categoryRepository;
    @Inject
    StringRepository resourceProvider;
    @Inject
    PassManager filterPreferences;

    /**
     * Shared by getListings, getListingCount, sortByDistance and getFilteredListings. setListings
     * replaces the reference without copying, so sortByDistance reorders the caller's list in
     * place.
     */
    private List<Listing> listings = new ArrayList<>();
    /**
     * Null means no category is selected, and getFilteredListings then starts from every listing.
     */
    private Category selectedCategory;
    /**
     * Acts as a cache: getLocationLiveData starts a load only while this holds no value.
     */
    private MutableLiveData<LpgLocation> locationLiveData = new MutableLiveData<>();

    @Inject
    public MapViewModel() {
    }

    private void loadLocation() {
        LpgLocation location = locationProvider.getCurrentLocation();
        locationLiveData.postValue(location);
    }

    /**
     * Posts true when the two counts sum above zero. For example all=0 and top=2 gives true, and 0
     * and 0 gives false. It uses postValue because it runs on a worker thread.
     */
    private void postFiltersActive(MutableLiveData<Boolean> booleanMutableLiveData) {
        int all = filterPreferences.getAllCount();
        int top = filterPreferences.getTopCount();
        booleanMutableLiveData.postValue((all + top) > 0);
    }

    public LiveData<List<Category>> getCategories() {
        return categoryRepository.observeCategories();
    }

    public Category getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * getFilteredListings recognises this category by comparing names with the same favourites
     * string, ignoring case, and not by id. The in-app order of 0 is set explicitly.
     */
    public Category createFavouritesCategory() {
        Category category = new Category();
        category.setName(resourceProvider.getString(R.string.favourites));
        category.setInAppOrder(0);
        return category;
    }

    public List<Listing> getFilteredListings() {
        // A HashSet removes duplicates when a listing matches through several categories or
        // through both a category and favourites. The returned list follows the set's iteration
        // order, not the order of listings.
        Set<Listing> selectedListings = new HashSet<>();
        boolean isSelectedListingsFavourites = false;
        if (selectedCategory == null) {
            selectedListings.addAll(listings);
        } else {
            for (Listing listing : listings) {
                for (Category category : listing.getCategories()) {
                    // Favourites mode is chosen by name. A selected category whose name equals the
                    // favourites string, ignoring case, also pulls in stored favourites below.
                    if (selectedCategory.getName().equalsIgnoreCase(resourceProvider.getString(R.string.favourites))) {
                        isSelectedListingsFavourites = true;
                    }
                    if (category.getName().equalsIgnoreCase(selectedCategory.getName())) {
                        selectedListings.add(listing);
                    }
                }
            }
            // A listing is added when its id, turned into a string, equals a stored favourite id,
            // ignoring case. For example, id 42 matches the entry "42".
            if (isSelectedListingsFavourites) {
                List<String> favourites = favouritesRepository.getFavourites();
                for (Listing listing : listings) {
                    for (String listingId : favourites) {
                        if (String.valueOf(listing.getId()).equalsIgnoreCase(listingId)) {
                            selectedListings.add(listing);
                        }
                    }
                }

            }
        }

        // Removals are collected first and applied after the loop. Removing from selectedListings
        // while a for-each loop iterates over it would throw ConcurrentModificationException.
        Set<Listing> toRemove = new HashSet<>();

        // The filters combine with AND: a listing is dropped if it fails any enabled filter. For
        // example, with fast-track and wheelchair filters on, a fast-track listing without
        // wheelchair access is removed.
        for (Listing listing : selectedListings) {
            if (isFastTrackFilterEnabled() && !listing.isFastTrack()) {
                toRemove.add(listing);
            }
            if (isFamilyFriendlyFilterEnabled() && !listing.isFamilyFriendly()) {
                toRemove.add(listing);
            }
            if (isWheelchairFilterEnabled()&& !listing.isAccessibilityWheelchair()) {
                toRemove.add(listing);
            }
            if (isElevatorFilterEnabled() && !listing.isAccessibilityElevator()) {
                toRemove.add(listing);
            }
        }

        selectedListings.removeAll(toRemove);
        List<Listing> filteredList = new ArrayList<>(selectedListings);
        return filteredList;
    }

    public String getSearchQuery() {
        // The search query is the location slug stored in preferences.
        return favouritesRepository.getLocationSlug();
    }

    public List<Listing> getListings() {
        return listings;
    }

    public LiveData<List<Listing>> getListingsByIds(List<Integer> listingIds) {
        return listingRepository.getListingsByIds(listingIds);
    }

    public int getListingCount() {
        return listings.size();
    }

    public LiveData<LpgLocation> getLocationLiveData() {
        // A background load starts only when getValue() returns null. Otherwise the same LiveData is
        // returned as is.
        if (locationLiveData.getValue() == null) {
            new Thread(this::loadLocation).start();
        }
        return locationLiveData;
    }

    public LpgLocation getCurrentLocation() {
        return locationProvider.getCurrentLocation();
    }


    public LiveData<Boolean> getFiltersActiveLiveData() {
        MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
        // Each call creates a new LiveData and a new thread. The value is posted once, so an
        // observer of an earlier instance never sees later counts.
        new Thread(() -> this.postFiltersActive(booleanMutableLiveData)).start();
        return booleanMutableLiveData;
    }

    /**
     * The selection is cleared only when the name matches exactly, case-sensitive, and no
     * favourites are stored. For example, the favourites category is selected and the last
     * favourite has been removed. Any other case leaves the selection unchanged.
     */
    public void clearCategoryIfMatches(String categoryName) {
        boolean isSameCategoryName = selectedCategory != null && selectedCategory.getName().equals(categoryName);
        boolean isFavouritesEmpty = AppUiUtils.isNullOrEmpty(favouritesRepository.getFavourites());

        if (isSameCategoryName && isFavouritesEmpty) {
            selectedCategory = null;
        }
    }

    /**
     * Categories are compared by id. Choosing the selected category again deselects it, and
     * passing null always clears the selection.
     */
    public void toggleCategory(Category category) {
        if (this.selectedCategory != null && category != null && this.selectedCategory.getId() == category.getId()) {
            this.selectedCategory = null;
        } else {
            this.selectedCategory = category;
        }
    }

    public boolean hasFavourites() {
        return favouritesRepository.getFavourites().size() > 0;
    }

    public void setListings(List<Listing> listings) {
        this.listings = listings;
    }

    public void sortByDistance(LatLong location) {
        // Sorts the shared list in place by distance from the given point. getFilteredListings
        // does not keep this order because it goes through a HashSet.
        Collections.sort(listings,
                new DistanceComparator(location));
    }
}
