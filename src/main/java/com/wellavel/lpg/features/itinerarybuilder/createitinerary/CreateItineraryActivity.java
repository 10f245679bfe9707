/*
 * Hosts CreateItineraryFragment and carries out its navigation requests: it opens the main screen
 * through a deep-link intent and opens a listing's details. onCreate builds the fragment for the
 * "attraction_id" extra when present, otherwise without arguments, and only on first creation.
 */
package com.wellavel.lpg.features.itinerarybuilder.createitinerary;

import android.os.Bundle;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import uk.co.omobile.thelondonpass.R;

public class CreateItineraryActivity extends BaseActivity implements CreateItineraryView {

    @Override
    public void navigateToMain() {
        // Uses the application context and the deep-link value 1 to build the intent for the main
        // screen.
        startActivity(MainActivity.createDeepLinkIntent(getApplicationContext(), 1));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void openListingDetails(int listingId) {
        startActivity(ListingDetailsActivity.newIntent(this, listingId));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_itinerary);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would duplicate it.
        if (savedInstanceState == null) {

            Bundle extras = getIntent().getExtras();

            // Extras that lack "attraction_id" get the empty state, as does an intent with no
            // extras.
            if (extras != null && extras.containsKey("attraction_id")) {

                // getInt on a key that is present returns its stored value, so an ID of -1 passed
                // here still ends in the fragment's empty state.
                replaceFragment(CreateItineraryFragment.newInstance(
                        extras.getInt("attraction_id")),
                        false, true);

            } else {
                replaceFragment(CreateItineraryFragment.newInstance(), false, true);
            }

        }

    }

    @Override
    protected int getContainerId() {
        return R.id.fl_create_itinerary_fragment_container;
    }

}
