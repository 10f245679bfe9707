package com.wellavel.lpg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.urbanairship.Autopilot;

import l5.AppComponent;
import l5.DaggerAppComponent;

/**
 * The Application: builds the Dagger component that the activities, fragments and workers inject from,
 * starts Airship, and gives WorkManager its configuration when the sync is first enqueued.
 */
public class LPG extends Application implements Configuration.Provider {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().application(this).build();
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
