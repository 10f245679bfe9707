/*
 * Runs checkout for an offer, entered in one of two ways: with a dining-pass listing extra, from
 * which an offer availability is built, or with an availability, booking and first seat from
 * newIntent. On first creation the chosen data goes into an offers checkout fragment. The view
 * callbacks then swap in a message fragment, open the add-address screen, return to booking after
 * a delay, or restart at the main screen. The presenter is obtained in onCreate and receives the
 * addresses returned from the add-address screen.
 */
package com.wellavel.lpg.features.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.base.BaseActivity;

import uk.co.omobile.thelondonpass.R;

public class OffersCheckoutActivity
        extends BaseActivity
        implements OffersCheckoutView {

    private OffersCheckoutPresenter presenter;

    @Override
    public void scheduleBookNow() {
        // The no-argument Handler posts to the looper of the calling thread, so this must be
        // called from a thread that has one, such as the UI thread; the booking screen opens 2.5
        // seconds later.
        new Handler().postDelayed(this::openBookNow, 2500L);
    }

    private void openBookNow() {
        Intent intent = new Intent(this, BookNowActivity.class);
        // With CLEAR_TOP, if a BookNowActivity is already in the task, the activities above it are
        // closed, this one included; under the standard launch mode that instance is also
        // recreated with this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void openAddAddress(Address address, String title) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("address_result", address);
        intent.putExtra("address_screen_title", title);
        startActivityForResult(intent, 6584);
    }

    public static Intent newIntent(Context packageContext,
                                   OfferAvailability availability,
                                   CheckoutOfferBooking checkoutOfferBooking,
                                   String firstSeat) {
        Intent intent = new Intent(packageContext, OffersCheckoutActivity.class);
        intent.putExtra("arg_offers_checkout_availability", availability);
        intent.putExtra("arg_offers_checkout_offer_booking", checkoutOfferBooking);
        intent.putExtra("arg_offers_first_seat", firstSeat);
        return intent;
    }

    @Override
    public void showMessage(String message) {
        replaceFragment(MessageFragment.newInstance(message), false, true);
    }

    @Override
    public void openMainScreen() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // finishAffinity runs first and closes this activity and those below it in the task with
        // the same affinity, so MainActivity starts without the checkout flow behind it.
        finishAffinity();
        startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.id.offers_checkout_content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address result goes to the presenter, not the fragment, and is not passed on to the
        // base class; a cancelled result is ignored.
        if (requestCode == 6584) {
            if (resultCode == RESULT_OK) {
                Address address = (Address) data.getSerializableExtra("address_result");
                presenter.setAddress(address);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offers_checkout);
        getAppComponent().inject(this);

        // Obtained on every creation, so onActivityResult has a presenter even after recreation.
        presenter = obtainViewModel(OffersCheckoutPresenter.class);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                // The dining-pass key takes priority; when it is present, the availability,
                // booking and seat extras are not read.
                if (intent.hasExtra("arg_dining_pass_listing")) {
                    Listing listing = intent.getParcelableExtra("arg_dining_pass_listing");
                    // The listing is marked with the dining-pass subtype, and its converted price
                    // fills both the price and the normal price, so the two are equal.
                    listing.setListingSubType("dining_pass");
                    OfferAvailability availability = new OfferAvailability();
                    availability.setListing(listing);
                    availability.setConvertedPrice(listing.getConvertedPrice());
                    availability.setTitle(listing.getName());
                    availability.setConvertedNormalPrice(listing.getConvertedPrice());
                    OffersCheckoutFragment fragment = OffersCheckoutFragment.newInstance(availability);
                    replaceFragment(fragment, false, false);
                } else {
                    OfferAvailability availability = intent.getParcelableExtra("arg_offers_checkout_availability");
                    CheckoutOfferBooking checkoutOfferBooking = intent.getParcelableExtra("arg_offers_checkout_offer_booking");
                    String firstSeat = intent.getStringExtra("arg_offers_first_seat");

                    // Without an availability or a booking, no fragment is added; the first seat
                    // may be null.
                    if (availability != null && checkoutOfferBooking != null) {
                        OffersCheckoutFragment fragment = OffersCheckoutFragment.newInstance(availability, checkoutOfferBooking, firstSeat);
                        replaceFragment(fragment, false, false);
                    }
                }
            }
        }
    }
}
