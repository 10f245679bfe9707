package analytics;

import android.content.Context;

import app.ui.AppPreferences;

/**
 * Session and screen events that carry the user's preferences.
 */
public class AnalyticsTracker2 {

    public static void track(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("screen_view", preferences.getLocationSlug());
    }

    public static void trackScreen(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("screen_view", preferences.getLocationSlug());
    }

    public static void trackUserSession(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("user_session", preferences.getLocationSlug(), preferences.getLanguage());
    }

    public static void logHelpScreen(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("help_screen", preferences.getLocationSlug());
    }

    public static void trackBuyPassClick(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("buy_pass_click", preferences.getLocationSlug());
    }

    public static void trackViewItineraries() {
        AnalyticsTracker.logEvent("view_itineraries");
    }
}
