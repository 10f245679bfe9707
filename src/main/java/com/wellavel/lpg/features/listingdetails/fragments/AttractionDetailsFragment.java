/*
 * Builds the detail screen for an attraction listing on top of the shared ListingDetailsFragment
 * sections. bindListing stores the binding and lets the base class bind, then setupAttraction
 * fills the sections and registers LiveData observers on the view model for pass availability, a
 * related listing and location data. Pricing goes through showPricingIfNeeded, which picks a
 * layout from the listing's included-in-pass code. refreshPricing first waits for location data,
 * because showPassRequirements looks up pass types on that location. Reservation handling combines
 * pass availability and location to build HTML contact text and a booking button; the button opens
 * a dialog with up to three contact actions, and the dialog is retried after the offline screen
 * returns.
 */
package com.wellavel.lpg.features.listingdetails.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.wellavel.lpg.data.models.ActionDialogData;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.listingdetails.ListingDetailsNavigator;
import com.wellavel.lpg.features.listingdetails.ListingDetailsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.databinding.AttractionDetailsBindingBase;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * Shares flagPending, offlineRequestCode, offlineExtraId and the view model with the base
 * fragment; the binding3 fields must be set before any section method runs.
 */
public class AttractionDetailsFragment extends ListingDetailsFragment {

    /**
     * Null until onLocationLoaded runs; showPassRequirements and findGoPassType read it.
     */
    private LpgLocation location;
    private AttractionDetailsBindingBase binding3;
    /**
     * Lets onPassStatusChanged act on only one pass-availability value per observation;
     * observePassStatus resets it.
     */
    private boolean passStatusHandled;

    /**
     * Linear search by code that returns a fresh empty GoPassType when nothing matches, so callers
     * can read getters without a null check; the code argument must not be null, because equals is
     * called on it.
     */
    private GoPassType findGoPassType(LpgLocation location, String goPassTypeCode) {
        List<GoPassType> goPassTypes = location.getGoPassTypes();

        for (GoPassType goPassType1 : goPassTypes) {
            if (goPassTypeCode.equals(goPassType1.getCode())) {
                return goPassType1;
            }
        }

        return new GoPassType();
    }

    /**
     * Only the "standard" subtype is supported; any other value throws a RuntimeException.
     * showRedemptionInstructions runs before observeReservationRequirement because it hides the
     * reservation text view, which showReservationDetails later shows when it has a message.
     */
    private void setupAttraction() {
        String listingSubType = viewModel.getListing().getListingSubType();

        switch(listingSubType){
            case "standard":
                showSaleTag();
                showDescription();
                showGoPassButton();
                showIncludedPasses();
                showMap();
                showBusyTimes();
                showOpeningHours();
                showFamilyFriendlyTag();
                showAccessibility();
                setupCards();
                observePassStatus();
                observeListing();

                showRedemptionInstructions();
                observeReservationRequirement();

                break;

            default:
                throw new RuntimeException(String.format("ListingSubType %s not supported as an attraction.",viewModel.getListing().getListingSubType()));
        }

    }

    private void observePassStatus(){
        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        // Cleared before observing so a recreated view handles the first emitted value again.
        passStatusHandled = false;
        viewModel.getPassAvailability().observe(getViewLifecycleOwner(), this::onPassStatusChanged);
    }

    private void observeListing(){
        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        // showListingDetails removes this observer on its first call, so the related card is bound
        // once.
        viewModel.getListingData().observe(getViewLifecycleOwner(), this::showListingDetails);
    }

