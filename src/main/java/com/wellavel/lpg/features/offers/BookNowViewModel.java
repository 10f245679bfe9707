/*
 * Holds one CheckoutOfferBooking that the form's setters fill and that loadAvailabilities sends to
 * the OfferRepository. setAttraction must come first, because it seeds the booking's listing,
 * title and a party size of 1, and swaps in the repository's availabilities LiveData.
 */
package com.wellavel.lpg.features.offers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.data.repositories.OfferRepository;
import com.wellavel.lpg.network.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The book-now form of one offer: the offer's upcoming availabilities, the booking being filled
 * and the search for what is free for it.
 */
public class BookNowViewModel extends ViewModel {

    public interface Callback {
        void onAvailabilitiesLoaded(List<OfferAvailability> list);

        void onValidationErrors(HashMap<String, Object> errorsMap);
    }

    private final OfferRepository offerRepository;
    /**
     * Starts as a MutableLiveData with no value and is replaced by setAttraction. Observers must
     * therefore fetch it through getAvailabilitiesLiveData after that call; ones registered on the
     * earlier object hear nothing.
     */
    private LiveData<ApiResponse<List<OfferAvailability>>> availabilitiesLiveData = new MutableLiveData<>();
    /**
     * This field is final and shared, so every setter writes into this same object.
     */
    private final CheckoutOfferBooking booking = new CheckoutOfferBooking();
    private Listing attraction;

    @Inject
    public BookNowViewModel(OfferRepository offerRepository) {
        this.offerRepository = offerRepository;
    }

    public void setAttraction(Listing attraction) {
        this.attraction = attraction;
        booking.setListingId(attraction.getId());
        booking.setTitle(attraction.getName());
        // Calling setAttraction again resets the party size to 1.
        booking.setPartySize(1);
        availabilitiesLiveData = offerRepository.getAvailabilities(attraction.getId());
    }

    public Listing getAttraction() {
        return attraction;
    }

    public LiveData<ApiResponse<List<OfferAvailability>>> getAvailabilitiesLiveData() {
        return availabilitiesLiveData;
    }

    public CheckoutOfferBooking getCheckoutBooking() {
        return booking;
    }

    public void setDate(String date) {
        booking.setDate(date);
    }

    public void setTime(String time) {
        booking.setTime(time);
    }

    public void setPartySize(int partySize) {
        booking.setPartySize(partySize);
    }

    public void setAddress(Address address) {
        booking.setAddress(address);
    }

    /**
     * Asks the server on a worker thread what is free for the booking. The field errors come back
     * as one map (field to its texts) under "errors"; any other failure as text under "error".
     */
    public void loadAvailabilities(Callback callback) {
        // The callback runs on this worker thread, not the main thread, so a caller that touches
        // views must post back to the main thread itself.
        new Thread(() -> {
            ApiResponse<List<OfferAvailability>> response = offerRepository.searchAvailabilities(booking);
            if (response.isSuccessful()) {
                // A successful response with no data is reported as an empty list.
                callback.onAvailabilitiesLoaded(response.getData() != null ? response.getData() : new ArrayList<>());
            } else {
                HashMap<String, Object> errors = new HashMap<>();
                // Only one of the two keys is ever set: a non-empty errors collection wins, and
                // otherwise the message is used.
                if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                    errors.put("errors", response.getErrors());
                } else {
                    errors.put("error", response.getMessage());
                }
                callback.onValidationErrors(errors);
            }
        }).start();
    }
}
