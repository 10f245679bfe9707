/*
 * Shows the details screen for one listing and wires its map, busy-times chart, expandable text
 * and nearby cards. onCreateView inflates the data binding, injects dependencies, sets up the view
 * model and navigator, and reads the id from the arguments. If the view model already holds a
 * listing with that id, it is bound at once; otherwise the screen observes loadListing, and
 * onListingLoaded caches the result and calls bindListing. bindListing fills the toolbar,
 * favourite button, images, categories, description, extra-info link, tags and pricing; the other
 * sections live in package-private methods that bindListing does not call. The map view receives
 * the fragment's lifecycle callbacks.
 */
package com.wellavel.lpg.features.listingdetails.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import common.ListUtils;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.data.models.BusyTime;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.PointLocation;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.listingdetails.ListingDetailsNavigator;
import com.wellavel.lpg.features.listingdetails.ListingDetailsViewModel;
import com.wellavel.lpg.features.offline.OfflineActivity;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import app.databinding.AttractionDetailsBindingBase;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.ChartStyler;
import app.ui.LeftSnapHelper;
import app.ui.SimpleTextWatcher;
import app.ui.html.ListTagHandler;

import app.adapter.CategoryTagAdapter;

import app.details.adapters.ImagePagerAdapter;

import listings.ListingsAdapter;

import app.listings.listeners.ListingClickListener;

import analytics.AnalyticsTracker;
import analytics.ListingAnalytics;

import uk.co.omobile.thelondonpass.R;

/**
 * The generic arguments type the inherited viewModel field and getNavigator(); the view model
 * holds the current Listing, which nearly every show and bind method reads back rather than taking
 * it as a parameter.
 */
public class ListingDetailsFragment extends BaseFragment<ListingDetailsViewModel, ListingDetailsNavigator> {

    // Source ID
    private static final String SOURCE_ID = "marker-source";
    // Layer ID
    private static final String LAYER_ID = "marker-style-layer";
    // Marker image ID
    private static final String ICON_ID = "location-marker";

    /**
     * Filled by getComponent().inject(this) in onCreateView, so it is null until then;
     * showGoPassButton reads the route-planner switch from it and the analytics calls receive it.
     */
    @Inject
    AppPreferences userAccess;

    /**
     * Assigned only in onCreateView; the lifecycle overrides other than onDestroyView dereference
     * it without a null check, so they rely on the view having been created.
     */
    private AttractionDetailsBindingBase binding;
    private ImagePagerAdapter imageAdapter;
    private ListingsAdapter cardAdapter;
    private CategoryTagAdapter categoryAdapter;

    /**
     * Stays -1 unless the arguments carry "key_attraction_id"; onCreateView compares it with the
     * cached listing's id to decide between rebinding and reloading.
     */
    private int attractionId;
    /**
     * Sent by openOfflineScreen as the OfflineActivity.REFRESH_CODE_ARG extra, with the request
     * code on the next line passed to startActivityForResult.
     */
    final int offlineExtraId = 5117;
    final int offlineRequestCode = 1512;
    boolean flagPending;

    public ListingDetailsFragment() {
        this.attractionId = -1;
    }


