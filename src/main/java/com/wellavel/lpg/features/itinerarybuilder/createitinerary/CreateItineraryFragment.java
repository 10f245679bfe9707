/*
 * Builds an itinerary from a name and a set of chosen listings. With a listing ID argument, it
 * loads that listing into a header card, uses a preview count of 12, and lists all other listings.
 * Without one, it hides the header and lists every listing with a preview count of 2. Both lists
 * drop dining passes and are sorted with ListingComparator before going into the view model. Card
 * selection is held in the view model through the adapter callbacks, and Create validates the
 * name, creates the itinerary, and navigates away or closes.
 */
package com.wellavel.lpg.features.itinerarybuilder.createitinerary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;
import com.wellavel.lpg.features.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.adapter.ItineraryCardAdapter;
import app.databinding.FragmentCreateItineraryBinding;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.BindingAdapters;
import app.ui.LeftSnapHelper;
import app.ui.LiveDataUtils;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;

import uk.co.omobile.thelondonpass.R;

import sorting.ListingComparator;

public class CreateItineraryFragment extends BaseFragment<CreateItineraryViewModel, CreateItineraryView> {

    private static String ARG_LISTING_ID = "arg_listing_id";

    @Inject
    AppPreferences session;

    public static CreateItineraryFragment newInstance() {
        return new CreateItineraryFragment();
    }

