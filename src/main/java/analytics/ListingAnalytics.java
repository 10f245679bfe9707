/*
 * Logs listing views and favourites by listing id through AnalyticsTracker.logEvent.
 */
package analytics;

import android.content.Context;

import com.wellavel.lpg.data.models.Listing;

import app.ui.AppPreferences;

/**
 * Events of a listing's details screen.
 */
public class ListingAnalytics {

    /**
     * The listing must be non-null, since its id is read before logging.
     */
    public static void logListingViewed(Context context, AppPreferences preferences, Listing listing) {
        AnalyticsTracker.logEvent("listing_viewed", listing.getId());
    }

    public static void logFavouriteAdded(Context context, AppPreferences preferences, Listing listing) {
        AnalyticsTracker.logEvent("favourite_added", listing.getId());
    }
}
