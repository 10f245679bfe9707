package com.wellavel.lpg.features.search;

import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;

/**
 * Navigation that the search screens ask their host activity for.
 */
public interface ISearchNavigation {

    void openSearchResults();

    void openListingDetails(int listingId);

    void openMap(ArrayList<Listing> listings);

    void openListingsByType();

    void openSearchFilter();

    void openDealsPage();
}
