/*
 * Runs the offers checkout for the dining pass listing by building an OfferAvailability from it,
 * so no slot has to be searched first. The title is the listing's name, and both the offer price
 * and the normal price are set to its converted price. Address editing goes to a
 * DiningPassCheckoutView host, and messages replace this fragment with a MessageFragment.
 */
package com.wellavel.lpg.features.diningpass;

import android.view.ViewGroup;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.offers.MessageFragment;
import com.wellavel.lpg.features.offers.OffersCheckoutFragment;

/**
 * The dining pass checkout: the offers checkout of the dining pass listing, one pass at its
 * price, hosted by DiningPassCheckoutActivity.
 */
public class DiningPassCheckoutFragment extends OffersCheckoutFragment {

    public static DiningPassCheckoutFragment newInstance(Listing listing) {
        OfferAvailability availability = new OfferAvailability();
        availability.setListing(listing);
        availability.setTitle(listing.getName());
        availability.setConvertedPrice(listing.getConvertedPrice());
        // The normal price is set to the same value as the offer price.
        availability.setConvertedNormalPrice(listing.getConvertedPrice());
        DiningPassCheckoutFragment fragment = new DiningPassCheckoutFragment();
        fragment.setArguments(createArgs(availability, null, null));
        return fragment;
    }

    @Override
    protected void openAddAddress(Address address, String title) {
        ((DiningPassCheckoutView) requireActivity()).openAddAddress(address, title);
    }

    @Override
    protected void showMessage(String message) {
        // Swaps a MessageFragment into the container that holds this fragment's view, which needs
        // that parent to have an id; commit takes effect asynchronously.
        getParentFragmentManager().beginTransaction()
                .replace(((ViewGroup) requireView().getParent()).getId(), MessageFragment.newInstance(message))
                .commit();
    }
}
