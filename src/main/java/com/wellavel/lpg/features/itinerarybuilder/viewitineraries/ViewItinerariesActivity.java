/*
 * Hosts the itinerary-list fragment and acts as its navigator. For a chosen itinerary it starts
 * ViewItineraryActivity, passing the id and edit flag under the same extra keys that activity
 * reads back in onCreate.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitineraries;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import uk.co.omobile.thelondonpass.R;

public class ViewItinerariesActivity extends BaseActivity implements ViewItinerariesView {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_itineraries);

		// The fragment is added only on first creation; after recreation the fragment manager
		// restores the existing one, so adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			replaceFragment(ViewItinerariesFragment.newInstance(), false, false);
		}
	}

	@Override
	protected int getContainerId() {
		return R.id.view_itineraries_fragment_container;
	}

	@Override
	public void showItinerary(int itineraryId, boolean isEditable) {
		Intent viewIntent = new Intent(this, ViewItineraryActivity.class);
		viewIntent.putExtra("itinerary_id", itineraryId);
		viewIntent.putExtra("can_edit_itinerary", isEditable);
		startActivity(viewIntent);
	}
}
