package com.wellavel.lpg;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home tabs ask of their host, MainActivity: open the screens they lead to.
 */
public interface HomeNavigator {

    void openListing(int listingId);

    void openListings(ArrayList<Listing> listings, String title, int listingsType);

    /**
     * @param type "area" or "listing": the kind of categories, which also titles the screen.
     */
    void openCategories(ArrayList<Category> categories, String type);

    void openSearch();

    void openMap();

    /**
     * The map with just these listings.
     */
    void showLocations(List<Listing> listings);

    void openAddItinerary();

    void setFavourite(int listingId, boolean favourite);

    void openMoreSection(int section, int anchor);

    void openMessageCenter();

    void openTab(int tab);
}
