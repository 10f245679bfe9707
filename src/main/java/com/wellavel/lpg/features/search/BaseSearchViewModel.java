/*
 * Keeps the filter and sort choices of the listing screens and applies them. matchesFilters tests
 * one listing, sort orders a list, and the tab methods derive the cuisine and offer choices from
 * the listings given to setListings. Each filter and sort setter, each toggle and clearFilters
 * ends by calling onFiltersChanged; the category and view type setters do not. onFiltersChanged
 * does nothing here, and subclasses override it to rebuild their list. The selection lists are
 * copy-on-write because a subclass may read them on a worker thread while the screen toggles them.
 */
package com.wellavel.lpg.features.search;

import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.RestaurantOfferAvailability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import app.sorting.DistanceComparator;
import app.ui.AppPreferences;

/**
 * Filter and sort state shared by the screens that list listings (search, attractions, map).
 * Sort orders: 0 price high to low, 1 price low to high, 4 distance, 5 recommended, 6 and 7
 * favourited newest and oldest first.
 */
public abstract class BaseSearchViewModel extends ViewModel {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, which runs from 1 for Sunday to 7 for Saturday,
     * so the order must start with Sunday.
     */
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    @Inject AppPreferences preferences;

    private boolean offers;
    private boolean attractions;
    private boolean fastTrack;
    private boolean family;
    private boolean wheelchair;
    private boolean elevator;
    /**
     * Compared with each listing's booking maximum; clearFilters restores this value of 1.
     */
    private int peopleCount = 1;
    /**
     * Copy-on-write lets a search iterate over a snapshot while the main thread toggles entries,
     * without a ConcurrentModificationException.
     */
    private final List<String> selectedDays = new CopyOnWriteArrayList<>();
    private final List<String> selectedCuisines = new CopyOnWriteArrayList<>();
    private final List<String> selectedOffers = new CopyOnWriteArrayList<>();
    /**
     * Filled by onFourthTabClicked, as offerList is by onThirdTabClicked, from the listings given
     * to setListings; both stay empty until a tab method runs.
     */
    private List<Category> cuisines = new ArrayList<>();
    private List<String> offerList = new ArrayList<>();
    private List<Listing> listings = new ArrayList<>();
    /**
     * Recommended order (discover ordering) is the default, and clearFilters leaves the chosen
     * order as it is.
     */
    private int sortOrder = 5;
    private String categoryType;
    private int viewType;

    /**
     * Called after every filter or sort change, so a screen can show its list again.
     */
    protected void onFiltersChanged() {
    }

    public boolean getOffers() { return offers; }
    public void setOffers(boolean offers) { this.offers = offers; onFiltersChanged(); }
    public boolean getAttractions() { return attractions; }
    public void setAttractions(boolean attractions) { this.attractions = attractions; onFiltersChanged(); }
    public boolean getFastTrack() { return fastTrack; }
    public void setFastTrack(boolean fastTrack) { this.fastTrack = fastTrack; onFiltersChanged(); }
    public boolean getFamily() { return family; }
    public void setFamily(boolean family) { this.family = family; onFiltersChanged(); }
    public boolean getWheelchair() { return wheelchair; }
    public void setWheelchair(boolean wheelchair) { this.wheelchair = wheelchair; onFiltersChanged(); }
    public boolean getElevator() { return elevator; }
    public void setElevator(boolean elevator) { this.elevator = elevator; onFiltersChanged(); }

    public boolean isFastTrackFilterEnabled() { return fastTrack; }
    public boolean isFamilyFriendlyFilterEnabled() { return family; }
    public boolean isWheelchairFilterEnabled() { return wheelchair; }
    public boolean isElevatorFilterEnabled() { return elevator; }

    public int getPeopleCount() { return peopleCount; }
    public void setPeopleCount(int peopleCount) { this.peopleCount = peopleCount; onFiltersChanged(); }

    public List<String> getSelectedDays() { return selectedDays; }
    public void toggleDay(String day) { toggle(selectedDays, day); }
    public List<String> getSelectedCuisines() { return selectedCuisines; }
    public void toggleCuisine(String cuisine) { toggle(selectedCuisines, cuisine); }
    public List<String> getSelectedOffers() { return selectedOffers; }
    public void toggleOffer(String offer) { toggle(selectedOffers, offer); }

    /**
     * remove returns true when the value was present, so a second toggle undoes the first, and
     * toggle never adds a value twice.
     */
    private void toggle(List<String> list, String value) {
        if (!list.remove(value)) {
            list.add(value);
        }
        onFiltersChanged();
    }

    public int getSortOrder() { return sortOrder; }
    public void setSortOrder(int sortOrder) { this.sortOrder = sortOrder; onFiltersChanged(); }

    public String getCategoryType() { return categoryType; }
    /**
     * Stored as the category type that getCategoryType returns; unlike the filter setters, this
     * and setViewType trigger no refresh.
     */
    public void setListingSubType(String listingSubType) { this.categoryType = listingSubType; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }

    /**
     * The listings that the cuisine and offer choices are taken from.
     */
    public void setListings(List<Listing> listings) {
        // The list is kept as given, and the choice lists are rebuilt only when a tab method runs.
        this.listings = listings;
    }

    public List<Category> getCuisines() { return cuisines; }
    public List<String> getOfferList() { return offerList; }

    /**
     * Offers tab: the distinct offer lines (sub names) of the listings.
     */
    public void onThirdTabClicked() {
        List<String> result = new ArrayList<>();
        for (Listing listing : listings) {
            String offer = listing.getSubName();
            // First-seen order is kept, and listings without a sub name add nothing.
            if (offer != null && !result.contains(offer)) {
                result.add(offer);
            }
        }
        offerList = result;
    }

