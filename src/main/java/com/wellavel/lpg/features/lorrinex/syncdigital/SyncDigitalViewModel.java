package com.wellavel.lpg.features.lorrinex.syncdigital;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.DigitalPassSyncResponse;
import com.wellavel.lpg.data.models.JobState;
import com.wellavel.lpg.network.NetworkResponse;

import javax.inject.Inject;

import app.strings.SyncViewModel;
import app.ui.AppPreferences;
import passes.PassManager;
import passes.PassRepository;

/**
 * Digital pass sync: the already-synced check, the sync request and the content sync's progress.
 */
public class SyncDigitalViewModel extends ViewModel {

    private final PassRepository passRepository;
    private final PassManager passManager;
    private final AppPreferences preferences;
    private final SyncViewModel syncStatus;

    private String syncKey;
    private MutableLiveData<NetworkResponse> syncResult;
    private DigitalPassSyncResponse syncResponse;

    @Inject
    public SyncDigitalViewModel(PassRepository passRepository, PassManager passManager, AppPreferences preferences, SyncViewModel syncStatus) {
        this.passRepository = passRepository;
        this.passManager = passManager;
        this.preferences = preferences;
        this.syncStatus = syncStatus;
    }

    /**
     * The content sync job (rescheduled after a city change).
     */
    public LiveData<JobState> getJobState() {
        return syncStatus.getJobState(8293);
    }

    public LiveData<Boolean> isPassAlreadySynced(String orderNumber) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        new Thread(() -> result.postValue(passManager.isPassSynced(orderNumber))).start();
        return result;
    }

    /**
     * Sends the sync request. While the result of a request for the same pair is still observed, it
     * is returned again instead of sending another request (the screen asks for it again to stop
     * observing).
     */
    public LiveData<NetworkResponse> syncDigitalPass(String orderNumber, String credential) {
        String key = orderNumber + "\n" + credential;
        if (syncResult == null || !key.equals(syncKey) || !syncResult.hasObservers()) {
            syncKey = key;
            MutableLiveData<NetworkResponse> result = new MutableLiveData<>();
            new Thread(() -> result.postValue(passRepository.syncDigitalPass(orderNumber.trim(), credential.trim()))).start();
            syncResult = result;
        }
        return syncResult;
    }

    public void setSyncResponse(DigitalPassSyncResponse syncResponse) {
        this.syncResponse = syncResponse;
    }

    public DigitalPassSyncResponse getSyncResponse() {
        return syncResponse;
    }

    public void setSyncRequired(boolean syncRequired) {
        preferences.savePhysicalPassNotSynced(syncRequired);
    }

    public boolean isInterestsSelected() {
        return preferences.hasSetInterests();
    }
}
