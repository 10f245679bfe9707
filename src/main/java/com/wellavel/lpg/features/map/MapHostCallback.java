package com.wellavel.lpg.features.map;

/**
 * What the map fragment asks of its host activity.
 */
public interface MapHostCallback {

    void showAllListings();

    void openSearch();
}
