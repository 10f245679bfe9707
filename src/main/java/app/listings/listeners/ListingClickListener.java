package app.listings.listeners;

/**
 * Taps on a listing card: the card itself, and its more-options icon.
 */
public interface ListingClickListener {

    void onListingClicked(int listingId);

    void onMoreOptionsClicked(int listingId);
}
