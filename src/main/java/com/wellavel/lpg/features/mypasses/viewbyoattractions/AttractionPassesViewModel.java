package com.wellavel.lpg.features.mypasses.viewbyoattractions;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.features.mypasses.MyPassesViewModel;

import javax.inject.Inject;

import app.ui.AppConfig;
import passes.PassRepository;

/**
 * A dining pass: its card and its activation.
 */
public class AttractionPassesViewModel extends MyPassesViewModel {

    private final PassRepository passRepository;

    @Inject
    public AttractionPassesViewModel(Context context, AppConfig appConfig, PassRepository passRepository) {
        super(context, appConfig);
        this.passRepository = passRepository;
    }

    /**
     * A pass gets its expiry date when it is activated.
     */
    public boolean isActivated(DigitalPass pass) {
        return pass != null && pass.getExpires() != null;
    }

    /**
     * The activated pass, or null when the server refused.
     */
    public LiveData<DigitalPass> activatePass(DigitalPass pass) {
        MutableLiveData<DigitalPass> result = new MutableLiveData<>();
        new Thread(() -> result.postValue(passRepository.activatePass(pass.getCardNumber()))).start();
        return result;
    }
}