    /**
     * Shows the redemption instructions, or the know-before-you-go text if there are none.
     *
     * When both are present, only the redemption instructions are shown at first; tapping
     * expands the text to include the know-before-you-go text as well.
     */
    private void showRedemptionInstructions() {
        Context context = getContext();
        if (context == null) return;

        Listing listing = this.viewModel.getListing();
        
        // With both texts empty the instructions container is left untouched.
        if (TextUtils.isEmpty(listing.getRedemptionInstructions()) && TextUtils.isEmpty(listing.getKnowBeforeYouGoFull())) {
            return;
        }

        // The first view shows the redemption instructions if present, otherwise the
        // know-before-you-go text; for example redemption "A" with know-before "B" shows "A"
        // first.
        String redemptionInstructions = "";
        if (!TextUtils.isEmpty(listing.getRedemptionInstructions())) {
            redemptionInstructions = redemptionInstructions + listing.getRedemptionInstructions();
        }else{
            if (!TextUtils.isEmpty(listing.getKnowBeforeYouGoFull())) {
                redemptionInstructions = redemptionInstructions + listing.getKnowBeforeYouGoFull();
            }
        }

        String finalInstructions = stripWhitespace(redemptionInstructions);

        this.binding3.instructionsContainer.setVisibility(View.VISIBLE);
        this.binding3.reservationInstructionsText.setVisibility(View.GONE);
        setHtmlText(this.binding3.redemptionInstructionsText, finalInstructions);

        // With both texts present, tapping expands to the combined text.
        if (!TextUtils.isEmpty(listing.getRedemptionInstructions()) && !TextUtils.isEmpty(listing.getKnowBeforeYouGoFull())) {
            // The texts are joined with no separator: the already stripped primary text plus the
            // know-before text, stripped again, so "A" and "B" expand to the stripped "AB".
            String redemptionInstructionsMore = finalInstructions + listing.getKnowBeforeYouGoFull();
            redemptionInstructionsMore = stripWhitespace(redemptionInstructionsMore);

            // Copied into a final local because redemptionInstructionsMore is reassigned and a
            // lambda can only capture effectively final variables.
            final String secondaryTextFinal = redemptionInstructionsMore;

            // Create the toggle for the secondary text

            this.binding3.redemptionInstructionsText.setOnClickListener(view -> onRedemptionTextClicked(secondaryTextFinal, view));
            // The text and the see-more link both swap in the combined text and hide the link, so
            // the expansion is one-way.
            this.binding3.redemptionSeeMore.setOnClickListener(view -> onKnowBeforeTextClicked(secondaryTextFinal, view));
            this.binding3.redemptionSeeMore.setVisibility(View.VISIBLE);
        }
    }

    private void showFamilyFriendlyTag() {
        Listing listing = this.viewModel.getListing();
        if (listing == null) return;

        // Either flag is enough to show the features section under the attraction sub-title.
        if (listing.isFamilyFriendly() || listing.isFastTrack()) {
            this.binding3.featuresContainer.setVisibility(View.VISIBLE);
            this.binding3.featuresTitle.setText(this.getString(R.string.attraction_details_type_sub_title));
            this.showFeatures();
        }
    }
    /**
     * Turns the shared book button into a reservation button that opens the contact dialog.
     */
    private void showReservationRequired() {
        this.binding3.bookButton.setVisibility(View.VISIBLE);
        this.binding3.bookButtonText.setText(R.string.text_reservation_required);
        this.binding3.bookButton.setOnClickListener(this::onReservationClicked);
    }

    private void observeReservationRequirement(){
        Context context = getContext();
        if(context == null) return;

        Listing listing = viewModel.getListing();
        // Check if reservation required
        boolean reservationRequired = listing.isReservationsRequired();
        // The pass state is needed only when reservations are required; each pass-availability
        // value registers a location observer that renders the reservation details.
        if(reservationRequired){
            // Show reservation details

            ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
            viewModel.getPassAvailability().observe(getViewLifecycleOwner(), hasPass -> observeReservationLocation(listing, hasPass));
        }

    }

    private void showPassIncludedListing(final Listing listing) {

        // Hides the badge and clears the pass info box only for non-premium listings; premium
        // listings keep the layout defaults.
        showPrice(listing);
        this.showPassRequirements();
        if (!listing.isPremium()) {
            this.binding3.passBadge.setVisibility(View.GONE);
            this.binding3.passInfoContainer.setBackground(null);
            this.binding3.passInfoContainer.setVisibility(View.GONE);
        }
    }