    /**
     * Builds a one-feature GeoJSON source and a symbol layer drawing the image registered under
     * ICON_ID, which setupMap adds before calling here. Point.fromLngLat takes longitude first, so
     * the arguments appear in the reverse order from this method's parameters.
     */
    private void addMarker(Style loadedStyle, double latitude, double longitude) {
        List<Feature> featureList = new ArrayList<>();
        featureList.add(Feature.fromGeometry(
                Point.fromLngLat(longitude, latitude)));
        // Any exception from adding the source or layer is swallowed, so a failure leaves the map
        // without a marker instead of ending the screen.
        try {
            loadedStyle.addSource(new GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(featureList)));

            SymbolLayer symbolLayer = new SymbolLayer(LAYER_ID, SOURCE_ID);
            symbolLayer.withProperties(PropertyFactory.iconImage(ICON_ID));
            loadedStyle.addLayer(symbolLayer);
        } catch (Exception ignored) {
        }
    }


    /**
     * The day is a Calendar day-of-week (1 = Sunday), as passed by showBusyTimes and
     * onBusyDayChanged. Each busy time for that day becomes one bar: its x position is the list
     * index, its height the rating, and its axis label the formatted start and end times. Example:
     * ratings 3, 7, 5 give bars at x 0, 1, 2 coloured normal, peak, normal.
     */
    private void loadBusyTimeChart(int day) {

        Context context = getContext();
        Listing listing = viewModel.getListing();
        if (context == null || listing == null)
            return;

        // An empty no-data text keeps the chart blank rather than showing the library's default
        // message while it has no data.
        binding.busyTimesChart.setNoDataText("");

        List<BarEntry> dataValues = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        List<Integer> dataColors = new ArrayList<>();

        List<BusyTime> busytimes = Listing.getBusyTimeForDay(context, listing.getBusyTimes(), day);

        // With no busy times for the chosen day, the chart is hidden and its old bars are cleared,
        // so switching back to a busier day starts from fresh data.
        if (AppUiUtils.isNullOrEmpty(busytimes)) {
            binding.busyTimesChart.setVisibility(View.GONE);
            binding.busyTimesChart.clear();
        } else {
            binding.busyTimesChart.setVisibility(View.VISIBLE);

            int x = 0;
            for (BusyTime busyTime : busytimes) {
                dataValues.add(new BarEntry(x, busyTime.getRating()));
                labels.add(busyTime.getFormattedStartEndTimes());

                // Ratings of 6 and above use the theme's peak colour; for example, 6 is peak and 5
                // is normal.
                if (busyTime.getRating() >= 6) {
                    dataColors.add(AppUiUtils.resolveThemeColor(context,
                            R.attr.AttractionDetailsTimeChartPeakTimeColor));
                } else {
                    dataColors.add(AppUiUtils.resolveThemeColor(context,
                            R.attr.AttractionDetailsTimeChartNormalTimeColor));
                }
                x++;
            }

            if (dataValues.size() == 0) {
                binding.busyTimesChart.clear();
            } else {
                BarDataSet chartDataSet = new BarDataSet(dataValues, "");
                chartDataSet.setDrawValues(false);
                chartDataSet.setColors(dataColors);
                // An alpha of zero makes a tapped bar show no visible highlight.
                chartDataSet.setHighLightAlpha(0);

                // Labels go to the styler in the same order as the entries, so label i sits under
                // the bar at x = i.
                ChartStyler.styleBarChart(binding.busyTimesChart, labels);

                binding.busyTimesChart.setData(new BarData(chartDataSet));
                binding.busyTimesChart.invalidate();
            }
        }
    }

    /**
     * Runs once the closing-times text view has received text, so the expandable logic measures
     * real content; it starts collapsed.
     */
    private void bindClosingTimes() {
        setupExpandableText(false, binding.closingTimesText, binding.closingTimesMore, viewModel.getListing().getClosingTimes());
    }

    /**
     * Runs once the opening-times text view has received text; like closing times, it starts
     * collapsed at three lines.
     */
    private void bindOpeningTimes() {
        setupExpandableText(false, binding.openingTimesText, binding.openingTimesMore, viewModel.getListing().getOpeningTimes());
    }


    // get positions after UI has rendered
    private void setupExpandableText(final Boolean expanded, final AppCompatTextView textView, final AppCompatTextView toggle, final String htmlOrig) {
        // The line count exists only after layout, so the work waits for a global-layout pass; the
        // comment above applies to the whole method.
        final AppCompatTextView targetView = textView;

        ViewTreeObserver vto = targetView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs once per call; otherwise it would
                // fire on every later layout, including the one its own setMaxLines starts.
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout l = targetView.getLayout();
                if (l != null) {
                    int lines = l.getLineCount();
                    // Example: 5 lines while collapsed shows the toggle and caps the view at 3
                    // lines; when expanded, the toggle is hidden and maxLines becomes 5. With 2
                    // lines, the toggle is hidden and the cap of 3 cuts nothing.
                    if (lines > 3 && !expanded) {
                        toggle.setVisibility(View.VISIBLE);
                    } else {
                        toggle.setVisibility(View.GONE);
                    }
                    int maxLines = expanded ? lines : 3;
                    targetView.setMaxLines(maxLines);
                        // The text is set again from the original HTML after the cap changes, so
                        // the view shows the whole source text under the new limit.
                        setHtmlText(targetView, htmlOrig);
                }
            }
        });

        // Each call replaces the toggle's click listener; a tap reruns this setup through
        // expandDescription with expanded set to true.
        toggle.setOnClickListener(view -> expandDescription(targetView, htmlOrig, toggle, view));
    }

    /**
     * Formats the navigation URL from the view model's coordinates and restricts the intent to the
     * package named in resources. If no activity handles it, a snackbar reports that the maps app
     * is missing, provided the view still exists. A null LatLng does nothing.
     */
    private void openGoogleMapsNavigation() {
        LatLng latLng = viewModel.getLatLng();
        if (latLng != null) {
            try {
                String url = String.format(getString(R.string.google_maps_navigation_string_format),
                        latLng.getLatitude(), latLng.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                mapIntent.setPackage(getString(R.string.google_maps_package));
                startActivity(mapIntent);
            } catch (ActivityNotFoundException ignored) {
                View view = getView();
                if (view != null) {
                    AppUiUtils.showErrorSnackbar(view,
                            getString(R.string.attraction_details_google_maps_not_installed_error));
                }
            }
        }
    }

    /**
     * Restaurants show their "cuisine" categories; every other subtype shows "listing" categories.
     * The subtype check is case-sensitive, while the category-type match ignores case, and a null
     * category type never matches because equalsIgnoreCase(null) is false.
     */
    private void showCategories() {

        Listing listing = viewModel.getListing();
        if (listing != null) {

            String categoryType = "listing";
            if ("restaurant".equals(listing.getListingSubType())) {
                categoryType = "cuisine";
            }

            List<Category> categories = new ArrayList<>();
            for (Category category : listing.getCategories()) {
                if (categoryType.equalsIgnoreCase(category.getCategoryType())) {
                    categories.add(category);
                }
            }

            categoryAdapter = new CategoryTagAdapter();
            categoryAdapter.setCategories(categories);
            binding.categoriesList.setAdapter(categoryAdapter);
            // With nested scrolling off, the list scrolls together with the enclosing page instead
            // of taking the gesture itself.
            binding.categoriesList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The extra-info row becomes visible only when both the title and the link are non-empty; a
     * tap opens the link through the navigator. Otherwise the row keeps its layout visibility.
     */
    private void showExtraInfoLink() {
        final Listing listing = viewModel.getListing();
        if (!TextUtils.isEmpty(listing.getExtraInfoTitle()) && !TextUtils.isEmpty(listing.getExtraInfoLink())) {
            binding.extraInfoLayout.setVisibility(View.VISIBLE);
            binding.extraInfoButton.setOnClickListener(view -> onExtraInfoClick(listing, view));

        }
    }

    /**
     * The description starts capped at 4 lines; tapping either the text or the "more" view removes
     * the cap and hides "more".
     */
    void showDescription() {
        binding.descriptionText.setMaxLines(4);
        setHtmlText(binding.descriptionText, viewModel.getListing().getDescription());
        binding.descriptionText.setOnClickListener(view -> onDescriptionClick(view));
        binding.descriptionMore.setOnClickListener(view -> onMoreDescriptionClick(view));
    }

    /**
     * A "dining_pass" subtype (any case) shows a fixed image and skips the pager even when URLs
     * exist. Otherwise the pager gets a copy of the URL list, and the page indicator is attached
     * only when there is more than one image.
     */
    private void showImages() {
        Listing listing = viewModel.getListing();
        Context context = getContext();
        if (listing != null && context != null) {
            String listingSubType = listing.getListingSubType();
            if (listingSubType != null && listingSubType.equalsIgnoreCase("dining_pass")) {
                binding.diningPassImage.setVisibility(View.VISIBLE);
            } else if (!AppUiUtils.isNullOrEmpty(listing.getImageUrls())) {
                imageAdapter = new ImagePagerAdapter(context);
                imageAdapter.setImages(new ArrayList<>(listing.getImageUrls()));
                binding.imagesPager.setAdapter(imageAdapter);
                if (listing.getImageUrls().size() > 1) {
                    binding.imagesIndicator.setViewPager(binding.imagesPager);
                }
            }
        }
    }

    /**
     * Both tags use the same theme drawable, tinted with different theme colours: the default tag
     * colour and the reservation-required colour.
     */
    private void setTagBackgrounds() {
        Context context = getContext();
        if (context != null) {
            binding.defaultTag.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(context,
                    R.attr.DefaultTagBackgroundDrawable, R.attr.DefaultTagBackgroundColor));
            binding.reservationRequiredTag.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(context,
                    R.attr.DefaultTagBackgroundDrawable, R.attr.ReservationRequiredColor));
        }
    }

    private void refreshDescription() {
        showDescription();
    }

    /**
     * The free-with line appears only when that text is non-empty. The price line always appears
     * when a context exists: it shows the formatted normal price unless isConvertedPriceNill() is
     * true, in which case it shows the listing's sub name.
     */
    private void showPricing(Listing listing) {
        if (!TextUtils.isEmpty(listing.getFreeWithText())) {
            binding.freeWithText.setVisibility(View.VISIBLE);
            binding.freeWithText.setText(listing.getFreeWithText());
        }
        Context context = getContext();
        if (context != null) {
            binding.priceText.setVisibility(View.VISIBLE);
            if (!listing.isConvertedPriceNill()) {
                binding.priceText.setText(listing.getNormalPriceFormat(context));
            } else {
                binding.priceText.setText(listing.getSubName());
            }
        }
    }

    /**
     * Tints the up arrow, sets the title inset and routes the up arrow to navigateBack. The
     * app-bar offset listener below shows the toolbar title only while the bar is fully collapsed.
     */
    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(context,
                    R.attr.NavigationUpArrow, R.attr.AttractionDetailsToolbarIconColor));
            binding.toolbar.setContentInsetStartWithNavigation(context.getResources()
                    .getDimensionPixelSize(R.dimen.search_toolbar_navigation_icon_offset));
            binding.toolbar.setNavigationOnClickListener(view -> onNavigateUpClick(view));
            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                boolean isTitleShown = true;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The total scroll range is read on the first callback and cached for later
                    // ones.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // show the toolbar title only while the app bar is fully collapsed
                    if (scrollRange + verticalOffset == 0) {
                        binding.toolbarTitle.setVisibility(View.VISIBLE);
                        isTitleShown = true;
                    } else if (isTitleShown) {
                        binding.toolbarTitle.setVisibility(View.GONE);
                        isTitleShown = false;
                    }
                }
            });
        }
    }

    /**
     * Reapplying the same layout params requests a new layout. The text is then reset and
     * setupExpandableText is called with expanded true, so the next layout pass lifts the cap to
     * the full line count and hides the toggle.
     */
    private void expandDescription(final AppCompatTextView textView, final String htmlOrig,
                                   final AppCompatTextView toggleBtn, View v) {

        textView.setLayoutParams(textView.getLayoutParams());
        setHtmlText(textView, htmlOrig);
        textView.invalidate();
        setupExpandableText(true, textView, toggleBtn, htmlOrig);

    }

    /**
     * Adds the current listing's id to the planner when a navigator is present; without one, the
     * tap does nothing.
     */
    private void onSaveClick(View v) {
        ListingDetailsNavigator navigator = getNavigator();
        if(navigator != null) {
            navigator.addToPlanner(viewModel.getListing().getId());
        }
    }

    private void onBusyDayChanged(int day) {

        // plus 1 to weekday
        // Calendar.Day starts at 1
        day = day + 1;

        // Example: Sunday at selector index 0 becomes 1, which is Calendar.SUNDAY, the form
        // showPeakTime and loadBusyTimeChart expect.
        showPeakTime(day);

        loadBusyTimeChart(day);
    }

    private void onExtraInfoClick(Listing listing, View view) {
        ListingDetailsNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openLink(listing.getExtraInfoLink());
        }
    }

    /**
     * Has the same effect as tapping "more": the line cap is lifted and the "more" view is hidden.
     */
    private void onDescriptionClick(View v) {
        binding.descriptionText.setMaxLines(Integer.MAX_VALUE);
        binding.descriptionMore.setVisibility(View.GONE);
    }

    private void onMoreDescriptionClick(View v) {
        binding.descriptionText.setMaxLines(Integer.MAX_VALUE);
        binding.descriptionMore.setVisibility(View.GONE);
    }

    private void onFavouriteClick(View v) {
        toggleFavourite();
    }

    private void onDirectionsClick(View v) {
        openGoogleMapsNavigation();
    }

    /**
     * Runs once the map style has loaded; a listing without a point location leaves the map
     * untouched. The camera centres on the location at zoom 12. The marker image is registered
     * under ICON_ID before addMarker, because the symbol layer refers to it by that id.
     */
    private void setupMap(Listing listing, MapboxMap mapboxMap, Style style) {

        PointLocation pointLocation = listing.getPointLocation();
        if (pointLocation == null) {
            return;
        }

        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                pointLocation.getLatLng(), 12.0));

        style.addImage(ICON_ID, BitmapFactory.decodeResource(getResources(),
                R.drawable.mapbox_marker_icon_default));

        addMarker(style, pointLocation.getLatitude(), pointLocation.getLongitude());

        // consume all touches on the map
        binding.mapView.setOnTouchListener((view, motionEvent) -> {
            return true;
        });

        // configure directions button
        binding.directionsButton.setOnClickListener(v -> onDirectionsClick(v));
    }

    /**
     * Loads the style from the URI in resources; setupMap runs only in the style-loaded callback,
     * which is when sources, layers and images can be added.
     */
    private void loadMapStyle(Listing listing, final MapboxMap mapboxMap) {
        mapboxMap.setStyle(new Style.Builder().fromUri(getString(R.string.mapbox_style)),
                style -> setupMap(listing, mapboxMap, style));
    }

    /**
     * Removes this view's observers after the first delivery, so only the first nearby list is
     * shown. The cards are then mapped against the current listing into the adapter that
     * setupCards created before registering this observer. A null list or listing is skipped.
     */
    private void onCardsChanged(List cards) {

        viewModel.getNearbyListings()
                .removeObservers(getViewLifecycleOwner());

        Listing listing = viewModel.getListing();
        if(cards != null && listing != null) {
            cardAdapter.setListings(viewModel.mapNearbyListings(cards, listing));
        }
    }

    private void onBookingClick(View v) {
        ListingDetailsNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.book();
        }
    }

    private void onNavigateUpClick(View v) {
        navigateBack();
    }

    /**
     * Removes this view's observers from the LiveData that loadListing returns for the same id,
     * then caches the listing in the view model. A later onCreateView with the same id can then
     * bind it directly. A null listing makes bindListing navigate back.
     */
    private void onListingLoaded(Listing listing) {

        viewModel.loadListing(attractionId)
                .removeObservers(getViewLifecycleOwner());

        viewModel.setListing(listing);
        bindListing(listing);
    }

    /**
     * Both states share one tint colour attribute and differ only in the icon attribute: the
     * filled favourite icon or the non-favourite icon.
     */
    private void updateFavouriteIcon(boolean isFavourite) {
        Context context = getContext();
        if (context != null) {
            if (isFavourite) {
                binding.favouriteButton.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(context,
                        R.attr.AttractionDetailsToolbarFavouriteIcon, R.attr.AttractionDetailsToolbarFavouriteIconColor));
            } else {
                binding.favouriteButton.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(context,
                        R.attr.AttractionDetailsToolbarNoneFavouriteIcon, R.attr.AttractionDetailsToolbarFavouriteIconColor));
            }
        }
    }

    /**
     * Expects a 1-based Calendar day. When Listing.getPeakTime returns an empty string for that
     * day, the "no busy times" message is shown; otherwise the peak time is inserted into the
     * format string.
     */
    private void showPeakTime(int day) {
        Context context = getContext();
        Listing listing = viewModel.getListing();

        if (context == null || listing == null)
            return;

        String peakTime = Listing.getPeakTime(context, listing.getBusyTimes(), day);
        String text;
        if (TextUtils.isEmpty(peakTime)) {
            text = getString(R.string.attraction_details_no_busy_times_for_day);
        } else {
            text = String.format(getString(R.string.attraction_details_peak_time_format), peakTime);
        }

        binding.peakTimeText.setText(text);
    }

    /**
     * The current state is read before the change. The icon flips to the opposite state before the
     * view model is updated, and analytics and tracking are recorded only when a favourite is
     * added, not when one is removed.
     */
    private void toggleFavourite() {
        if (getContext() == null || viewModel.getListing() == null) {
            return;
        }

        boolean isFav = viewModel.isFavourite();
        updateFavouriteIcon(!isFav);
        if (isFav) {
            viewModel.removeFavourite();
        } else {
            viewModel.addFavourite();
            ListingAnalytics.logFavouriteAdded(getContext(), userAccess, viewModel.getListing());
            AnalyticsTracker.trackFavourite(getContext());
        }
    }


    /**
     * Returns null before onCreateView has inflated the layout.
     */
    AttractionDetailsBindingBase getBinding() {
        return binding;
    }

    /**
     * Starts the offline screen for a result; onActivityResult in this class passes every result
     * straight to super.
     */
    void openOfflineScreen() {
        Intent offlineIntent = new Intent(getActivity(), OfflineActivity.class);

        offlineIntent.putExtra(OfflineActivity.REFRESH_CODE_ARG, offlineExtraId);

        startActivityForResult(offlineIntent, offlineRequestCode);
    }


    /**
     * The section appears when either accessibility flag is set, and each icon is shown
     * independently. A false flag leaves its icon at the layout's visibility.
     */
    void showAccessibility() {

        Listing listing = viewModel.getListing();
        if (listing != null) {

            if (listing.isAccessibilityElevator() || listing.isAccessibilityWheelchair()) {

                binding.accessibilityLayout.setVisibility(View.VISIBLE);

                if (listing.isAccessibilityElevator()) {
                    binding.accessibilityElevator.setVisibility(View.VISIBLE);
                }
                if (listing.isAccessibilityWheelchair()) {
                    binding.accessibilityWheelchair.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Changes nothing unless the route planner is enabled. Included values 6 and 3 hide the
     * add-to-planner button; any other value shows it and wires it to onSaveClick.
     */
    void showGoPassButton() {

        if (userAccess.isRoutePlannerEnabled()) {

            if (viewModel.getListing().getListingIncludedInGoPass() != 6
                    && viewModel.getListing().getListingIncludedInGoPass() != 3) {
                binding.addToPlannerButton.setVisibility(View.VISIBLE);

                binding.addToPlannerButton.setOnClickListener(v -> onSaveClick(v));

            } else {
                binding.addToPlannerButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title and layout are shown first, then hidden again if the listing has no busy times.
     * Otherwise today's day-of-week drives both the peak text and the chart, while the selector
     * uses zero-based days. Example: Wednesday is DAY_OF_WEEK 4, giving chart day 4 and selector
     * index 3.
     */
    void showBusyTimes() {
        Listing listing = viewModel.getListing();

        if (listing == null) {
            return;
        }

        binding.busyTimesTitle.setVisibility(View.VISIBLE);
        binding.busyTimesLayout.setVisibility(View.VISIBLE);

        if (!ListUtils.isNullOrEmpty(listing.getBusyTimes())) {

            binding.busyDaySelector.setVisibility(View.VISIBLE);
            binding.busyTimesChart.setVisibility(View.VISIBLE);

            showPeakTime(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            loadBusyTimeChart(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            binding.busyDaySelector.setSelectedDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
            // The change listener is registered after the initial selection has been drawn by the
            // direct calls above; later selections go through onBusyDayChanged.
            binding.busyDaySelector.setOnDayChangeListener((day) -> onBusyDayChanged(day));

        } else {
            binding.busyTimesTitle.setVisibility(View.GONE);
            binding.busyTimesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When closing times exist, the layout is shown and a one-shot watcher waits for the text
     * view's first text change, such as the bound text arriving. The watcher removes itself and
     * applies the expandable three-line logic. Without closing times, only the "more" toggle is
     * hidden.
     */
    void setupClosingTextWatcher() {

        Listing listing = viewModel.getListing();

        if (listing != null && !TextUtils.isEmpty(listing.getClosingTimes())) {
            binding.closingTimesLayout.setVisibility(View.VISIBLE);
            binding.closingTimesText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //remove text watcher
                    binding.closingTimesText.removeTextChangedListener(this);

                    bindClosingTimes();
                }
            });

        } else {
            binding.closingTimesMore.setVisibility(View.GONE);
        }
    }


    /**
     * setListing hands the listing to the data-bound layout before the sections are set up, and
     * the view is logged to analytics. A null listing navigates back instead of binding.
     */
    public void bindListing(Listing listing) {

        if (listing != null) {
            binding.setListing(listing);
            ListingAnalytics.logListingViewed(getContext(), userAccess, listing);
            setupToolbar();
            showFavouriteButton();
            showImages();
            showCategories();
            refreshDescription();
            showExtraInfoLink();
            setTagBackgrounds();
            refreshPricing();
        } else {
            navigateBack();
        }
    }

    /**
     * Uses the same included values, 6 and 3, as showGoPassButton to hide the button. The icon is
     * switched only when the listing is already a favourite; otherwise the button keeps its
     * current drawable.
     */
    void showFavouriteButton() {

        if (viewModel.getListing().getListingIncludedInGoPass() != 6
                && viewModel.getListing().getListingIncludedInGoPass() != 3) {
            binding.favouriteButton.setVisibility(View.VISIBLE);
            binding.favouriteButton.setOnClickListener(v -> onFavouriteClick(v));
            if (viewModel.getListing() != null && viewModel.isFavourite()) {
                updateFavouriteIcon(viewModel.isFavourite());
            }
        } else {
            binding.favouriteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each flag shows its own badge; a false flag leaves that badge at the layout's visibility.
     */
    void showFeatures() {
        Listing listing = viewModel.getListing();

        if (listing != null) {

            if (listing.isFamilyFriendly()) {
                binding.familyFriendlyView.setVisibility(View.VISIBLE);
            }
            if (listing.isFastTrack()) {
                binding.fastTrackView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The map layout is shown before the context check, so without a context the section is
     * visible but getMapAsync is never called. The style loads only once the map is ready.
     */
    void showMap() {

        Listing listing = viewModel.getListing();
        if (listing != null && listing.getPointLocation() != null) {
            binding.mapLayout.setVisibility(View.VISIBLE);
            if (getContext() == null) {
                return;
            }

            binding.mapView.getMapAsync(mapboxMap -> loadMapStyle(listing, mapboxMap));
        }
    }

    /**
     * Mirrors setupClosingTextWatcher for opening times: a one-shot watcher applies the expandable
     * logic after the first text change, and without opening times the "more" toggle is hidden.
     */
    void setupOpeningTextWatcher() {

        Listing listing = viewModel.getListing();

        if (listing != null && !TextUtils.isEmpty(listing.getOpeningTimes())) {

            binding.openingTimesLayout.setVisibility(View.VISIBLE);
            binding.openingTimesText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    //remove text watcher
                    binding.openingTimesText.removeTextChangedListener(this);

                    bindOpeningTimes();
                }
            });

        } else {
            binding.openingTimesMore.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the opening-times watcher and then the closing-times watcher; each one decides on
     * its own whether its section appears.
     */
    void showOpeningHours() {
        setupOpeningTextWatcher();
        setupClosingTextWatcher();
    }

    /**
     * Marks whether the listing comes with the pass: 2 shows the included image, 3 the
     * not-included image and text.
     */
    void showIncludedPasses() {
        int included = viewModel.getListing().getListingIncludedInGoPass();
        // Any other value leaves the overlay and its children at their layout visibility; inside
        // the overlay exactly one image is shown, and the text appears only with value 3.
        if (included == 2 || included == 3) {
            binding.clEntitlementImageOverlay.setVisibility(View.VISIBLE);
            binding.imgListingAvailableToPass.setVisibility(included == 2 ? View.VISIBLE : View.GONE);
            binding.imgListingUnavailableToPass.setVisibility(included == 3 ? View.VISIBLE : View.GONE);
            binding.textListingUnavailableToPass.setVisibility(included == 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the nearby section, caps the adapter at 10 cards and routes a card tap to
     * navigator.openListing(position). The more-options tap passes the position to
     * showMoreOptions. The snap helper keeps the leftmost card aligned using the configured width,
     * and the final observer feeds the first nearby list to onCardsChanged.
     */
    void setupCards() {
        binding.nearbyLayout.setVisibility(View.VISIBLE);

        cardAdapter = new ListingsAdapter(1);
        cardAdapter.setMaxItems(10);
        cardAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(final int position) {
                ListingDetailsNavigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.openListing(position);
                }
            }

            @Override
            public void onMoreOptionsClicked(final int position) {
                showMoreOptions(position);
            }
        });

        binding.nearbyList.setAdapter(cardAdapter);
        binding.nearbyList.setNestedScrollingEnabled(false);
        // A fixed size tells the RecyclerView that adapter changes do not alter its own
        // dimensions, so item updates do not relayout the whole list.
        binding.nearbyList.setHasFixedSize(true);


        Context context = getContext();

        if (context != null) {
            LeftSnapHelper cardSnapHelper
                    = new LeftSnapHelper(Math.round(
                    context.getResources().getDimensionPixelSize(
                            R.dimen.snap_helper_left_card_shown_width)));

            cardSnapHelper.attachToRecyclerView(binding.nearbyList);
        }

        viewModel.getNearbyListings()
                .observe(getViewLifecycleOwner(), cards -> onCardsChanged(cards));
    }
    
    /**
     * Included value 5 skips pricing entirely; for every other value, showPricing runs. The
     * listing is dereferenced without a null check, so it must already be loaded.
     */
    public void showPricingIfNeeded() {
        Listing listing = viewModel.getListing();
        if (listing.getListingIncludedInGoPass() != 5) {
            showPricing(listing);
        }
    }

    /**
     * Shows the banner titled with the given destination; its book button reaches navigator.book()
     * through onBookingClick.
     */
    void showSummaryBanner(String destination){
        binding.summaryBanner.getRoot().setVisibility(View.VISIBLE);
        binding.summaryBanner.titleText.setText(destination);
        binding.summaryBanner.bookButton.setOnClickListener(this::onBookingClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection runs before the view model and navigator are set up, and it comes before
        // anything reads userAccess.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listing_details, container, false);
        getComponent().inject(this);

        initViewModel(ListingDetailsViewModel.class);
        initNavigator(ListingDetailsNavigator.class);

        Bundle args = getArguments();
        if (args != null) {
            attractionId = args.getInt("key_attraction_id");
        }

        // Reusing a cached listing with the same id skips another load. A missing argument leaves
        // the id at -1, which then goes to loadListing.
        if (viewModel.getListing() != null && viewModel.getListing().getId() == attractionId) {
            bindListing(viewModel.getListing());
        } else {
            viewModel.loadListing(attractionId)
                    .observe(getViewLifecycleOwner(), listing -> onListingLoaded(listing));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed along with the fragment's view, and only when a binding was
        // ever created.
        super.onDestroyView();
        if(binding != null){
            binding.mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    void showMoreOptions(int listingId) {
        // Opens the bottom sheet with the value it receives, under a fixed tag; without a fragment
        // manager, nothing is shown.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            MoreOptionsBottomSheet.newInstance(listingId)
                    .show(fm, "more_options_bottom_sheet");
        }
    }

    /**
     * Removes only newline and tab characters, leaving spaces: "a\n\tb c" becomes "ab c".
     */
    String stripWhitespace(String string) {
        return string
                .replaceAll("\\n", "")
                .replaceAll("\\t", "");
    }

    public void refreshPricing() {
        showPricingIfNeeded();
    }

    /**
     * Converts the HTML through ListTagHandler.fromHtml, and LinkMovementMethod makes any links in
     * the result clickable. Without a context, the view is left unchanged.
     */
    void setHtmlText(AppCompatTextView textView, String html) {
        Context context = getContext();
        if (context != null) {
            textView.setText(ListTagHandler.fromHtml(context, html));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * While loading, the button is disabled, its text takes the disabled colour and the progress
     * spinner shows. SRC_IN tints the spinner's drawable with the theme's progress colour in both
     * states.
     */
    void setBookingButtonState(boolean loading) {
        Context context = getContext();
        if (context != null) {
            binding.bookButton.setEnabled(!loading);
            binding.bookButtonText.setTextColor(AppUiUtils.resolveThemeColor(context,
                    loading ? R.attr.DisabledButtonTextColor : R.attr.BookOfferContinueBtnTextColor));
            binding.bookButtonProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.bookButtonProgress.getIndeterminateDrawable()
                    .setColorFilter(AppUiUtils.resolveThemeColor(context, R.attr.CheckoutBtnProgressColor),
                            PorterDuff.Mode.SRC_IN);
        }
    }
}
