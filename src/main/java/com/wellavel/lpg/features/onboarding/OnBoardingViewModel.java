package com.wellavel.lpg.features.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import java.util.UUID;

import javax.inject.Inject;

import app.ui.AppPreferences;

public class OnBoardingViewModel extends ViewModel {

    private final AppPreferences preferences;

    @Inject
    public OnBoardingViewModel(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A new user gets the device identifier that analytics and AppsFlyer report them by.
     */
    public void loadUserState() {
        if (TextUtils.isEmpty(preferences.getDeviceIdentifier())) {
            preferences.saveDeviceIdentifier(UUID.randomUUID().toString());
        }
    }
}
