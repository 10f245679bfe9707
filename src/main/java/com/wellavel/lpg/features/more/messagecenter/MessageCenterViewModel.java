package com.wellavel.lpg.features.more.messagecenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.urbanairship.messagecenter.Message;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.AppConfig;
import repository.ListingRepository;

/**
 * The inbox messages shown (starting empty, then those kept for the current location) and the
 * listings a message links to.
 */
public class MessageCenterViewModel extends ViewModel {

    private final AppConfig appConfig;
    private final ListingRepository listingRepository;
    private final MutableLiveData<List<Message>> messages = new MutableLiveData<>(new ArrayList<>());

    @Inject
    public MessageCenterViewModel(AppConfig appConfig, ListingRepository listingRepository) {
        this.appConfig = appConfig;
        this.listingRepository = listingRepository;
    }

    public LiveData<List<Message>> getMessages() {
        return messages;
    }

    public void setFilteredMessages(List<Message> filtered) {
        messages.postValue(filtered);
    }

    public LiveData<LpgLocation> getLocation() {
        return appConfig.getLocationLiveData();
    }

    /**
     * Takes the ids as MessageDetailsFragment reads them from its arguments (a raw list).
     */
    @SuppressWarnings("unchecked")
    public LiveData<List<Listing>> getListings(List listingIds) {
        return listingRepository.getListingsByIds(listingIds);
    }
}
