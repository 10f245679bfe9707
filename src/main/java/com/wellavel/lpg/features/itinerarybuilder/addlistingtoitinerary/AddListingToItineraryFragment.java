/*
 * Shows one listing with the user's itineraries so the listing can be added to one of them, or a
 * new itinerary can be started for it. newInstance puts the listing id in the arguments.
 * onCreateView injects, creates the view model and navigator, then stores that id and observes the
 * listing. onViewCreated then builds the itinerary list, toolbar and add button against the
 * binding and view model made earlier. Tapping an itinerary saves the listing through the view
 * model and passes the itinerary's name to the navigator. The add button passes the stored listing
 * id to the navigator so it can open itinerary creation.
 */
package com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.ItineraryAdapter;
import app.databinding.FragmentAddListingToItineraryBinding;
import app.ui.AppUiUtils;
import app.ui.BindingAdapters;
import app.ui.LiveDataUtils;

import uk.co.omobile.thelondonpass.R;

public class AddListingToItineraryFragment extends BaseFragment<AddListingToItineraryViewModel, AddListingToItineraryView> {

    /**
     * The argument key matches the activity's extra name.
     */
    public static AddListingToItineraryFragment newInstance(int listingId) {

        AddListingToItineraryFragment fragment = new AddListingToItineraryFragment();
        Bundle args = new Bundle();
        // onCreateView reads this value back with args.getInt under the same key.
        args.putInt("extra_listing_id", listingId);
        fragment.setArguments(args);
        return fragment;

    }

    private FragmentAddListingToItineraryBinding binding;

    private ItineraryAdapter itineraryAdapter;

    @SuppressWarnings("ConstantConditions")
    private void saveToItinerary(int itineraryId) {
        // The itinerary id comes from the tapped row. The listing id is the one already stored in
        // the view model.
        viewModel.addToItinerary(itineraryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_listing_to_itinerary, container, false);

        // Injection, the view model and the navigator must exist before the arguments are read,
        // because setListingId and loadListing both use viewModel.
        getComponent().inject(this);
        initViewModel(AddListingToItineraryViewModel.class);
        initNavigator(AddListingToItineraryView.class);

        Bundle args = getArguments();
        if (args != null) {
            // No default is given, so a missing key yields 0.
            int listingId = args.getInt("extra_listing_id");
            // The id is stored before loading so onAddClicked can read it back later without the
            // arguments.
            viewModel.setListingId(listingId);
            loadListing(listingId);
        }

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so the binding and view model already exist here.
        setupItineraryList();
        setupToolbar();
        setupAddButton();

    }

    private void loadListing(int listingId) {
        // showListing runs on every emission, so later changes to the listing refresh the header.
        LiveDataUtils.observe(viewModel.getListing(listingId), this::showListing);
    }

    private void setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);
    }

    private void setupAddButton() {
        binding.createItineraryButton.setOnClickListener(this::onAddClicked);
    }

    private void setupItineraryList() {

        // Routes row taps to saving and naming. The trailing 3 is passed to the adapter unchanged.
        itineraryAdapter = new ItineraryAdapter(new ItineraryAdapter.ItineraryListener() {
            @Override
            public void onItinerarySelected(ItineraryData itineraryData) {
                // save listing to itinerary
                saveToItinerary(itineraryData.getId());

                // Saving has already run. With no navigator attached, the listing is still saved
                // but no name is reported.
                AddListingToItineraryView view = getNavigator();
                if (view != null) {
                    view.onItineraryNamed(itineraryData.getName());
                }
            }

            @Override
            public String formatDuration(int numDays) {
                Context context = getContext();
                if (context != null) {
                    return AppUiUtils.formatDuration(context, numDays);
                }
                // Returns empty text when the fragment is detached.
                return "";
            }

            @Override
            public void onCreateItinerary() {
                // no-op
            }
        }, 3);
        // The adapter is set before itineraries are observed, so showItineraries always has an
        // adapter to fill.
        binding.itineraryList.setAdapter(itineraryAdapter);

        // load itineraries (reactive)
        LiveDataUtils.observe(viewModel.getItineraries(), itineraries -> showItineraries(itineraries));

    }

    private void showListing(Listing listing) {

        Context context = getContext();

        // The update is skipped for a null listing or a detached fragment.
        if (listing != null && context != null) {

            binding.listingName.setText(listing.getName());

            // The price text needs a Context, which is why a detached fragment skips the whole
            // update.
            binding.listingPrice.setText(listing.getNormalPriceFormat(context));

            showSaleTag(listing);

            BindingAdapters.loadImage(binding.listingImage, listing.getThumbnailImageUrl());

        }

    }

    private void onNavigateUpClicked(View view) {
        closeScreen();
    }

    private void onAddClicked(View view) {

        AddListingToItineraryView uiView = getNavigator();

        if (uiView != null) {
            // Uses the id stored in the view model from the fragment arguments.
            uiView.openCreateItinerary(viewModel.getListingId());
        }

    }

    private void showItineraries(List<ItineraryData> itineraries) {
        // A null or empty emission leaves the previously shown itineraries in place.
        if (!AppUiUtils.isNullOrEmpty(itineraries)) {
            // show in reverse order
            List<ItineraryData> reversed = new ArrayList<>(itineraries);
            // Reversing a copy leaves the observed list as emitted, e.g. A, B, C is shown as C, B,
            // A.
            Collections.reverse(reversed);
            itineraryAdapter.setItineraries(reversed);
        }
    }

    private void showSaleTag(Listing listing) {

        // The background is reset on every call, before visibility is chosen, so a reused tag
        // always has the themed tint.
        binding.saleTag.setBackgroundDrawable(
                AppUiUtils.resolveTintedThemeDrawable(
                        binding.getRoot().getContext(),
                        R.attr.DefaultTagBackgroundDrawable,
                        R.attr.DefaultTagBackgroundColor)
        );

        // Sale info takes precedence over the plain tag; if both are empty the tag is hidden.
        if (!TextUtils.isEmpty(listing.getSaleTagInfo())) {
            // For example, a listing with sale info "20% off" and tag "New" shows "20% off".
            binding.saleTag.setText(listing.getSaleTagInfo());
            binding.saleTag.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(listing.getTag())) {
            binding.saleTag.setText(listing.getTag());
            binding.saleTag.setVisibility(View.VISIBLE);
        } else {
            binding.saleTag.setVisibility(View.GONE);
        }

    }

}
