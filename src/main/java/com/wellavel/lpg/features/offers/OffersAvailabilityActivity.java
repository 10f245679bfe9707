/*
 * Shows the availabilities for an offer and leads to checkout. The launch intent carries the
 * availability list and booking, plus an optional seating-plan image URL, and on first creation
 * one of three fragments is chosen to show them. An image URL selects the image fragment;
 * otherwise the first availability's group picks the flat or grouped list. Choosing an
 * availability opens offer checkout with the availability, booking and first seat.
 */
package com.wellavel.lpg.features.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.base.BaseActivity;

import java.util.ArrayList;

import uk.co.omobile.thelondonpass.R;

public class OffersAvailabilityActivity
        extends BaseActivity
        implements OffersAvailabilityView {

    @Override
    public void onBackPressedPage() {
        // Goes straight to the base class back handling; this class does not override
        // onBackPressed, so the page-back callback behaves like the system back key.
        super.onBackPressed();
    }

    /**
     * Without the image URL extra, onCreate picks between the flat and grouped list fragments.
     */
    public static Intent newIntent(Context packageContext, ArrayList<OfferAvailability> availabilities, CheckoutOfferBooking checkoutOfferBooking) {
        Intent intent = new Intent(packageContext, OffersAvailabilityActivity.class);
        intent.putParcelableArrayListExtra("arg_offers_availability_availabilities", availabilities);
        intent.putExtra("arg_offers_checkout_offer_booking", checkoutOfferBooking);
        return intent;
    }

    public static Intent newIntentWithImage(Context packageContext, ArrayList<OfferAvailability> availabilities, CheckoutOfferBooking checkoutOfferBooking, String imageUrl) {
        Intent intent = new Intent(packageContext, OffersAvailabilityActivity.class);
        intent.putParcelableArrayListExtra("arg_offers_availability_availabilities", availabilities);
        intent.putExtra("arg_offers_checkout_offer_booking", checkoutOfferBooking);
        // onCreate tests only whether this key exists, so its presence alone selects the image
        // fragment.
        intent.putExtra("arg_offers_availability_image_url", imageUrl);
        return intent;
    }

    @Override
    public void openCheckout(OfferAvailability offerAvailability, CheckoutOfferBooking checkoutOfferBooking, String firstSeat) {
        Intent intent = OffersCheckoutActivity.newIntent(this, offerAvailability, checkoutOfferBooking, firstSeat);
        startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.id.offers_availability_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offers_availability);

        // Runs only on first creation; a recreated activity keeps the fragment that the fragment
        // manager restored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                ArrayList<OfferAvailability> availabilities = intent.getParcelableArrayListExtra("arg_offers_availability_availabilities");
                CheckoutOfferBooking checkoutOfferBooking = intent.getParcelableExtra("arg_offers_checkout_offer_booking");

                // If the list or the booking is missing, the container stays empty.
                if (availabilities != null && checkoutOfferBooking != null) {
                    if (intent.hasExtra("arg_offers_availability_image_url")) {
                        Bundle args = ImageAvailabilityFragment.createArgs(availabilities, checkoutOfferBooking, intent.getStringExtra("arg_offers_availability_image_url"));
                        ImageAvailabilityFragment fragment = ImageAvailabilityFragment.newInstance(args);
                        replaceFragment(fragment, false, false);
                    } else {
                        // The first availability's group decides the layout for the whole list: no
                        // group gives the flat list, otherwise the grouped one. An empty list gives
                        // the flat list, which shows that nothing is available.
                        if (availabilities.isEmpty() || availabilities.get(0).getmGroup() == null) {
                            Bundle args = AvailabilityFragment.createArgs(availabilities, checkoutOfferBooking);
                            AvailabilityFragment fragment = AvailabilityFragment.newInstance(args);
                            replaceFragment(fragment, false, false);
                        } else {
                            Bundle args = GroupedAvailabilityFragment.createArgs(availabilities, checkoutOfferBooking);
                            GroupedAvailabilityFragment fragment = GroupedAvailabilityFragment.newInstance(args);
                            replaceFragment(fragment, false, false);
                        }
                    }
                }
            }
        }
    }
}
