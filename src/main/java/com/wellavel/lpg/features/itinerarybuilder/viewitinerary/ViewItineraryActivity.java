/*
 * Hosts the single-itinerary fragment and opens listing details when the fragment asks for them.
 * On first creation with extras, a launch without a "from" extra builds the fragment from the id
 * and edit flag. A launch with "from" goes through showItineraryFrom instead. setItineraryTitle
 * forwards a new title to the current fragment.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import uk.co.omobile.thelondonpass.R;

public class ViewItineraryActivity extends BaseActivity implements ViewItineraryNavigator {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_itinerary);

		Bundle extras = getIntent().getExtras();
		if (savedInstanceState == null && extras != null) {
			if (!extras.containsKey("from")) {
				replaceFragment(
						ViewItineraryFragment.newInstance(extras.getInt("itinerary_id"),
								extras.getBoolean("can_edit_itinerary")), false, false);
			} else {
				// A missing id or "from" extra falls back to -1 here. This path passes false to
				// replaceFragment and does not read the can_edit_itinerary extra.
				showItineraryFrom(extras.getInt("itinerary_id", -1), extras.getInt("from", -1), false);
			}
		}
	}

	@Override
	protected int getContainerId() {
		return R.id.view_itinerary_fragment_container;
	}

	public void showItineraryFrom(int itineraryId, int from, boolean isEditable) {
		// isEditable is passed only to replaceFragment, not to the fragment's own arguments.
		replaceFragment(ViewItineraryFragment.newInstanceLaunchedFrom(itineraryId, from), isEditable, false);
	}

	public void setItineraryTitle(String title) {
		// The cast assumes the current fragment is a ViewItineraryFragment; a null fragment skips
		// the rename.
		ViewItineraryFragment viewItineraryFragment = (ViewItineraryFragment)getCurrentFragment();
		if (viewItineraryFragment != null) {
			viewItineraryFragment.renameItinerary(title);
		}
	}

	@Override
	public void openListingDetails(int listingId) {
		startActivity(ListingDetailsActivity.newIntent(this, listingId));
	}
}
