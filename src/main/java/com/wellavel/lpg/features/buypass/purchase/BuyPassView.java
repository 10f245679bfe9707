/*
 * Navigation that the pass-purchase steps ask of their host; BuyPassStepFragment.view() casts the
 * activity to this type, so the purchase activity must implement it.
 */
package com.wellavel.lpg.features.buypass.purchase;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.ViewPassTicket;

public interface BuyPassView {
    void openListingDetails(int listingId);

    void showSearch();

    void openMoreScreen();

    void openAddAddress(Address address, String title);

    void openLorriNex(String voucherCode);

    void openEmailApp();

    void openMainScreenAndFinish();

    void finishWithUpdatePrompt();

    void showCheckout(ViewPassTicket passDetails);

    void showPassDetails(ViewPassTicket passDetails, boolean isKidsPass);

    void showPassSummary(ViewPassTicket passDetails);

    void showPassTypes();

    void showPaymentOptions();

    void showSelectPassTypes();

    void openMainScreen();
}
