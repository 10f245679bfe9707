/*
 * Looks up the listings of a pass's attractions through the injected ListingRepository.
 * getAttractions hands back the repository's LiveData for a list of ids, and getListing reads one
 * listing directly and returns it on the caller's thread.
 */
package com.wellavel.lpg.features.mypasses.viewbyoattractions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Listing;

import java.util.List;

import javax.inject.Inject;

import repository.ListingRepository;

/**
 * The attractions a pass includes.
 */
public class ViewPassAttractionsViewModel extends ViewModel {

    private final ListingRepository listingRepository;

    @Inject
    public ViewPassAttractionsViewModel(ListingRepository listingRepository) {
        this.listingRepository = listingRepository;
    }

    /**
     * The ids go to the repository unchanged.
     */
    public LiveData<List<Listing>> getAttractions(List<Integer> attractionIds) {
        return listingRepository.getListingsByIds(attractionIds);
    }

    /**
     * Reads storage: call off the main thread.
     */
    public Listing getListing(int listingId) {
        return listingRepository.getListing(listingId);
    }
}