    /**
     * Cuisines tab: the distinct "cuisine" categories of the listings.
     */
    public void onFourthTabClicked() {
        List<Category> result = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Listing listing : listings) {
            for (Category category : listing.getCategories()) {
                // The type check ignores case, but names are compared exactly, and the first
                // category with a given name is the one kept; "Italian" from two listings appears
                // once.
                if ("cuisine".equalsIgnoreCase(category.getCategoryType()) && !names.contains(category.getName())) {
                    names.add(category.getName());
                    result.add(category);
                }
            }
        }
        cuisines = result;
    }

    public void onAttractionsResumed() {
        onFiltersChanged();
    }

    public void clearFilters() {
        // Sort order, category type and view type are left as they are.
        offers = attractions = fastTrack = family = wheelchair = elevator = false;
        peopleCount = 1;
        selectedDays.clear();
        selectedCuisines.clear();
        selectedOffers.clear();
        onFiltersChanged();
    }

    public ArrayList<Listing> getFavouriteListings(List<Listing> listings) {
        List<String> favourites = preferences.getFavourites();
        ArrayList<Listing> result = new ArrayList<>();
        for (Listing listing : listings) {
            // Favourites are stored as id strings, so the id is converted before the lookup; the
            // result keeps the input order.
            if (favourites.contains(String.valueOf(listing.getId()))) {
                result.add(listing);
            }
        }
        return result;
    }

    /**
     * True when the listing passes every active filter.
     */
    protected boolean matchesFilters(Listing listing) {
        // With offers only, just offer listings pass; with both on, offers and attractions pass;
        // with neither on, the listing type is not checked.
        if ((offers || attractions) && !((offers && "offer".equalsIgnoreCase(listing.getListingType()))
                || (attractions && "attraction".equalsIgnoreCase(listing.getListingType())))) {
            return false;
        }
        if ((fastTrack && !listing.isFastTrack()) || (family && !listing.isFamilyFriendly())
                || (wheelchair && !listing.isAccessibilityWheelchair()) || (elevator && !listing.isAccessibilityElevator())) {
            return false;
        }
        // A booking maximum of 0 means the listing sets no limit.
        if (listing.getBookingMax() != 0 && listing.getBookingMax() < peopleCount) {
            return false;
        }
        // A listing with no sub name fails whenever any offer is selected.
        if (!selectedOffers.isEmpty() && !selectedOffers.contains(listing.getSubName())) {
            return false;
        }
        // Passes when the listing shares at least one category name with the selected cuisines.
        if (!selectedCuisines.isEmpty() && Collections.disjoint(selectedCuisines, Listing.getCategoryNames(listing.getCategories()))) {
            return false;
        }
        // Selected days are alternatives: a single day with availability is enough.
        if (selectedDays.isEmpty()) {
            return true;
        }
        for (String day : selectedDays) {
            if (isAvailable(listing, day)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAvailable(Listing listing, String day) {
        // Needs all seven names in DAYS, recursing once for each day.
        if ("all days".equals(day)) {
            for (String name : DAYS) {
                if (!isAvailable(listing, name)) {
                    return false;
                }
            }
            return true;
        }
        if ("available today".equals(day)) {
            // For example, on a Wednesday DAY_OF_WEEK is 4, which gives index 3, "wednesday".
            day = DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        }
        List<RestaurantOfferAvailability> availabilities = listing.getOfferAvailabilities();
        if (availabilities != null) {
            for (RestaurantOfferAvailability availability : availabilities) {
                // Day names match ignoring case, and the entry must offer a day or an evening
                // slot; null availabilities count as unavailable.
                if (day.equalsIgnoreCase(availability.getDayName()) && (availability.isDay() || availability.isEvening())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Orders the list in place by the chosen sort order; distance needs a location.
     */
    protected void sort(List<Listing> listings, LatLong location) {
        Comparator<Listing> comparator;
        switch (sortOrder) {
            case 0:
                // Higher base price comes first; case 1 swaps the arguments to put the cheapest
                // first.
                comparator = (a, b) -> Float.compare(b.getBasePrice(), a.getBasePrice());
                break;
            case 1:
                comparator = (a, b) -> Float.compare(a.getBasePrice(), b.getBasePrice());
                break;
            case 4:
                // Without a location, the list is left in its current order.
                if (location == null) {
                    return;
                }
                comparator = new DistanceComparator(location);
                break;
            case 6:
            case 7:
                List<String> favourites = preferences.getFavourites();
                // Order 6 puts higher favourite indexes first and order 7 lower ones. With
                // favourites ["12", "7"], order 6 gives id 7 rank -1 ahead of id 12 rank 0, while
                // order 7 puts 12 (rank 0) ahead of 7 (rank 1).
                int sign = sortOrder == 6 ? -1 : 1;
                // Listings that are not favourites go last.
                comparator = (a, b) -> Integer.compare(favouriteRank(favourites, a, sign), favouriteRank(favourites, b, sign));
                break;
            default:
                // Order 5 and any order not listed above sort by ascending discover ordering.
                comparator = (a, b) -> Integer.compare(a.getDiscoverOrdering(), b.getDiscoverOrdering());
        }
        // The sort is stable, so listings with equal keys, such as all non-favourites, keep their
        // relative order.
        Collections.sort(listings, comparator);
    }

    private static int favouriteRank(List<String> favourites, Listing listing, int sign) {
        int index = favourites.indexOf(String.valueOf(listing.getId()));
        // Integer.MAX_VALUE is above any sign times index, and Integer.compare avoids the overflow
        // that a subtraction could cause.
        return index < 0 ? Integer.MAX_VALUE : sign * index;
    }
}
