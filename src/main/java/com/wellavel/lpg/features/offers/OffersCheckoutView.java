/*
 * What the checkout screen needs from its host activity: navigation, the address form and
 * messages.
 */
package com.wellavel.lpg.features.offers;

import com.wellavel.lpg.data.models.Address;

public interface OffersCheckoutView {
    void scheduleBookNow();

    void openAddAddress(Address address, String title);

    void showMessage(String message);

    void openMainScreen();
}
