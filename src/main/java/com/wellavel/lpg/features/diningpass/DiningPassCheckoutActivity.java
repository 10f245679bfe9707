/*
 * Hosts dining-pass checkout. On first creation it reads the listing from the launch intent and
 * shows the checkout fragment for it, or backs out when the listing is missing. The fragment can
 * open the add-address screen, and that result goes to the current fragment before the base class
 * handles it.
 */
package com.wellavel.lpg.features.diningpass;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.offers.AddAddressActivity;

import uk.co.omobile.thelondonpass.R;

public class DiningPassCheckoutActivity
        extends BaseActivity
        implements DiningPassCheckoutView {

    @Override
    public void openAddAddress(Address address, String title) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("address_result", address);
        intent.putExtra("address_screen_title", title);
        // Request code 6584, with the returned address data, reaches the fragment through
        // onActivityResult, which forwards every result to it.
        startActivityForResult(intent, 6584);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_dining_pass_checkout_fragment_container;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dining_pass_checkout);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // OffersCheckoutActivity reads the same extra key and builds an offer availability
            // from the listing.
            Listing listing = intent.getParcelableExtra("arg_dining_pass_listing");

            if (listing != null) {
                DiningPassCheckoutFragment fragment = DiningPassCheckoutFragment.newInstance(listing);
                replaceFragment(fragment, false, true);
            } else {
                // Leaves through the normal back handling when no listing was passed, instead of
                // showing an empty container.
                onBackPressed();
            }
        }
    }
}
