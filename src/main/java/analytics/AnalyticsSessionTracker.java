package analytics;

import android.content.Context;

import app.ui.AppPreferences;

/**
 * Records the start of a user session.
 */
public class AnalyticsSessionTracker {

    public static void trackSession(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("session", preferences.getLocationSlug());
    }
}
