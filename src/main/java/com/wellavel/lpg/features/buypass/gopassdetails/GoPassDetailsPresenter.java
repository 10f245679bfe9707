package com.wellavel.lpg.features.buypass.gopassdetails;

import com.wellavel.lpg.data.models.Listing;

import javax.inject.Inject;

import repository.ListingRepository;

/**
 * Looks up the listings a pass type includes. Blocking: call it off the main thread.
 */
public class GoPassDetailsPresenter {

    private final ListingRepository listingRepository;

    @Inject
    public GoPassDetailsPresenter(ListingRepository listingRepository) {
        this.listingRepository = listingRepository;
    }

    public Listing getListing(int listingId) {
        return listingRepository.getListing(listingId);
    }
}
