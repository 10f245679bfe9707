/*
 * Supplies the two lists of the itineraries screen: a one-off load of the suggested itineraries
 * and a stream of the user's own.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitineraries;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.ItineraryData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import itinerary.ItineraryRepository;

/**
 * The two itinerary lists: the city's suggested itineraries and the user's own (oldest first).
 */
public class ViewItinerariesViewModel extends ViewModel {

    private final ItineraryRepository itineraryRepository;

    @Inject
    public ViewItinerariesViewModel(ItineraryRepository itineraryRepository) {
        this.itineraryRepository = itineraryRepository;
    }

    public LiveData<List<ItineraryData>> getFirstItineraries() {
        MutableLiveData<List<ItineraryData>> suggested = new MutableLiveData<>();
        // Each call starts its own background read and returns a fresh LiveData that receives one
        // value.
        new Thread(() -> suggested.postValue(itineraryRepository.getSuggestedItineraries())).start();
        return suggested;
    }

    /** Each caller gets its own copy of every update. */
    public LiveData<List<ItineraryData>> getSecondItineraries() {
        return Transformations.map(itineraryRepository.observeUserItineraries(), itineraries -> new ArrayList<>(itineraries));
    }
}
