/*
 * Hosts AddListingToItineraryFragment for the listing ID taken from the "extra_listing_id" extra.
 * It forwards the fragment's requests to the create-itinerary screen and hands back a chosen
 * itinerary name as its result.
 */
package com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryActivity;

import uk.co.omobile.thelondonpass.R;

public class AddListingToItineraryActivity extends BaseActivity implements AddListingToItineraryView {

    @Override
    public void openCreateItinerary(int listingId) {

        Intent intent = new Intent(this, CreateItineraryActivity.class);
        intent.putExtra("attraction_id", listingId);
        // The ID travels under "attraction_id", the key CreateItineraryActivity reads to preselect
        // that listing.
        startActivityForResult(intent, 7262);

    }

    @Override
    public void onItineraryNamed(String name) {

        Intent data = new Intent();
        data.putExtra("ITINERARY_NAME", name);
        // The name goes back under "ITINERARY_NAME" with result code 7733, and finish then returns
        // control to the caller.
        setResult(7733, data);
        finish();

    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_listing_to_itinerary_activity);

        if (savedInstanceState == null) {
            // A missing extra reaches the fragment as -1. The fragment is added only on first
            // creation, so a restored instance keeps its existing fragment rather than stacking a
            // new one.
            replaceFragment(AddListingToItineraryFragment.newInstance(getIntent().getIntExtra("extra_listing_id", -1)), false, false);
        }

    }

    @Override
    protected int getContainerId() {
        return R.id.fl_add_listing_to_itinerary_fragment_container;
    }

}
