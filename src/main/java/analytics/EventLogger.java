/*
 * Logs city changes and pass sync outcomes through AnalyticsTracker.logEvent, each under its own
 * event name.
 */
package analytics;

import android.content.Context;

import app.ui.AppPreferences;

/**
 * Events of the pass sync screens.
 */
public class EventLogger {

    public static void logCitySelected(String locationSlug) {
        AnalyticsTracker.logEvent("city_selected", locationSlug);
    }

    public static void updateCity(Context context, String locationSlug) {
        AnalyticsTracker.logEvent("city_updated", locationSlug);
    }

    public static void logPassSynced(String number, String passKind) {
        AnalyticsTracker.logEvent("pass_synced", number, passKind);
    }

    /**
     * The slug comes first, then the pass object, which prints through its own toString.
     */
    public static void logDigitalPassAdded(Context context, AppPreferences preferences, Object pass) {
        AnalyticsTracker.logEvent("digital_pass_added", preferences.getLocationSlug(), pass);
    }

    public static void logPhysicalPassAdded(Context context, AppPreferences preferences) {
        AnalyticsTracker.logEvent("physical_pass_added", preferences.getLocationSlug());
    }

    /**
     * Only number, kind and detail reach the log; the context and preferences are not read here,
     * so this event carries no slug.
     */
    public static void logVerificationPending(Context context, AppPreferences preferences, String number, String passKind, String detail) {
        AnalyticsTracker.logEvent("verification_pending", number, passKind, detail);
    }

    /**
     * Same detail order as logVerificationPending, under the sync_failed name.
     */
    public static void logSyncFailed(Context context, AppPreferences preferences, String number, String passKind, String detail) {
        AnalyticsTracker.logEvent("sync_failed", number, passKind, detail);
    }
}
