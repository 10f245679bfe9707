package com.wellavel.lpg.features.offers;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.repositories.OfferRepository;
import com.wellavel.lpg.network.ApiResponse;

import javax.inject.Inject;

import billing.BillingClient;

/**
 * Checkout of one offer booking: the address chosen for it, the payment of a priced booking
 * through the billing provider, and the booking on the server.
 */
public class OffersCheckoutPresenter extends ViewModel {

    public interface BookingCallback {
        void onPaymentFailed();

        void onBooked(String bookingNumber);

        void onRefused(String message);
    }

    private final OfferRepository offerRepository;
    private final MutableLiveData<Address> address = new MutableLiveData<>();
    private BookingCallback callback;
    private boolean paying;

    @Inject
    public OffersCheckoutPresenter(OfferRepository offerRepository) {
        this.offerRepository = offerRepository;
    }

    public void setAddress(Address address) {
        this.address.setValue(address);
    }

    public LiveData<Address> getAddress() {
        return address;
    }

    /**
     * The screen that takes the outcome: a screen recreated while paying sets itself again.
     */
    public void setCallback(BookingCallback callback) {
        this.callback = callback;
    }

    /**
     * True from pay now till the outcome comes, so a recreated screen keeps pay now disabled.
     */
    public boolean isPaying() {
        return paying;
    }

    private BookingCallback done() {
        paying = false;
        return callback;
    }

    /**
     * A booking with a price is paid first; an unpaid answer books nothing. The outcome goes, on
     * the main thread, to the callback set last.
     */
    public void book(CheckoutOfferBooking booking, double amount, BookingCallback callback) {
        this.callback = callback;
        paying = true;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String paymentToken = null;
            if (amount > 0) {
                paymentToken = BillingClient.pay(booking.getTitle(), amount);
                if (paymentToken == null) {
                    main.post(() -> done().onPaymentFailed());
                    return;
                }
            }
            ApiResponse<String> response = offerRepository.book(booking, paymentToken);
            if (response.isSuccessful()) {
                main.post(() -> done().onBooked(response.getData()));
            } else {
                main.post(() -> done().onRefused(response.getMessage()));
            }
        }).start();
    }
}
