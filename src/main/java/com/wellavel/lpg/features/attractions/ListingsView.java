package com.wellavel.lpg.features.attractions;

/**
 * The listings screen's host: shows the filter and sort screens.
 */
public interface ListingsView {

    void onFilterSelected(int filter);

    void onSortSelected(int type);
}