    private void showStandardListing(final Listing listing) {
        showPrice(listing);
        showPassRequirements();
    }

    private void showPremiumPassListing(final Listing listing) {
        showPrice(listing);
        showPassRequirements();
        // Shows the badge and pass info box, with no background, only when the listing is not
        // premium.
        if (!listing.isPremium()) {
            this.binding3.passBadge.setVisibility(View.VISIBLE);
            this.binding3.passInfoContainer.setBackground(null);
            this.binding3.passInfoContainer.setVisibility(View.VISIBLE);
        }
    }

    private void showPassOnlyListing(final Listing listing) {
        showPrice(listing);
        showPassRequirements();
        this.binding3.passInfoContainer.setVisibility(View.VISIBLE);
        this.binding3.notIncludedContainer.setVisibility(View.VISIBLE);
        this.binding3.notIncludedText.setText(R.string.attraction_not_included_with_pass);
        // The banner text comes from a format string filled with the listing's ticket type.
        this.showSummaryBanner(String.format(this.binding3.passInfoContainer.getContext().getString(R.string.only_available_with_pass_format), listing.getTicketType()));
    }

    private void onPassStatusChanged(Boolean hasPass) {
        // The flag is set before the null check, so a first null value also counts as handled and
        // later values are ignored; a pass holder gets no banner, only false shows the no-pass
        // banner.
        if (passStatusHandled) return;
        passStatusHandled = true;
        if (hasPass != null && this.viewModel.getListing() != null) {
            if (!hasPass) {
                this.showSummaryBanner(this.getString(R.string.no_pass_alert_body));
            }

        }
    }

    private void onThumbnailClicked(Listing listing, View view) {
        final ListingDetailsNavigator navigator = getNavigator();

        if (navigator != null){
            navigator.openListingDetails(listing.getId());
        }
    }

    private void showListingDetails(Listing listing) {
        // Observers are removed first so the related listing is bound only once, even if the data
        // emits again.
        viewModel.getListingData().removeObservers(getViewLifecycleOwner());

        if (listing != null) {
            binding3.relatedListingCard.setVisibility(View.VISIBLE);
            Context context = getContext();
            // The card is already visible here, so a detached fragment leaves it shown with no
            // content.
            if (context == null) return;

            String image = listing.getThumbnailImageUrl();
            // Glide loads the thumbnail only for a non-empty URL; otherwise the image view keeps
            // its current drawable.
            if(!TextUtils.isEmpty(image)){
                Glide.with(context)
                        .load(listing.getThumbnailImageUrl())
                        .into(binding3.relatedListingImage);
            }

            binding3.relatedListingName.setText(listing.getName());

            binding3.relatedListingCard.setOnClickListener(view -> onThumbnailClicked(listing, view));
        }
    }

    private void onRedemptionTextClicked(String secondaryTextFinal, View view) {
        setHtmlText(binding3.redemptionInstructionsText, secondaryTextFinal);
        binding3.redemptionSeeMore.setVisibility(View.GONE);
    }

    private void onKnowBeforeTextClicked(String secondaryTextFinal, View view) {
        setHtmlText(binding3.redemptionInstructionsText, secondaryTextFinal);
        binding3.redemptionSeeMore.setVisibility(View.GONE);
    }


    private void onReservationClicked(View view){
        showReservationOptions();
    }

