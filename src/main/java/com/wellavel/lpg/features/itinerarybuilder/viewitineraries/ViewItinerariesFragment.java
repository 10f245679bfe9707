/*
 * Shows two lists of itineraries from the view model, each with its own adapter, and hands a
 * selected itinerary to the activity through the navigator. onCreateView inflates the binding,
 * injects dependencies and sets up the view model and navigator. The adapters and LiveData
 * observers are created later in onViewCreated, so they rely on the view model already existing.
 * An itinerary counts as editable only when its id is not found in the first list's adapter. A
 * null or empty delivery hides that list together with its title.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitineraries;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.features.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.ItineraryAdapter;
import analytics.AnalyticsTracker;
import app.databinding.ItinerariesBinding;
import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;

import uk.co.omobile.thelondonpass.R;

public class ViewItinerariesFragment extends BaseFragment<ViewItinerariesViewModel, ViewItinerariesView> {

	private ItinerariesBinding binding;
	/**
	 * Both adapters are created in onViewCreated. firstAdapter is also read on every selection,
	 * from either list, to decide whether the itinerary is editable.
	 */
	private ItineraryAdapter firstAdapter, secondAdapter;

	public static ViewItinerariesFragment newInstance() {
		return new ViewItinerariesFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_itineraries, container, false);
		getComponent().inject(this);

		initViewModel(ViewItinerariesViewModel.class);
		initNavigator(ViewItinerariesView.class);

		setupToolbar();
		AnalyticsTracker.trackViewItineraries();
		return binding.getRoot();
	}

	private ItineraryAdapter.ItineraryListener createAdapterCallback() {
		return new ItineraryAdapter.ItineraryListener() {
			@Override
			public String formatDuration(int timeInMinutes) {
				Context context = getContext();
				// Returns an empty string when the fragment has no context, for example after it
				// is detached, instead of formatting with a null context.
				return context != null ? AppUiUtils.formatDuration(context, timeInMinutes) : "";
			}

			@Override
			public void onItinerarySelected(ItineraryData itinerary) {
				ViewItinerariesView view = getNavigator();
				if (view != null) {
					// itineraries of the first list cannot be edited
					ItineraryData existingItinerary = firstAdapter.findItineraryById(itinerary.getId());
					// The edit flag is the inverse of a lookup in the first adapter. If id 7 is
					// held by firstAdapter, isEditable is false; an id that appears only in the
					// second list gives true.
					view.showItinerary(itinerary.getId(), existingItinerary == null);
				}
			}

			@Override
			public void onCreateItinerary() {}
		};
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupFirstList();
		setupSecondList();
	}

	private void setupToolbar() {
		Context context = getContext();
		if (context != null) {
			AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
			binding.toolbar.setNavigationIcon(
					AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.ToolbarIconColor));
		}

		binding.toolbar.setNavigationOnClickListener(ViewItinerariesFragment.this::onNavigateUp);
	}

	private void setupFirstList() {
		firstAdapter = new ItineraryAdapter(createAdapterCallback(), 3);
		binding.firstList.setAdapter(firstAdapter);

		LiveDataUtils.observe(((ViewItinerariesViewModel)viewModel).getFirstItineraries(),
				ViewItinerariesFragment.this::updateFirstList);
	}

	private void setupSecondList() {
		secondAdapter = new ItineraryAdapter(createAdapterCallback(), 3);
		binding.secondList.setAdapter(secondAdapter);

		((ViewItinerariesViewModel)viewModel).getSecondItineraries()
				.observe(getViewLifecycleOwner(), ViewItinerariesFragment.this::updateSecondList);
	}

	private void onNavigateUp(View view) {
		navigateBack();
	}

	private void updateFirstList(List<ItineraryData> firstItineraries) {
		// Only a non-empty list reaches the adapter. The views hidden in the else branch are not
		// made visible again here if a later delivery has items.
		if (!AppUiUtils.isNullOrEmpty(firstItineraries)) {
			firstAdapter.setItineraries(firstItineraries);
		} else {
			binding.firstList.setVisibility(View.GONE);
			binding.firstTitle.setVisibility(View.GONE);
		}
	}

	private void updateSecondList(List<ItineraryData> secondItineraries) {
		if (!AppUiUtils.isNullOrEmpty(secondItineraries)) {
			// This copies the delivered list and hands the adapter the reversed copy. The second
			// list is shown in reverse of the view model's order.
			List<ItineraryData> reversedItineraries = new ArrayList<>(secondItineraries);
			Collections.reverse(reversedItineraries);
			secondAdapter.setItineraries(reversedItineraries);
		} else {
			binding.secondList.setVisibility(View.GONE);
			binding.secondTitle.setVisibility(View.GONE);
		}
	}

}
