/*
 * Host side of GoPassDetailsFragment: takes each listing id and its thumbnail tag.
 */
package com.wellavel.lpg.features.buypass.gopassdetails;

public interface GoPassDetailsView {
    void loadThumbnailAsync(int listingId, String url);
}