    /**
     * Contact links are built only when the user has a pass and either the location has
     * entitlement disabled or the included-in-pass code is 1, 2 or 4. Each non-empty contact
     * appends "<br>label: <a href=...>value</a><br>", and the bold reservation-required heading
     * and book button are added only if at least one contact was found.
     */
    private void showReservationDetails(Listing listing, Boolean hasPass, LpgLocation location){

        int listingIncludedInGoPass = listing.getListingIncludedInGoPass();

        String message = "";

        if (hasPass && (!location.isEntitlementEnabled() ||
                (listingIncludedInGoPass == 2)||
                (listingIncludedInGoPass == 1) ||
                (listingIncludedInGoPass == 4)
        )) {

            // Website URL
            if (!TextUtils.isEmpty(listing.getReservationUrl())){
                String url = listing.getReservationUrl();
                if (!url.contains("http")){
                    url =  "https://" + url;
                }

                message = message + "<br>" + getString(R.string.attraction_details_website_header) + ": <a href=" + "\"" + url + "\"" +  ">" + listing.getReservationUrl() + "</a><br>";
            }


            // Email
            if (!TextUtils.isEmpty(listing.getReservationEmail())){
                message = message + "<br>" + getString(R.string.sync_digital_pass_email_title) + ": <a href=" + "\"mailto:" + listing.getReservationEmail() + "\"" +  ">" + listing.getReservationEmail() + "</a><br>";
            }


            // Phone
            if (!TextUtils.isEmpty(listing.getReservationPhone())){
                message = message + "<br>" + getString(R.string.physical_pass_call_now_action_text) + ": <a href=" + "\"tel:" + listing.getReservationPhone() + "\"" +  ">" + listing.getReservationPhone() + "</a><br>";
            }

            if (!TextUtils.isEmpty(message)) {
                // Precede with reservation required

                message = "<b>" + getString(R.string.text_reservation_required) + "</b>" + message;
                showReservationRequired();
            }
        }

        // Manually entered instructions are always shown if available
        // Add delimiter only if the details were also added
        if (!TextUtils.isEmpty(listing.getReservationInstructions()) && !TextUtils.isEmpty(message)){
            message = listing.getReservationInstructions() + "<br><br>" + message;
        }else{
            if (!TextUtils.isEmpty(listing.getReservationInstructions())){
                message = listing.getReservationInstructions();
            }
        }

        // The shared instructions container is reused here, so the reservation text can appear
        // even when there are no redemption instructions.
        if (!TextUtils.isEmpty(message)) {
            setHtmlText(binding3.reservationInstructionsText, message);

            // Shows redemption instructions block and using it for sharing reservation instructions
            binding3.instructionsContainer.setVisibility(View.VISIBLE);
            binding3.reservationInstructionsText.setVisibility(View.VISIBLE);
        }

    }
    private void observeReservationLocation(Listing listing, Boolean hasPass){

        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        // Every location value re-renders the reservation details with the pass state captured
        // when this observer was added.
        viewModel.getLocationData().observe(getViewLifecycleOwner(), location -> {
            showReservationDetails(listing, hasPass, location);
        });

    }

    /**
     * These helpers forward the listing's contact value to the navigator, which owns starting the
     * dialer, mail app or browser.
     */
    private static void callReservation(ListingDetailsNavigator navigator, Listing listing, View view){
        navigator.dialPhone(listing.getReservationPhone());
    }

    private static void emailReservation(ListingDetailsNavigator navigator, Listing listing, View view){
        navigator.composeEmail(listing.getReservationEmail());
    }

    private static void openReservationUrl(ListingDetailsNavigator navigator, Listing listing, View view){
        navigator.openUrl(listing.getReservationUrl());
    }

    private void onLocationLoaded(LpgLocation location) {

        // Removing the observers makes the location load once; the location is stored before the
        // base refresh so pass requirements can use it.
        this.viewModel.getLocationData().removeObservers(this.getViewLifecycleOwner());
        this.location = location;
        super.refreshPricing();

    }

    /**
     * The listing id goes under "key_attraction_id", the same key ListingOfferFragment uses.
     */
    public static AttractionDetailsFragment newInstance(final int listingId) {

        AttractionDetailsFragment attractionDetailsFragment = new AttractionDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("key_attraction_id", listingId);
        attractionDetailsFragment.setArguments(arguments);

        return attractionDetailsFragment;
    }

