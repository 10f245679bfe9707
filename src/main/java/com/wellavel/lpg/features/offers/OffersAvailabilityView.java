/*
 * Callbacks the offer availability screen makes on its host: going back, and opening checkout with
 * a chosen booking and seat.
 */
package com.wellavel.lpg.features.offers;

import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;

public interface OffersAvailabilityView {
    void onBackPressedPage();

    void openCheckout(OfferAvailability offerAvailability, CheckoutOfferBooking checkoutOfferBooking, String firstSeat);
}
