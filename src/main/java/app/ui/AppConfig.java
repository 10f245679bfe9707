package app.ui;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.AppSettings;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's configuration: the cities (locations) and app settings synced from the server, and the
 * user's city among them (the location slug in AppPreferences).
 */
@Singleton
public class AppConfig {

    private static final Type LOCATIONS = new TypeToken<List<LpgLocation>>() {}.getType();

    /** What the server answers for "api/locations": the app settings and every location. */
    private static class Locations {
        @SerializedName("settings")
        AppSettings settings;
        @SerializedName("locations")
        List<LpgLocation> locations;
    }

    private final ApiClient api;
    private final ContentStore store;
    private final AppPreferences preferences;
    private final SharedPreferences sharedPreferences;
    private final MutableLiveData<LpgLocation> locationLiveData = new MutableLiveData<>();

    @Inject
    public AppConfig(ApiClient api, ContentStore store, AppPreferences preferences, SharedPreferences sharedPreferences) {
        this.api = api;
        this.store = store;
        this.preferences = preferences;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Fetches every location and the app settings and stores them; the user's city's default
     * language becomes the "default_language" preference. False when either fetch or store fails.
     */
    public boolean syncLocations() {
        Locations answer = fetchLocations();
        if (answer == null || answer.settings == null
                || !store.save("locations", answer.locations) || !store.save("settings", answer.settings)) {
            return false;
        }
        LpgLocation location = getSavedLocation();
        if (location != null && location.getDefaultLanguage() != null) {
            sharedPreferences.edit().putString("default_language", location.getDefaultLanguage()).apply();
        }
        locationLiveData.postValue(location);
        return true;
    }

    /**
     * The user's city as the server has it now (with the server's content change times), or the
     * stored one when the server cannot be reached or the caller is the main thread, which may not
     * wait on the network; null when neither is there.
     */
    public LpgLocation getCurrentLocation() {
        Locations answer = Looper.myLooper() == Looper.getMainLooper() ? null : fetchLocations();
        if (answer != null) {
            LpgLocation location = find(answer.locations);
            if (location != null) {
                return location;
            }
        }
        return getSavedLocation();
    }

    private Locations fetchLocations() {
        ApiResponse<Locations> response = api.get(api.withChoices("api/locations"), Locations.class);
        Locations answer = response.getData();
        return response.isSuccessful() && answer != null && answer.locations != null ? answer : null;
    }

    private LpgLocation find(List<LpgLocation> locations) {
        if (locations != null) {
            for (LpgLocation location : locations) {
                if (preferences.getLocationSlug().equalsIgnoreCase(location.getSlug())) {
                    return location;
                }
            }
        }
        return null;
    }

    /** The user's city as last synced, or null before the first location sync. */
    public LpgLocation getSavedLocation() {
        return find(getLocations());
    }

    public LpgLocation getLocation() {
        return getSavedLocation();
    }

    /** Every synced location, or null before the first location sync. */
    public List<LpgLocation> getLocations() {
        return store.load("locations", LOCATIONS);
    }

    /** The saved location, loaded off the main thread, and posted again after each location sync. */
    public LiveData<LpgLocation> getLocationLiveData() {
        if (locationLiveData.getValue() == null) {
            new Thread(() -> locationLiveData.postValue(getSavedLocation())).start();
        }
        return locationLiveData;
    }

    /** The synced app settings, or null before the first sync. */
    public AppSettings getAppSettings() {
        return store.load("settings", AppSettings.class);
    }

    /** The synced app settings, or empty settings before the first sync. */
    public AppSettings getConfig() {
        AppSettings settings = getAppSettings();
        return settings != null ? settings : new AppSettings();
    }

    public boolean isDiningGuideEnabled() {
        LpgLocation location = getSavedLocation();
        return location != null && location.isDiningGuideEnabled();
    }
}
