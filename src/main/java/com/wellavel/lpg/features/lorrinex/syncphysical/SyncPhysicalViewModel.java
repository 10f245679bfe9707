/*
 * Drives the physical-pass sync screen. It keeps the typed card number, checks on a background
 * thread whether a card is already synced, and runs the sync request on its own thread.
 * syncPhysicalPass posts the raw response to the LiveData it returns, then posts a success or
 * error Resource to the shared syncResult, so a screen can observe either one. The last request
 * and its card number are kept in fields so that repeated calls can reuse it. Preferences hold the
 * pending-sync flag and the interests check.
 */
package com.wellavel.lpg.features.lorrinex.syncphysical;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.DigitalPassSyncResponse;
import com.wellavel.lpg.network.NetworkResponse;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.Resource;
import passes.PassManager;
import passes.PassRepository;

/**
 * Physical pass sync by card number. The request's response goes to syncPhysicalPass's observers;
 * whether a pass was synced goes to getSyncResult.
 */
public class SyncPhysicalViewModel extends ViewModel {

    private final PassRepository passRepository;
    private final PassManager passManager;
    private final AppPreferences preferences;

    /**
     * Shared by every sync call. Each finished request posts one value here: success(true), or
     * error(detail, false).
     */
    private final MutableLiveData<Resource<Boolean>> syncResult = new MutableLiveData<>();
    private final MutableLiveData<String> cardNumber = new MutableLiveData<>();
    /**
     * The card number that syncResponse was started for. Together with syncResponse it decides
     * whether syncPhysicalPass starts a new request.
     */
    private String syncKey;
    private MutableLiveData<NetworkResponse> syncResponse;

    @Inject
    public SyncPhysicalViewModel(PassRepository passRepository, PassManager passManager, AppPreferences preferences) {
        this.passRepository = passRepository;
        this.passManager = passManager;
        this.preferences = preferences;
    }

    /** The card number as typed, shown on the pass card. */
    public LiveData<String> getTitle() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber.setValue(cardNumber);
    }

    public LiveData<Resource<Boolean>> getSyncResult() {
        return syncResult;
    }

    public LiveData<Resource<Boolean>> isPassAlreadySynced(String cardNumber) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // The lookup runs off the main thread, so postValue is needed. Each call gets a fresh
        // LiveData, so a caller only sees the answer for its own card.
        new Thread(() -> result.postValue(Resource.success(passManager.isPassSynced(cardNumber)))).start();
        return result;
    }

    /**
     * As SyncDigitalViewModel.syncDigitalPass: a still-observed request for the same card is returned
     * again.
     */
    public LiveData<NetworkResponse> syncPhysicalPass(String cardNumber) {
        // A new request starts when there is none yet, when the card differs, or when nobody still
        // observes the previous one. For example, calling twice for "123" while the first LiveData
        // is observed returns that same LiveData and sends nothing new. The key compares the
        // number as passed, untrimmed, although the request sends it trimmed.
        if (syncResponse == null || !cardNumber.equals(syncKey) || !syncResponse.hasObservers()) {
            syncKey = cardNumber;
            MutableLiveData<NetworkResponse> result = new MutableLiveData<>();
            new Thread(() -> {
                NetworkResponse<DigitalPassSyncResponse> response = passRepository.syncPhysicalPass(cardNumber.trim());
                DigitalPassSyncResponse body = response.getBody();
                // Only a body whose status is exactly "success" counts. A missing body, or any
                // other status, becomes an error carrying the body's detail, or null when there is
                // no body.
                boolean synced = body != null && "success".equals(body.getStatus());
                result.postValue(response);
                syncResult.postValue(synced ? Resource.success(true) : Resource.error(body != null ? body.getDetail() : null, false));
            }).start();
            syncResponse = result;
        }
        return syncResponse;
    }

    public void setSyncRequired(boolean syncRequired) {
        // Stored in preferences as the not-synced flag for a physical pass.
        preferences.savePhysicalPassNotSynced(syncRequired);
    }

    public boolean isInterestsSelected() {
        return preferences.hasSetInterests();
    }
}