    /**
     * When offline, the button is put in its pending state and the offline screen opens;
     * onActivityResult calls this again after a successful return. When online, a label-to-action
     * map is built from each non-empty contact and its size picks the dialog.
     */
    private void showReservationOptions() {
        final ListingDetailsNavigator navigator = getNavigator();

        if (navigator != null) {
            Context context = getContext();
            if (context == null) return;

            if (!AppUiUtils.isNetworkConnected(context)) {
                setBookingButtonState(true);

                openOfflineScreen();
            } else {
                Listing listing = viewModel.getListing();
                if (listing == null) return;



                // Cleared so that onResume resets the booking button state on return.
                flagPending = false;


                HashMap<String, View.OnClickListener> actionsHashMap = new HashMap<>();

                // Website URL -
                if (!TextUtils.isEmpty(listing.getReservationUrl())){
                    actionsHashMap.put(getString(R.string.book_online), view -> openReservationUrl(navigator,listing,view));
                }

                // Phone
                if (!TextUtils.isEmpty(listing.getReservationPhone())){
                    actionsHashMap.put(getString(R.string.book_via_telephone), view -> callReservation(navigator,listing,view));
                }


                // Email
                if (!TextUtils.isEmpty(listing.getReservationEmail())){
                    actionsHashMap.put(getString(R.string.feedback_email_hint), view -> emailReservation(navigator,listing,view));
                }


                ActionDialogData actionDialogData = new ActionDialogData();

                actionDialogData.setDialogTitle(getString(R.string.reservation_options));
                actionDialogData.setDismissButtonText(getString(R.string.close));

                // HashMap key order is unspecified, so which contact becomes the primary,
                // secondary or tertiary button is not fixed.
                List<String> keysAsArray = new ArrayList<>(actionsHashMap.keySet());

                // With no contacts no case matches and no dialog is shown; with one, two or three
                // the two-, three- or four-action dialog gets that many listeners.
                switch (keysAsArray.size()){
                    case 1:
                        actionDialogData.setPrimaryButtonText(keysAsArray.get(0));
                        actionDialogData.setDialogType("two_action_dialog");
                        AppUiUtils.showDefaultActionDialog(context, Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(0))), actionDialogData);
                        break;
                    case 2:
                        actionDialogData.setPrimaryButtonText(keysAsArray.get(0));
                        actionDialogData.setSecondaryButtonText(keysAsArray.get(1));
                        actionDialogData.setDialogType("three_action_dialog");
                        AppUiUtils.showTwoListenerActionDialog(context, Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(0))), Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(1))), actionDialogData);
                        break;
                    case 3:
                        actionDialogData.setPrimaryButtonText(keysAsArray.get(0));
                        actionDialogData.setSecondaryButtonText(keysAsArray.get(1));
                        actionDialogData.setTertiaryButtonText(keysAsArray.get(2));
                        actionDialogData.setDialogType("four_action_dialog");
                        AppUiUtils.showThreeListenerActionDialog(context, Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(0))), Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(1))), Objects.requireNonNull(actionsHashMap.get(keysAsArray.get(2))), actionDialogData);

                        break;
                }




            }
        }
    }

    private void showPassRequirements() {
        // Each integer from the view model becomes one line: 0 and 1 use the premium headline of
        // the "exp" and "all" pass types on the stored location, 2 and 3 use the you-need-a-pass
        // text with the "exp" or "all" label, and any other value adds nothing.
        List<Integer> passRequirements = ((ListingDetailsViewModel) this.viewModel).getRequiredPassTypes(this.viewModel.getListing().getId(), this.location);
        if (passRequirements.size() > 1) {
            // Extra spacing applies only to multi-line text; 8dp converts to pixels by screen
            // density, for example 16px at density 2.0.
            this.binding3.passRequirementsText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, this.getResources().getDisplayMetrics()), 1.0F);
        }

        String tapBitesText = "";


        for (Integer passType : passRequirements) {
            switch(passType) {
                case 0:
                    GoPassType expGoPassType = this.findGoPassType(this.location, "exp");
                    tapBitesText = tapBitesText + expGoPassType.getPremiumHeadline();
                    break;
                case 1:
                    GoPassType allGoPassType = this.findGoPassType(this.location, "all");
                    tapBitesText = tapBitesText + allGoPassType.getPremiumHeadline();
                    break;
                case 2:
                    tapBitesText = tapBitesText + String.format(this.getString(R.string.you_need_a_pass_type_format), AppUiUtils.getPassTypeLabel(this.getContext(), "exp"));
                    break;
                case 3:
                    tapBitesText = tapBitesText + String.format(this.getString(R.string.you_need_a_pass_type_format), AppUiUtils.getPassTypeLabel(this.getContext(), "all"));
            }

            // A newline is appended unless the first index of this value is the last position, so
            // [0, 2] gives two lines with no trailing newline.
            if (passRequirements.indexOf(passType) != passRequirements.size() - 1) {
                tapBitesText = tapBitesText + "\n";
            }
        }

        this.binding3.passRequirementsText.setVisibility(View.VISIBLE);
        this.binding3.passRequirementsText.setText(tapBitesText);
    }

    private void showSaleTag(){
        Listing listing = viewModel.getListing();
        if(!TextUtils.isEmpty(listing.getSaleTagInfo())){
            binding3.saleTagText.setText(listing.getSaleTagInfo());
            // The tag background is a themed drawable tinted with the themed default tag color.
            binding3.saleTagText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(binding3.getRoot().getContext(),R.attr.DefaultTagBackgroundDrawable, R.attr.DefaultTagBackgroundColor));
            binding3.saleTagText.setVisibility(View.VISIBLE);
        }else{
            binding3.saleTagText.setVisibility(View.GONE);
        }
    }

    private void showPrice(final Listing listing) {
        Context context = this.getContext();
        if (context != null) {
            this.binding3.priceText.setVisibility(View.VISIBLE);
            // A listing flagged as having a nil converted price shows its free-with text instead
            // of the formatted normal price; nothing changes when detached.
            if (!listing.isConvertedPriceNill()) {

                this.binding3.priceText.setText(listing.getNormalPriceFormat(context));

            } else {
                this.binding3.priceText.setText(listing.getFreeWithText());
            }


        }

    }

    @Override
    public void bindListing(Listing listing) {
        // The binding is stored before the base binding and setup, because every section method
        // writes through binding3.
        this.binding3 = getBinding();

        super.bindListing(listing);

        if (listing != null) {
            setupAttraction();
        }
    }

    @Override
    public void showPricingIfNeeded() {

            // The listing must be non-null here because its included-in-pass code is read
            // directly.
            Listing listing = viewModel.getListing();



        int includedPassType = listing.getListingIncludedInGoPass();
        // 0 and 6 use the standard layout, 1 pass-included, 2 premium, 3 pass-only, 5 shows
        // nothing, and any other value goes to the base pricing.
        switch (includedPassType) {

            case 0:
            case 6:
                showStandardListing(listing);
                break;

            case 1:
                this.showPassIncludedListing(listing);
                break;

            case 2:
                this.showPremiumPassListing(listing);
                break;

            case 3:
                this.showPassOnlyListing(listing);
            // Case 3 falls into case 5's break, so pass-only listings do not reach the base
            // pricing.
            case 5:
                break;

            default:
                super.showPricingIfNeeded();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the offline screen's result is handled here: a result equal to offlineExtraId sets
        // flagPending and retries the dialog after 1500 ms, and any other result resets the
        // booking button.
        if (requestCode == offlineRequestCode) {
            flagPending = (resultCode == offlineExtraId);

            if(resultCode != offlineExtraId){
                setBookingButtonState(false);
            }else{
                new Handler().postDelayed(this::showReservationOptions, 1500);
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
        // While a retry is pending, the button keeps its state until showReservationOptions clears
        // the flag.
        if(!flagPending)setBookingButtonState(false);
    }


    @Override
    public void refreshPricing(){
        ListingDetailsViewModel viewModel = (ListingDetailsViewModel) this.viewModel;
        viewModel.getLocationData().observe(this.getViewLifecycleOwner(), this::onLocationLoaded);

    }

}
