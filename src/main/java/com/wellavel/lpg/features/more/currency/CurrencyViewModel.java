package com.wellavel.lpg.features.more.currency;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.LpgLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.AppConfig;

/**
 * The currencies the current location offers, and the user's choice. Prices come from the server
 * already converted, so a new choice makes the next sync fetch the listings again.
 */
public class CurrencyViewModel extends ViewModel {

    private final AppConfig appConfig;
    private final AppPreferences preferences;

    @Inject
    public CurrencyViewModel(AppConfig appConfig, AppPreferences preferences) {
        this.appConfig = appConfig;
        this.preferences = preferences;
    }

    public LiveData<List<String>> getCurrencies() {
        MutableLiveData<List<String>> currencies = new MutableLiveData<>();
        new Thread(() -> {
            LpgLocation location = appConfig.getCurrentLocation();
            List<String> codes = location != null ? location.getCurrencies() : null;
            currencies.postValue(codes != null ? codes : new ArrayList<>());
        }).start();
        return currencies;
    }

    public String getSavedCurrency() {
        return preferences.getCurrency();
    }

    /**
     * The location's own currency, or USD before the first sync.
     */
    public String getDefaultCurrency() {
        LpgLocation location = appConfig.getCurrentLocation();
        if (location != null && !TextUtils.isEmpty(location.getDefaultCurrency())) {
            return location.getDefaultCurrency();
        }
        return "USD";
    }

    public void saveCurrency(String currencyCode) {
        preferences.saveCurrencyPreference(currencyCode);
        preferences.saveCurrencyCode(currencyCode);
        preferences.saveCurrencySymbol(AppUiUtils.getCurrencySymbol(currencyCode));
        preferences.clearSyncTime("listings_last_sync_time");
    }
}
