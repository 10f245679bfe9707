/*
 * Lists the attractions whose ids arrive in the fragment arguments, in a grid adapter fed by the
 * view model's LiveData. onCreateView inflates the data-binding layout, injects, initialises the
 * view model and host, and only then sets up the toolbar, the list and the title, because list
 * setup queries the view model. A tap on a listing goes to the host activity through
 * ViewPassAttractionsView. A more-options tap opens MoreOptionsBottomSheet, whose itinerary choice
 * the activity receives as ItineraryChosenListener.
 */
package com.wellavel.lpg.features.mypasses.viewbyoattractions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AttractionsListBase;

import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;
import app.ui.SpacingItemDecoration;

import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import w6.CardSpacingDecoration;

import uk.co.omobile.thelondonpass.R;

public class ViewPassAttractionsFragment extends BaseFragment<ViewPassAttractionsViewModel, ViewPassAttractionsView> {
    /**
     * Argument keys written by newInstance and read back in onCreateView; they differ from the
     * "arg_" intent extra keys that the activity reads.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_ATTRACTION_IDS = "extra_attraction_ids";

    private AttractionsListBase binding;
    private ListingsAdapter adapter;

    public static ViewPassAttractionsFragment newInstance(String title, int[] attractionsIds) {
        ViewPassAttractionsFragment fragment = new ViewPassAttractionsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putIntArray(EXTRA_ATTRACTION_IDS, attractionsIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_view_build_your_own_attractions,
                container,
                false
        );

        // Injection and the two init calls must come before setupAttractionsList, which calls
        // viewModel.getAttractions.
        getAppComponent().inject(this);

        initViewModel(ViewPassAttractionsViewModel.class);
        initHost(ViewPassAttractionsView.class);

        Bundle bundle = getArguments();
        // Without the ids key, the toolbar, the list and the title are left unset and only the
        // bare layout is returned. A null id array gives an empty list, so the adapter's max item
        // count becomes 0.
        if (bundle != null && bundle.containsKey(EXTRA_ATTRACTION_IDS)) {
            int[] ids = bundle.getIntArray(EXTRA_ATTRACTION_IDS);
            List<Integer> attractionIds = new ArrayList<>();
            if (ids != null) {
                for (int id : ids) {
                    attractionIds.add(id);
                }
            }

            setupToolbar();
            setupAttractionsList(attractionIds);

            // Bundle.getString with a default returns "Your Attractions" when the title is missing
            // or null.
            binding.tvTitle.setText(bundle.getString(EXTRA_TITLE, "Your Attractions"));
        }

        return binding.getRoot();
    }

    private void setupAttractionsList(List<Integer> attractionIds) {
        adapter = new ListingsAdapter(2);
        adapter.setSpanCount(3);
        // The cap equals the number of requested ids, e.g. 5 ids allow at most 5 cards.
        adapter.setMaxItems(attractionIds.size());
        adapter.setDecoration(new CardSpacingDecoration());

        // The spacing decoration needs a context for its dimension resources, so it is skipped
        // while detached.
        Context context = getContext();
        if (context != null) {
            binding.rvAttractions.addItemDecoration(new SpacingItemDecoration(
                    context,
                    R.dimen.no_padding,
                    R.dimen.no_padding,
                    R.dimen.no_padding,
                    R.dimen.spacing_small));
        }

        adapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                onListingSelected(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });

        binding.rvAttractions.setAdapter(adapter);

        // Each emission of the attractions LiveData replaces the adapter's listings through
        // submitAttractions.
        LiveDataUtils.observe(
                viewModel.getAttractions(attractionIds),
                attractions -> submitAttractions(attractions));
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(
                    context,
                    R.attr.NavigationUpArrow,
                    R.attr.ToolbarIconColor));

            binding.toolbar.setNavigationOnClickListener(view ->
                    onBackClicked(view));
        }
    }

    /**
     * The bottom sheet is skipped when no fragment manager is available, such as while detached.
     */
    private void showMoreOptions(int index) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            MoreOptionsBottomSheet.newInstance(index)
                    .show(fragmentManager, "more_options_bottom_sheet");
        }
    }

    private void onListingSelected(int listingId) {
        // The host can be null when the fragment is not attached; in that case the tap is dropped.
        ViewPassAttractionsView host = getHostCallback();
        if (host != null) {
            host.openListingDetails(listingId);
        }
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    private void submitAttractions(List<Listing> attractions) {
        adapter.setListings(attractions);
    }
}
