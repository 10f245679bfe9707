package com.wellavel.lpg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.data.models.Listing;

import java.util.List;

import javax.inject.Inject;

import passes.PassManager;
import repository.ListingRepository;

/**
 * The home screen's state shared with its tabs: the selected tab and page, and the user's passes.
 */
public class MainViewModel extends ViewModel {

    @Inject PassManager passManager;
    @Inject ListingRepository listingRepository;

    /** [tab, page within the tab]. */
    private final MutableLiveData<int[]> selectedTab = new MutableLiveData<>();

    @Inject
    public MainViewModel() {
    }

    public void selectTab(int tab, int page) {
        selectedTab.setValue(new int[]{tab, page});
    }

    public LiveData<int[]> getSelectedTab() {
        return selectedTab;
    }

    /**
     * The synced digital passes, read off the main thread.
     */
    public LiveData<List<DigitalPass>> getPasses() {
        MutableLiveData<List<DigitalPass>> passes = new MutableLiveData<>();
        new Thread(() -> passes.postValue(passManager.getDigitalPasses())).start();
        return passes;
    }

    /**
     * All attractions, for the map. Reads storage: call off the main thread.
     */
    public List<Listing> getAttractions() {
        return listingRepository.getListingsByType("attraction");
    }
}
