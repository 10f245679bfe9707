/*
 * Static entry points that each turn a screen or action into a named event and pass it, with any
 * details, to logEvent, which writes one debug line through Timber. setUp stores the device
 * identifier that every later line carries as the user, so it should run before other calls if
 * events are to be attributed. Methods taking preferences read the location slug, and some the
 * language, at call time rather than caching them.
 */
package analytics;

import android.content.Context;

import java.util.Arrays;

import app.ui.AppPreferences;
import timber.log.Timber;

/**
 * The app's analytics events. The analytics service is not part of this build: every event is
 * handed to {@link #logEvent}, which writes it to the log.
 */
public class AnalyticsTracker {

    /**
     * Shared by all calls; null until setUp runs, so earlier events print user=null.
     */
    private static String userId;

    /**
     * For example logEvent("city_changed", "rome") prints analytics city_changed [rome] followed
     * by user= and the stored id; with no details the list prints as [].
     */
    static void logEvent(String event, Object... details) {
        Timber.d("analytics %s %s user=%s", event, Arrays.toString(details), userId);
    }

    /**
     * Overwrites the stored user id on each call, then logs set_up with the slug and the given
     * property.
     */
    public static void setUp(Context context, AppPreferences preferences, String userProperty) {
        userId = preferences.getDeviceIdentifier();
        logEvent("set_up", preferences.getLocationSlug(), userProperty);
    }

    public static void updateUserProperties(Context context, AppPreferences preferences, String property) {
        logEvent("user_properties", preferences.getLocationSlug(), preferences.getLanguage(), property);
    }

    /**
     * Logs the same bare screen_view as trackScreen(Context) and trackScreenView, so the log
     * cannot tell these callers apart.
     */
    public static void track(Context context) {
        logEvent("screen_view");
    }

    public static void trackScreen(Context context) {
        logEvent("screen_view");
    }

    public static void trackScreen(Context context, String subType) {
        logEvent("screen_view", subType);
    }

    /**
     * The boolean is logged as a detail, printing as [true] or [false].
     */
    public static void trackScreen(Context context, boolean flag) {
        logEvent("screen_view", flag);
    }

    public static void trackScreenView(Context context) {
        logEvent("screen_view");
    }

    public static void trackAppInfoScreen(Context context) {
        logEvent("app_info_screen");
    }

    public static void trackHelpScreen(Context context) {
        logEvent("help_screen");
    }

    public static void trackFeedbackScreen(Context context) {
        logEvent("feedback_screen");
    }

    public static void trackPassIntroView(Context context) {
        logEvent("pass_intro_view");
    }

    public static void trackCreateItineraryScreen(Context context) {
        logEvent("create_itinerary_screen");
    }

    public static void trackSelectInterestsScreen(Context context, boolean fromOnboarding) {
        logEvent("select_interests_screen", fromOnboarding);
    }

    public static void trackBuyOrSyncAnotherPassScreen(Context context, boolean hasPass) {
        logEvent("buy_or_sync_another_pass_screen", hasPass);
    }

    public static void trackCityChanged(Context context, String locationSlug) {
        logEvent("city_changed", locationSlug);
    }

    public static void trackFavourite(Context context) {
        logEvent("favourite");
    }

    public static void trackDiningPassOptions() {
        logEvent("dining_pass_options");
    }

    public static void trackPassStatusChecked() {
        logEvent("pass_status_checked");
    }

    public static void trackDataSyncSuccess(Context context, AppPreferences preferences) {
        logEvent("data_sync_success", preferences.getLocationSlug());
    }

    public static void trackDataSyncFailure(Context context, AppPreferences preferences, String error) {
        logEvent("data_sync_failure", preferences.getLocationSlug(), error);
    }

    public static void trackMagicLinkFailure(Context context, String reason) {
        logEvent("magic_link_failure", reason);
    }

    /**
     * The log keeps this parameter order: slug, order number, pass, remember flag.
     */
    public static void trackSyncSuccess(Context context, String locationSlug, String orderNumber, Object pass, boolean remember) {
        logEvent("pass_sync_success", locationSlug, orderNumber, pass, remember);
    }

    public static void trackSyncFailure(Context context, String orderNumber, String errorCode, String detail, boolean remember) {
        logEvent("pass_sync_failure", orderNumber, errorCode, detail, remember);
    }

    /**
     * Same event name as the bare screen_view overloads, with the location slug as its only
     * detail.
     */
    public static void track(Context context, AppPreferences preferences) {
        logEvent("screen_view", preferences.getLocationSlug());
    }

    public static void trackScreen(Context context, AppPreferences preferences) {
        logEvent("screen_view", preferences.getLocationSlug());
    }

    /**
     * Reads both the slug and the language from preferences at call time.
     */
    public static void trackUserSession(Context context, AppPreferences preferences) {
        logEvent("user_session", preferences.getLocationSlug(), preferences.getLanguage());
    }

    public static void logHelpScreen(Context context, AppPreferences preferences) {
        logEvent("help_screen", preferences.getLocationSlug());
    }

    public static void trackBuyPassClick(Context context, AppPreferences preferences) {
        logEvent("buy_pass_click", preferences.getLocationSlug());
    }

    public static void trackViewItineraries() {
        logEvent("view_itineraries");
    }
}
