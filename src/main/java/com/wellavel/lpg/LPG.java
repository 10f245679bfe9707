package com.wellavel.lpg;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.urbanairship.Autopilot;

import app.ui.AppPreferences;
import l5.AppComponent;
import l5.DaggerAppComponent;

import uk.co.omobile.thelondonpass.R;

/**
 * The Application: builds the Dagger component that the activities, fragments and workers inject from,
 * starts Firebase and Airship, and gives WorkManager its configuration when the sync is first enqueued.
 */
public class LPG extends Application implements Configuration.Provider {

    /** Set for a debug session: the next startSyncIfNeeded syncs even when the content is fresh. */
    public static boolean debugEnabled;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appComponent = DaggerAppComponent.builder().application(this).build();
        // The route planner (adding listings to itineraries) follows the itinerary builder switch.
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(this))
                .saveRoutePlannerEnabled(getResources().getBoolean(R.bool.itinerary_builder_enabled));
        // Airship takes off with the autopilot named in the manifest.
        Autopilot.automaticTakeOff(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
