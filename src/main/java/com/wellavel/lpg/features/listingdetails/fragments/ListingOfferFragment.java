/*
 * Builds the detail screen for offer listings of the restaurant, dining pass, standard and dining
 * guide subtypes on top of the shared ListingDetailsFragment sections. bindListing stores the
 * binding, then setupOffersByListingSubType picks sections per subtype; for any supported subtype
 * it then observes pass availability. onPassAvailabilityChanged reacts to the first non-null
 * value: with a pass it offers website booking, a call button or a booking-availability lookup
 * depending on subtype, and without one it shows a banner. Booking goes through
 * requestPassAndBook, which routes through an offline screen when there is no network and is
 * retried from onActivityResult.
 */
package com.wellavel.lpg.features.listingdetails.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.RestaurantOfferAvailability;
import com.wellavel.lpg.features.diningpass.DiningPassCheckoutActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsNavigator;
import com.wellavel.lpg.features.listingdetails.ListingDetailsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.AttractionDetailsBindingBase;

import app.details.adapters.OfferAvailabilityAdapter;

import listings.ListingsAdapter;

import app.listings.listeners.ListingClickListener;

import analytics.AnalyticsTracker;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

import w6.CardSpacingDecoration;

public class ListingOfferFragment extends ListingDetailsFragment {
    /**
     * Caps the number of dining passes the adapter shows; a list longer than this makes the
     * header's see-all selectable.
     */
    private final int seeAllThreshold = 10;

    private AttractionDetailsBindingBase binding2;
    private ListingsAdapter offerAdapter;


