/*
 * Logs interest and itinerary events through AnalyticsTracker.logEvent, adding the location slug
 * from preferences where preferences are passed; the context argument does not enter the logged
 * details.
 */
package analytics;

import android.content.Context;

import app.ui.AppPreferences;

/**
 * Events of the interests and itinerary screens.
 */
public class AnalyticsEvents {

    public static void trackInterestsSelected(Context context, AppPreferences preferences, String label, Object interests) {
        AnalyticsTracker.logEvent("interests_selected", preferences.getLocationSlug(), label, interests);
    }

    public static void trackInterestsSkipped() {
        AnalyticsTracker.logEvent("interests_skipped");
    }

    public static void trackItineraryCreated(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("itinerary_created", preferences.getLocationSlug());
    }
}
