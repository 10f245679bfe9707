/*
 * Gives the More screens two things, each passed straight through to its source: the current
 * location as LiveData from the app config, and a blocking read of one stored listing by id.
 */
package com.wellavel.lpg.features.more;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;

import javax.inject.Inject;

import app.ui.AppConfig;
import repository.ListingRepository;

public class MoreViewModel extends ViewModel {

    private final AppConfig appConfig;
    private final ListingRepository listingRepository;

    @Inject
    public MoreViewModel(AppConfig appConfig, ListingRepository listingRepository) {
        this.appConfig = appConfig;
        this.listingRepository = listingRepository;
    }

    /**
     * Hands out the config's LiveData directly instead of wrapping it in one of its own.
     */
    public LiveData<LpgLocation> getLocationLiveData() {
        return appConfig.getLocationLiveData();
    }

    /**
     * Reads the stored listing; call it off the main thread.
     */
    public Listing getListing(int listingId) {
        return listingRepository.getListing(listingId);
    }
}