    /**
     * Shows the dining pass section, wires item clicks to listing details and more options, then
     * fills the list from the view model's dining passes.
     */
    private void setupDiningPassList(){
        binding2.diningPassesHeader.setVisibility(View.VISIBLE);
        binding2.diningPassesContainer.setVisibility(View.VISIBLE);

        offerAdapter = new ListingsAdapter(6);
        offerAdapter.setMaxItems(seeAllThreshold);
        offerAdapter.setDecoration(new CardSpacingDecoration());

        offerAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                ListingDetailsNavigator navigator = getNavigator();
                if (navigator != null){
                    navigator.openListingDetails(listingId);
                }
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });

        binding2.diningPassesList.setAdapter(offerAdapter);

        viewModel.getDiningPasses().observe(getViewLifecycleOwner(), this::showDiningPassList);
    }

    /**
     * Observes the pass status for the user.
     */
    private void observePassAvailability() {
        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        viewModel.getPassAvailability().observe(getViewLifecycleOwner(), this::onPassAvailabilityChanged);
    }

    /**
     * Shows the call button, which dials the listing's telephone number.
     */
    private void showCallAction() {
        ListingOfferFragment fragment = this;

        binding2.callActionContainer.setVisibility(View.VISIBLE);
        binding2.callActionButton.setOnClickListener(fragment::dialTelephone);
    }

    private void showFamilyFriendlyTag(){
        Listing listing = viewModel.getListing();
        if (listing == null) return;

        if (listing.isFamilyFriendly() || listing.isFastTrack()) {
            this.binding2.featuresContainer.setVisibility(View.VISIBLE);
            this.binding2.featuresTitle.setText(this.getString(R.string.attraction_detailss_offer_details_type_header));
            this.showFeatures();
        }
    }

    private void showBookingMax(){
        Listing listing = viewModel.getListing();
        Context context = getContext();
        // A booking max of 0 hides the row; for 4 it shows "4 " followed by the people-per-table
        // text, with digits formatted in the default locale.
        if (listing == null || listing.getBookingMax() == 0 || context == null) return;

        this.binding2.bookingMaxContainer.setVisibility(View.VISIBLE);
        this.binding2.bookingMaxText.setText(String.format(Locale.getDefault(),"%d %s",listing.getBookingMax(), this.getString(R.string.text_people_per_table)));
    }

    private void showNoOfferBanner(){
        binding2.noOfferBanner.setVisibility(View.VISIBLE);
    }

    private void showOfferAvailabilities(){
        Listing listing = viewModel.getListing();
        Context context = getContext();
        // Skipped for a null or empty availability list, leaving its container hidden.
        if (listing == null || AppUiUtils.isNullOrEmpty(listing.getOfferAvailabilities()) || context == null) return;
        this.binding2.offerAvailabilityContainer.setVisibility(View.VISIBLE);

        List<RestaurantOfferAvailability> availabilities = listing.getOfferAvailabilities();
        OfferAvailabilityAdapter adapter = new OfferAvailabilityAdapter();

        binding2.offerAvailabilityList.setAdapter(adapter);
        adapter.setAvailabilities(availabilities);
    }

    /**
     * Unsupported subtypes throw before observePassAvailability is reached; the dining pass
     * subtype skips the analytics observer but still gets the availability observer.
     */
    private void setupOffersByListingSubType(){
        String listingSubType = viewModel.getListing().getListingSubType();

        switch (listingSubType){
            case "restaurant":
                observePassStatusForOffers();
                showIncludedPasses();
                showMap();
                showBusyTimes();
                showOpeningHours();
                showOfferAvailabilities();
                showBookingMax();
                showWebsite();
                showFamilyFriendlyTag();
                showAccessibility();
                setupCards();
                showDescription();
                showGoPassButton();
                break;

            case "dining_pass":
                showDiningPassOptions();
                setupDiningPassList();
                break;

            case "standard":
                observePassStatusForOffers();
                showIncludedPasses();
                showMap();
                showBusyTimes();
                showOpeningHours();
                showOfferAvailabilities();
                showWebsite();
                showFamilyFriendlyTag();
                showAccessibility();
                setupCards();
                showDescription();
                showGoPassButton();
                break;

            case "dining_guide":
                observePassStatusForOffers();
                showOpeningHours();
                showOfferAvailabilities();
                showBookingMax();
                showWebsite();
                showDescription();
                showGoPassButton();
                break;

            default:
                throw new RuntimeException(String.format("ListingSubType %s not supported as an offer.",viewModel.getListing().getListingSubType()));
        }

        observePassAvailability();

    }

    private void showWebsiteBooking(){
        binding2.bookButton.setVisibility(View.VISIBLE);

        Listing listing = viewModel.getListing();
        // The label changes only for "website" in any case; other booking methods keep the
        // layout's button text, and every click goes through requestPassAndBook.
        if (listing != null && listing.getBookingBy().equalsIgnoreCase("website")){
            binding2.bookButtonText.setText(R.string.book_online);
        }
        binding2.bookButton.setOnClickListener(this::onBookClicked);
    }

    private void showWebsite(){
        Listing listing = viewModel.getListing();
        Context context = getContext();
        // Only a null website hides the row; an empty string still shows the container.
        if (listing == null || listing.getWebsite() == null || context == null) return;

        this.binding2.websiteContainer.setVisibility(View.VISIBLE);
        this.binding2.websiteText.setText(listing.getWebsite());

    }

    private void onSeeAllClicked(List<Listing> listings, View view) {

        ListingDetailsNavigator navigator = getNavigator();

        if (navigator != null){
            // The listings are copied into a new ArrayList for the navigator along with the
            // restaurants title and the value 4.
            navigator.showListings(new ArrayList<>(listings), this.getString(R.string.offer_available_restaurants), 4);
        }
    }

    private void showDiningPassList(List<Listing> listings){
        // A null or empty list keeps the observer, so a later non-empty list still fills the
        // section; the first non-empty list removes it.
        if (!AppUiUtils.isNullOrEmpty(listings)) {
            viewModel.getDiningPasses().removeObservers(getViewLifecycleOwner());
            if (listings.size() > seeAllThreshold) {
                binding2.diningPassesHeader.setSeeAllSelectable(true);
            }
            offerAdapter.setListings(listings);

            binding2.diningPassesHeader.setOnClickListener(v -> onSeeAllClicked(listings, v));
        }
    }

    private void onBookingAvailabilityChanged(Boolean available){
        // Handled once; a null or false value shows the no-offer banner instead of the call
        // button.
        viewModel.getBookingAvailability().removeObservers(getViewLifecycleOwner());

        if (available != null && available){
            showCallAction();
        }else{
            showNoOfferBanner();
        }
    }

    private void onPassAvailabilityChanged(Boolean hasPass) {
        // Null values are ignored and the observer is kept; the first non-null value removes every
        // observer this view registered on pass availability, so the reaction happens once.
        if (hasPass == null) return;

        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        viewModel.getPassAvailability().removeObservers(getViewLifecycleOwner());
        Listing listing = viewModel.getListing();
        if (listing == null) return;
        if (hasPass){
            // Offer pass is available, display the offer options
            String listingSubType = listing.getListingSubType();
            switch (listingSubType){
                case "standard":
                    if (!TextUtils.isEmpty(listing.getBookingBy())){
                        showWebsiteBooking();
                    }
                    break;

                case "restaurant":
                    // Restaurants get a call button only for phone booking with a non-empty
                    // number, website booking for "website", and nothing otherwise.
                    if ("phone".equalsIgnoreCase(listing.getBookingBy()) && !TextUtils.isEmpty(listing.getTelephone())){
                        showCallAction();
                    } else if ("website".equalsIgnoreCase(listing.getBookingBy())){
                        showWebsiteBooking();
                    }
                    break;

                case "dining_guide":
                    // Dining guides decide between the call button and the no-offer banner from
                    // the view model's booking availability.
                    viewModel.getBookingAvailability().observe(getViewLifecycleOwner(), this::onBookingAvailabilityChanged);
                    // Show call to action and update message if no availability

                    break;

                default:
                    // Nothing to do
            }

        }else{
            showSummaryBanner(getString(R.string.no_pass_alert_body));
        }


    }

    private void dialTelephone(View view) {
        Listing listing = viewModel.getListing();
        if (listing == null) return;
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        final Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + listing.getTelephone()));
        startActivity(intent);
    }

    private void onBookClicked(View view) {
        requestPassAndBook();
    }

    private void onPassStatusChecked(Boolean hasPass) {
        // Analytics are tracked only for a true value; null and false are ignored.
        if(hasPass != null && hasPass){
            AnalyticsTracker.trackPassStatusChecked();
        }
    }

    public static ListingOfferFragment newInstance(final int listingId) {

        ListingOfferFragment listingOfferFragment = new ListingOfferFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("key_attraction_id", listingId);
        listingOfferFragment.setArguments(arguments);

        return listingOfferFragment;
    }

    /**
     * When offline, the button is put in its pending state and the offline screen opens; when
     * online, flagPending is cleared and the navigator books the current listing.
     */
    private void requestPassAndBook() {
        final ListingDetailsNavigator navigator = getNavigator();

        if (navigator != null) {
            Context context = getContext();
            if (context == null) return;

            if (!AppUiUtils.isNetworkConnected(context)) {
                setBookingButtonState(true);

                openOfflineScreen();
            } else {
                flagPending = false;
                navigator.bookListing(viewModel.getListing());
            }
        }
    }

    private void showDiningPassOptions() {
        AnalyticsTracker.trackDiningPassOptions();
        binding2.buttonBuyDiningPass.setVisibility(View.VISIBLE);
        // The checkout activity receives the current listing as an extra under
        // "arg_dining_pass_listing".
        binding2.buttonBuyDiningPass.setOnClickListener(v -> startActivity(new Intent(v.getContext(), DiningPassCheckoutActivity.class)
                .putExtra("arg_dining_pass_listing", viewModel.getListing())));
    }

    private void observePassStatusForOffers() {
        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        viewModel.getPassAvailability().observe(getViewLifecycleOwner(), this::onPassStatusChecked);
    }

    @Override
    public void bindListing(Listing listing) {
        this.binding2 = getBinding();

        super.bindListing(listing);

        if (listing != null) {
            setupOffersByListingSubType();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Mirrors the attraction fragment: a successful offline-screen result retries booking
        // after 1500 ms, other results reset the button, and other request codes go to the base
        // class.
        if (requestCode == offlineRequestCode) {
            flagPending = (resultCode == offlineExtraId);

            if(resultCode != offlineExtraId){
                setBookingButtonState(false);
            }else{
                new Handler().postDelayed(this::requestPassAndBook, 1500);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a retry is pending, the button is left in its pending state.
        if(!flagPending)setBookingButtonState(false);
    }


}