    /**
     * The ID is stored in the arguments so it survives recreation; onCreateView reads it back.
     */
    public static CreateItineraryFragment newInstance(int listingId) {

        CreateItineraryFragment fragment = new CreateItineraryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LISTING_ID, listingId);
        fragment.setArguments(args);
        return fragment;

    }

    private FragmentCreateItineraryBinding binding;

    private ItineraryCardAdapter listingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_itinerary, container, false);

        getComponent().inject(this);
        initViewModel(CreateItineraryViewModel.class);
        initNavigator(CreateItineraryView.class);

        Bundle args = getArguments();

        if (args != null) {
            // -1 is the "no listing" marker: a fragment built with -1, or with no arguments, shows
            // the empty state.
            int listingId = args.getInt(ARG_LISTING_ID, -1);
            if (listingId != -1) {
                // show listing from args
                showListingFromArgs(listingId);
            } else {
                // show empty state
                showEmptyState();
            }
        } else {
            // show empty state
            showEmptyState();
        }

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackCreateItineraryScreen(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding is already inflated when these listeners are
        // attached.
        setupKeyboardListener();
        setupBackButton();
        setupNextButton();

    }

    private void openListing(int listingId) {
        CreateItineraryView uiView = getNavigator();
        if (uiView != null) {
            uiView.openListingDetails(listingId);
        }
    }

    private void setNameEditable(boolean editable) {
        // collapse the toolbar while the keyboard is shown
        binding.toolbar.setExpanded(!editable, true);
    }

    /**
     * A null list is ignored. Otherwise listings whose subtype is "dining_pass" in any case are
     * dropped, and the rest are sorted, stored in the view model, and the adapter is refreshed.
     */
    private void showListings(List<Listing> listings) {

        if (listings != null) {
            List<Listing> listingList = new ArrayList<>();
            for (Listing listing : listings) {
                // exclude dining passes
                if (!"dining_pass".equalsIgnoreCase(listing.getListingSubType())) {
                    listingList.add(listing);
                }
            }
            Collections.sort(listingList, new ListingComparator());
            viewModel.setListings(listingList);
            listingAdapter.refresh();
        }

    }

    /**
     * Like showListings, but it also drops the listing whose ID matches. With ID 42, both listing
     * 42 and any dining passes are left out.
     */
    private void showListingsExcluding(int excludedListingId, List<Listing> listings) {

        if (listings != null) {
            List<Listing> listingList = new ArrayList<>();
            for (Listing listing : listings) {
                if (listing.getId() != excludedListingId && !"dining_pass".equalsIgnoreCase(listing.getListingSubType())) {
                    listingList.add(listing);
                }
            }
            Collections.sort(listingList, new ListingComparator());
            viewModel.setListings(listingList);
            listingAdapter.refresh();
        }

    }

    /**
     * Used only in the empty-state path; the listing path observes through reloadExcluding.
     */
    private void loadListings() {

        // load all listings (reactive)
        LiveDataUtils.observe(viewModel.getListings(), listings -> showListings(listings));

    }

    private void reloadExcluding(int excludedListingId) {

        // load all listings (reactive)
        LiveDataUtils.observe(viewModel.getListings(), listings -> showListingsExcluding(excludedListingId, listings));

    }

    /**
     * The tag background is set on every call. The text comes from the sale tag info when present,
     * otherwise from the general tag, and with neither the view is hidden.
     */
    private void showSaleTag(Listing listing) {

        binding.saleTag.setBackgroundDrawable(
                AppUiUtils.resolveTintedThemeDrawable(
                        binding.getRoot().getContext(),
                        R.attr.DefaultTagBackgroundDrawable,
                        R.attr.DefaultTagBackgroundColor)
        );

        if (!TextUtils.isEmpty(listing.getSaleTagInfo())) {
            binding.saleTag.setText(listing.getSaleTagInfo());
            binding.saleTag.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(listing.getTag())) {
            binding.saleTag.setText(listing.getTag());
            binding.saleTag.setVisibility(View.VISIBLE);
        } else {
            binding.saleTag.setVisibility(View.GONE);
        }

    }

    private void setupBackButton() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void showEmptyState() {

        binding.selectedListingContainer.setVisibility(View.GONE);

        // A preview count of 2 is used when no listing was passed, against 12 in
        // showListingFromArgs.
        setupAdapter(2);

        loadListings();

    }

    private void setupNextButton() {
        binding.createButton.setOnClickListener(this::onCreateClicked);
    }

    private void showListingFromArgs(int listingId) {

        setupAdapter(12);

        binding.descriptionText.setText(getString(R.string.create_itinerary_on_fly_short_description));

        binding.selectedListingContainer.setVisibility(View.VISIBLE);

        // The adapter must exist before this observer fires, because onListingLoaded leads to
        // showListingsExcluding, which refreshes listingAdapter.
        LiveDataUtils.observe(viewModel.getListing(listingId), listing -> onListingLoaded(listingId, listing));

    }

    private void setupAdapter(int previewCount) {

        listingAdapter = new ItineraryCardAdapter(previewCount);
        binding.listingList.setAdapter(listingAdapter);
        binding.listingList.setNestedScrollingEnabled(false);

        // The snap helper aligns cards to the left edge and leaves a card-width strip visible,
        // taken from the dimension resource.
        new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width))).attachToRecyclerView(binding.listingList);

        // The adapter asks the view model which wrappers are selected and reports each add toggle
        // back to it.
        listingAdapter.setCallbacks(new ItineraryCardAdapter.ItineraryCardCallbacks() {
            @Override
            public List<ItineraryListingWrapper> getSelectedListings() {
                return viewModel.getSelectedListings();
            }

            @Override
            public void onAddToggled(ItineraryListingWrapper listingWrapper, boolean selected) {
                viewModel.setListingSelected(listingWrapper, selected);
            }
        });

        listingAdapter.setOnListingClickListener(listingId -> openListing(listingId));

    }

    private void setupKeyboardListener() {
        AppUiUtils.addKeyboardVisibilityListener(binding.getRoot().getRootView(), visible -> setNameEditable(visible));
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    private void onCreateClicked(View view) {

        // TextUtils.isEmpty checks only length, so a name of spaces passes. An empty name shows
        // the error snackbar only while a context exists, and it always returns without creating
        // anything.
        if (binding.itineraryNameInput.getText() == null || TextUtils.isEmpty(binding.itineraryNameInput.getText().toString())) {
            Context context = getContext();
            if (context != null) {
                AppUiUtils.showErrorSnackbar(binding.getRoot(), context.getString(R.string.please_enter_itinerary_name_error));
            }
            return;
        }

        // The session flag and analytics run after every createItinerary call, whatever the check
        // that follows finds.
        viewModel.createItinerary(binding.itineraryNameInput.getText().toString());

        session.setHasItinerary(true);

        AnalyticsEvents.trackItineraryCreated(getContext(), session);

        // When getItinerary returns null after creation, the screen is simply closed. Otherwise
        // the navigator opens the main screen, with closing as the fallback when there is no
        // navigator.
        if (viewModel.getItinerary() != null) {

            CreateItineraryView uiView = getNavigator();

            if (uiView != null) {
                uiView.navigateToMain();
            } else {
                closeScreen();
            }

        } else {
            closeScreen();
        }

    }

    private void onListingLoaded(int listingId, Listing listing) {

        Context context = getContext();

        // With a null listing or a detached fragment, nothing is shown and the list of other
        // listings is not loaded.
        if (listing != null && context != null) {

            // The header listing is recorded as selected in the view model before the rest of the
            // list is built.
            viewModel.setSelectedListing(listing);

            binding.listingName.setText(listing.getName());

            binding.listingPrice.setText(listing.getNormalPriceFormat(context));

            showSaleTag(listing);

            BindingAdapters.loadImage(binding.listingImage, listing.getThumbnailImageUrl());

            // reload (self will be excluded)
            reloadExcluding(listingId);

        }

    }

}
