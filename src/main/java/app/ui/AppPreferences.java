/*
 * Wraps SharedPreferences with typed getters and setters for app state: device identity, location
 * and currency choices, sync timestamps, favourites, payment-in-review locations, feature flags
 * and rating counters. Each setter opens its own editor and calls apply, so every write is saved
 * asynchronously and on its own. Sync times use -1 to mean never synced, which drives isSyncStale
 * and isSyncNeeded. The payment-in-review flag counts only when the current location slug is in
 * the stored set, and the my-passes counter moves only in one rate-app state.
 */
package app.ui;

import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.wellavel.lpg.data.models.LatLong;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppPreferences {

    private SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveDeviceIdentifier(String deviceId) {
        preferences.edit().putString("device_identifier", deviceId).apply();
        // The same id is also set as the AppsFlyer customer user id each time it is saved here.
        AppsFlyerLib.getInstance().setCustomerUserId(deviceId);
    }

    public String getDeviceIdentifier() {
        return preferences.getString("device_identifier", null);
    }


    public void saveLocationSlug(String locationSlug) {
        preferences.edit().putString("location_slug", locationSlug).apply();
    }

    public String getLocationSlug() {
        // Falls back to "london" until a slug is saved; hasPaymentInReview compares the stored
        // locations against this value.
        return preferences.getString("location_slug", "london");
    }


    public void saveCurrencyPreference(String countryCode) {
        preferences.edit().putString("pref_currency", countryCode).apply();
    }

    public String getCurrency() {
        return preferences.getString("pref_currency", null);
    }

    public void saveLanguage(String countryCode) {
        preferences.edit().putString("pref_language", countryCode).apply();
    }

    public String getLanguage() {
        return preferences.getString("pref_language", "");
    }

    public boolean isSyncLanguage() {
        return preferences.getBoolean("key_is_sync_language", false);
    }

    public void saveSyncLanguage(boolean syncLanguage) {
        preferences.edit().putBoolean("key_is_sync_language", syncLanguage).apply();
    }

    public void saveCurrencyCode(String currencyCode) {
        preferences.edit().putString("currency_code", currencyCode).apply();
    }

    public String getCurrencySymbol() {
        // Falls back to "$" when no symbol has been saved.
        return preferences.getString("currency_symbol", "$");
    }

    public void saveCurrencySymbol(String currencySymbol) {
        preferences.edit().putString("currency_symbol", currencySymbol).apply();
    }


    public void saveLastSyncTime() {
        long currentTime = System.currentTimeMillis();
        preferences.edit().putLong("last_syc_time", currentTime).apply();
    }

    public void clearSyncTimes() {
        // Resets the global sync time and each per-resource key to the -1 never-synced marker, so
        // the next isSyncStale and isSyncNeeded checks return true.
        preferences.edit().putLong("last_syc_time", -1).apply();
        clearSyncTime("location_last_sync_time");
        clearSyncTime("category_last_sync_time");
        clearSyncTime("listings_last_sync_time");
        clearSyncTime("user_itineraries_last_sync_time");
        clearSyncTime("blog_last_sync_time");
        clearSyncTime("help_last_sync_time");
        clearSyncTime("general_last_sync_time");
    }

    public void clearSyncTime(String syncKey) {
        preferences.edit().putLong(syncKey, -1).apply();
    }

    public long getLastSyncTime() {
        return preferences.getLong("last_syc_time", -1);
    }

    public boolean isSyncStale() {
        long currentTime = System.currentTimeMillis();
        long lastSyncTime = getLastSyncTime();
        // Stale when never synced or more than one day old. A last sync 24 hours and 1 ms ago
        // gives 86,400,001 > 86,400,000 and returns true, while exactly 24 hours returns false.
        return lastSyncTime == -1 || currentTime - lastSyncTime > TimeUnit.DAYS.toMillis(1);
    }

    public void saveSyncTime(String syncKey) {
        long currentTime = System.currentTimeMillis();
        preferences.edit().putLong(syncKey, currentTime).apply();
    }

    public long getSyncTime(String syncKey) {
        return preferences.getLong(syncKey, -1);
    }

    public boolean isSyncNeeded(long syncNeededFrom, String syncKey) {
        long lastSyncTime = getSyncTime(syncKey);
        // Compares raw millisecond values. A syncNeededFrom of 5,000 against a stored 4,000
        // returns true, while 4,000 against 5,000, or two equal values, returns false.
        return lastSyncTime == -1 || syncNeededFrom > lastSyncTime;
    }


    public void saveGoogleLocation(Location location) {
        // SharedPreferences has no double type, so each coordinate is stored as the raw bits of
        // its double inside a long and restored with longBitsToDouble.
        preferences.edit()
                .putLong("google_location_lat", Double.doubleToLongBits(location.getLatitude()))
                .putLong("google_location_long", Double.doubleToLongBits(location.getLongitude()))
                .apply();
    }

    public LatLong getGoogleLocation() {
        long latBits = preferences.getLong("google_location_lat", 0);
        long longBits = preferences.getLong("google_location_long", 0);
        // Zero bits mean nothing was saved, so a coordinate of exactly 0.0 also makes this return
        // null.
        if (latBits == 0 || longBits == 0) return null;

        return new LatLong(Double.longBitsToDouble(latBits), Double.longBitsToDouble(longBits));
    }

    public boolean hasDeviceIdentifier() {
        return !TextUtils.isEmpty(getDeviceIdentifier());
    }

    public void addFavourite(String id) {
        // Copies into an ArrayList because getFavourites can return a fixed-size list. Duplicates
        // are not checked, so adding an id twice stores it twice.
        List<String> favourites = new ArrayList<>(getFavourites());
        favourites.add(id);
        saveFavourites(favourites);
    }

    public void removeFavourite(String id) {
        List<String> favourites = new ArrayList<>(getFavourites());
        // List.remove(Object) removes only the first occurrence of the id.
        favourites.remove(id);
        saveFavourites(favourites);
    }

    private void saveFavourites(List<String> favourites) {
        // Favourites are stored as one comma-joined string and split on commas when read, so an id
        // containing a comma would read back as two ids.
        preferences.edit().putString("favourited_attractions", TextUtils.join(",", favourites)).apply();
    }


    public List<String> getFavourites() {
        List<String> favouritesList = new ArrayList<>();
        String favouritesIds = preferences.getString("favourited_attractions", null);
        if (favouritesIds != null) {
            // Arrays.asList returns a fixed-size list, so callers must copy it before adding or
            // removing.
            favouritesList = Arrays.asList(TextUtils.split(favouritesIds, ","));
        }
        return favouritesList;
    }

    public void savePhysicalPassNotSynced(Boolean isPassPhysical) {
        preferences.edit().putBoolean("key_physical_pass_not_synced", isPassPhysical).apply();
    }

    /**
     * Passing false removes the slug from the set, and clears the flag once the set is empty.
     */
    public void updatePaymentInReview(boolean value, String locationSlug) {
        Set<String> paymentInReviewSet = getPaymentInReviewLocations();
        // On true, sets the flag and adds the slug to the set; adding a slug already present
        // leaves the set unchanged.
        if (value) {
            preferences.edit().putBoolean("has_payment_in_review", true).apply();
            paymentInReviewSet.add(locationSlug);
            preferences.edit().putStringSet("has_payment_in_review_location", paymentInReviewSet).apply();
        } else {
            paymentInReviewSet.remove(locationSlug);
            preferences.edit().putStringSet("has_payment_in_review_location", paymentInReviewSet).apply();
            if (paymentInReviewSet.isEmpty()) {
                preferences.edit().putBoolean("has_payment_in_review", false).apply();
            }
        }
    }

    public boolean hasPaymentInReview() {
        //check if location slug is in the payment in review locations
        if (getPaymentInReviewLocations().contains(getLocationSlug())) {
            // Both conditions must hold: the current location slug is in the set and the stored
            // flag is true.
            return preferences.getBoolean("has_payment_in_review", false);
        }
        return false;
    }

    public HashSet<String> getPaymentInReviewLocations() {
        // Copies the stored set because a set returned by getStringSet must not be modified;
        // updatePaymentInReview edits this copy and writes it back.
        return new HashSet<>(preferences.getStringSet("has_payment_in_review_location", new HashSet<>()));
    }

    public void saveHasSetInterests(boolean hasSeenInterests) {
        preferences.edit().putBoolean("has_set_interests", hasSeenInterests).apply();
    }

    public boolean hasSetInterests() {
        return preferences.getBoolean("has_set_interests", false);
    }

    public void saveDiningGuideEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("dining_guide_enabled", isEnabled).apply();
    }

    public boolean isDiningGuideEnabled() {
        return preferences.getBoolean("dining_guide_enabled", false);
    }

    public void saveShowItineraryIntro(boolean isEnabled) {
        preferences.edit().putBoolean("show_itinerary_intro", isEnabled).apply();
    }

    public boolean isShowItineraryIntro() {
        return preferences.getBoolean("show_itinerary_intro", false);
    }

    public void saveRoutePlannerEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("route_planner_enabled", isEnabled).apply();
    }

    public boolean isRoutePlannerEnabled() {
        return preferences.getBoolean("route_planner_enabled", false);
    }

    public void saveSelectedInterests(Set<String> selectedIds) {
        preferences.edit().putStringSet("selected_interests", selectedIds).apply();
    }

    public Set<String> getSelectedInterests() {
        // Returns null, not an empty set, when no interests have been saved.
        return preferences.getStringSet("selected_interests", null);
    }

    public void saveSkipAppIntro(boolean skipAppIntro) {
        preferences.edit().putBoolean("skip_app_intro", skipAppIntro).apply();
    }

    public boolean isSkipAppIntro() {
        return preferences.getBoolean("skip_app_intro", false);
    }

    public void saveUserRateAppState(String appState) {
        preferences.edit().putString("user_rate_app_state", appState).apply();
    }

    public String getUserRateAppState() {
        return preferences.getString("user_rate_app_state", "no_pass");
    }

    public int getMyPassesViewCount() {
        return preferences.getInt("user_viewed_my_passes_section_count", 0);
    }

    public void incrementMyPassesViewCount() {
        String appState = getUserRateAppState();
        // Counts views only while the rate-app state is has_pass_reopened_app, ignoring case. The
        // default state no_pass never counts.
        if (appState.equalsIgnoreCase("has_pass_reopened_app")) {
            preferences.edit().putInt("user_viewed_my_passes_section_count", getMyPassesViewCount() + 1).apply();
        }
    }

    public int getAppOpenCount() {
        return preferences.getInt("app_open_count", 0);
    }

    public void incrementAppOpenCount() {
        int appOpenCount = getAppOpenCount();
        // Starts from 0 when nothing is saved, so the first call stores 1.
        preferences.edit().putInt("app_open_count", appOpenCount + 1).apply();
    }

    public void saveOffersEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("offers_enabled", isEnabled).apply();
    }

    public boolean isOffersEnabled() {
        return preferences.getBoolean("offers_enabled", false);
    }

    public void setHasItinerary(boolean hasItinerary) {
        preferences.edit().putBoolean("has_itinerary", hasItinerary).apply();
    }

    public void setWebPurchaseSelected(boolean webPurchaseSelected) {
        preferences.edit().putBoolean("web_purchase_selected", webPurchaseSelected).apply();
    }

}
