/*
 * Builds the discovery home screen: a collapsing toolbar with a search bar, plus horizontal
 * carousels for attractions, nearby listings and, when the feature is enabled, itineraries.
 * onCreateView injects dependencies, sets up the view model and navigator, attaches click
 * listeners, then checks the fine-location permission. The carousel UI is built by setupUi either
 * right away, when nothing is missing, or after the permission dialog returns. Each carousel
 * observes LiveData from DiscoverViewModel, while clicks are passed to the HomeNavigator, to
 * ListingDetailsActivity, ViewItineraryActivity or the MoreOptionsBottomSheet. Scrolling shrinks
 * the toolbar between heights measured once after the first layout.
 */
package com.wellavel.lpg.features.discover;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.wellavel.lpg.HomeNavigator;
import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.ui.TransitionLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.DiscoveryBinding;
import l5.AppComponent;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.LeftSnapHelper;
import app.adapter.ItineraryAdapter;
import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import analytics.AnalyticsTracker;
import w6.CardSpacingDecoration;

import uk.co.omobile.thelondonpass.R;

public class DiscoverFragment extends BaseFragment<DiscoverViewModel, HomeNavigator> {

    private ListingsAdapter attractionsAdapter;
    private ListingsAdapter nearMeAdapter;
    private ItineraryAdapter itineraryAdapter;

    private DiscoveryBinding binding;

    /**
     * Kept in a field so that onLocationsLoaded can remove this exact observer instance after the
     * navigation triggered by a click.
     */
    private final Observer<List> locationsObserver = locations -> onLocationsLoaded(locations);

    @Inject() public AppPreferences userData;

    /**
     * A double-brace initialiser creates an anonymous ArrayList subclass holding the single
     * permission that getMissingPermissions checks.
     */
    private static final List<String> requiredPermissions = new ArrayList<String>() {{
        add(Manifest.permission.ACCESS_FINE_LOCATION);
    }};

    private void openListingDetails(int id) {
        Context context = getContext();
        if (context != null) {
            startActivity(ListingDetailsActivity.newIntent(context, id));
        }
    }

    /**
     * The favourite state is read on a new background thread; the change itself is then posted
     * back to the UI thread by toggleFavouriteOnUiThread.
     */
    private void onFavouriteClicked(final int id) {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            new Thread(() -> toggleFavouriteOnUiThread(id, handler)).start();
        }
    }

    private void setupAttractions() {
        binding.attractionsContainer.setVisibility(View.VISIBLE);
        // Each carousel shows at most 10 items; onAttractionsLoaded shows the header's See All
        // button only when more than 10 arrive.
        this.attractionsAdapter = new ListingsAdapter(2);
        this.attractionsAdapter.setMaxItems(10);
        this.attractionsAdapter.setDecoration(new CardSpacingDecoration());
        this.attractionsAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int id) {
                openListingDetails(id);
            }

            @Override
            public void onMoreOptionsClicked(int id) {
                showMoreOptions(id);
            }
        });
        binding.attractionsList.setNestedScrollingEnabled(false);
        binding.attractionsList.setAdapter(this.attractionsAdapter);

        LeftSnapHelper snapHelper = new LeftSnapHelper();
        snapHelper.attachToRecyclerView(binding.attractionsList);

        // The same enabled-state LiveData is observed again in setupNearMe, so each change updates
        // both adapters.
        viewModel.getEnabledState().observe(getViewLifecycleOwner(), enabled -> onAttractionsEnabledChanged(enabled));
        // The locations LiveData feeds the attractions carousel here; observeLocations adds a
        // second observer on it for navigation.
        viewModel.getLocations().observe(getViewLifecycleOwner(), locations -> onAttractionsLoaded(locations));
        binding.attractionsHeader.setOnClickListener(this::onAttractionsSeeAllClicked);
    }

    private void setupLists() {
        this.setupAttractions();

        setupNearMe();

        // The itinerary carousel and its observer are created only when the view model reports the
        // feature as enabled; otherwise the container keeps its layout visibility.
        if (this.viewModel.isItineraryFeatureEnabled()) {
            setupItineraries();
        }
    }

    private void setupItineraries() {
        binding.itinerariesContainer.setVisibility(View.VISIBLE);
        this.itineraryAdapter = new ItineraryAdapter(new ItineraryAdapter.ItineraryListener() {
            @Override
            public void onItinerarySelected(ItineraryData itinerary) {
                // The server's itineraries (with a deep link id) open read-only; the user's are editable.
                startActivity(new Intent(getContext(), ViewItineraryActivity.class).putExtra("itinerary_id", itinerary.getId()).putExtra("can_edit_itinerary", itinerary.getDeepLinkId() == 0));
            }

            @Override
            public String formatDuration(int hours) {
                Context context = getContext();
                if (context != null) {
                    return AppUiUtils.formatDuration(context, hours);
                }
                return "";
            }

            @Override
            public void onCreateItinerary() {
                openAddItinerary();
            }
        }, 2, 11);
        binding.itinerariesList.setNestedScrollingEnabled(false);
        binding.itinerariesList.setAdapter(this.itineraryAdapter);

        LeftSnapHelper snapHelper = new LeftSnapHelper();
        snapHelper.attachToRecyclerView(binding.itinerariesList);

        viewModel.getItineraries().observe(getViewLifecycleOwner(), itineraries -> onItinerariesLoaded(itineraries));
    }

    private void setupNearMe() {
        binding.nearMeContainer.setVisibility(View.VISIBLE);
        this.nearMeAdapter = new ListingsAdapter(2);
        this.nearMeAdapter.setMaxItems(10);
        this.nearMeAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int id) {
                openListingDetails(id);
            }

            @Override
            public void onMoreOptionsClicked(int id) {
                showMoreOptions(id);
            }
        });
        binding.nearMeList.setNestedScrollingEnabled(false);
        binding.nearMeList.setAdapter(this.nearMeAdapter);

        LeftSnapHelper snapHelper = new LeftSnapHelper();
        snapHelper.attachToRecyclerView(binding.nearMeList);
        viewModel.getEnabledState().observe(getViewLifecycleOwner(), enabled -> onNearMeEnabledChanged(enabled));
        binding.nearMeHeader.setOnClickListener(this::onNearMeSeeAllClicked);
    }

    private void setupClickListeners() {
        binding.itinerariesHeader.setOnClickListener(this::onMapClicked);
        binding.locationsButton.setOnClickListener(this::onLocationsClicked);
        binding.nearbyButton.setOnClickListener(this::onNearbyClicked);
        binding.searchBar.searchContainer.setOnClickListener(this::onSearchClicked);
    }

    /**
     * Click and focus are turned off on the search container itself. The ripple foreground is set
     * only on API 23 and above, where View.setForeground exists, and only while a Context is
     * available.
     */
    private void setupSearchBar() {
        binding.searchBar.setHint(getString(R.string.discovery_toolbar_search_hint));
        binding.searchBar.searchContainer.setClickable(false);
        binding.searchBar.searchContainer.setFocusable(false);
        final Context context = getContext();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            binding.searchBar.searchContainer.setForeground(AppUiUtils.resolveThemeDrawable(context,
                    androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        }
    }

    private void setupScrollListener() {
        binding.scrollView.setOnScrollListener(this::onScrolled);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs once, after the first layout pass, when
                // the view sizes are known.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final Context context = getContext();
                if (context == null) {
                    return;
                }

                View searchBarView = binding.searchBar.getRoot();
                TransitionLayout.LayoutParams searchLayoutParams = (TransitionLayout.LayoutParams) searchBarView.getLayoutParams();
                TransitionLayout.LayoutParams locationsLayoutParams = (TransitionLayout.LayoutParams) binding.locationsButton.getLayoutParams();
                int padding = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
                // The collapsed search width leaves room for the collapsed locations button and
                // padding; e.g. 1000 px wide, 200 px button and 32 px padding gives 768 px.
                searchLayoutParams.setCollapsedWidth(searchBarView.getWidth() - locationsLayoutParams.getCollapsedWidth() - padding);
                ViewGroup.LayoutParams locationsContentParams = binding.toolbarContent.getLayoutParams();
                // The expanded toolbar height is the minimum-height dimension plus the title's
                // height and vertical margin.
                locationsContentParams.height = context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.go_locations_toolbar_min_height)
                        + binding.toolbarTitle.getHeight()
                        + ((TransitionLayout.LayoutParams) binding.toolbarTitle.getLayoutParams()).getVerticalMargin();
                // Top padding of the same height makes the scroll content start below the expanded
                // toolbar, and the max height becomes the upper bound used by onScrolled.
                binding.scrollView.setPadding(0, locationsContentParams.height, 0, 0);

                binding.toolbarContent.setMaxHeight(locationsContentParams.height);
                binding.toolbarContent.requestLayout();
            }
        });
    }

    /**
     * Called either straight from requestPermissionsIfNeeded or from onRequestPermissionsResult,
     * each time the view is created.
     */
    private void setupUi() {
        this.setupScrollListener();
        this.setupSearchBar();
        this.setupLists();
    }

    private static void applyFavouriteChange(HomeNavigator handler, int id, boolean isFavourite) {
        // Sends the negation of the state read earlier, so a listing that was a favourite is set
        // to non-favourite and the other way round.
        handler.setFavourite(id, !isFavourite);
    }

    private void toggleFavouriteOnUiThread(int id, HomeNavigator handler) {
        Activity activity = getActivity();
        if (activity != null) {
            // Runs on the background thread started by onFavouriteClicked; nothing happens if the
            // fragment is no longer attached to an activity.
            boolean isFavourite = viewModel.isFavourite(id);
            activity.runOnUiThread(() -> applyFavouriteChange(handler, id, isFavourite));
        }
    }

    /**
     * Enables or disables the attractions list.
     *
     * @param enabled true to enable, false to disable.
     */
    private void onAttractionsEnabledChanged(Boolean enabled) {
        // A null emission leaves the adapter's purchase state unchanged.
        if (enabled != null) {
            attractionsAdapter.setHasPurchases(enabled);
        }
    }

    private void onAttractionsLoaded(List listings) {
        // A null or empty list is ignored, so the adapter keeps whatever it showed before.
        if (!AppUiUtils.isNullOrEmpty(listings)) {
            if (listings.size() > 10) {
                binding.attractionsHeader.showButton();
            } else {
                binding.attractionsHeader.hideButton();
            }
            attractionsAdapter.setListings(listings);
        }
    }


    private void onAttractionsSeeAllClicked(View v) {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            handler.openListings(attractionsAdapter.getListings(), getString(R.string.attractions), 4);
        }
    }

    private void onItinerariesLoaded(List itineraries) {
        // Only null is skipped; an empty list clears the adapter, and up to 10 items hide and
        // disable the header.
        if (itineraries != null) {
            itineraryAdapter.setItineraries(viewModel.buildItineraries(itineraries));

            if (itineraries.size() > 10) {
                binding.itinerariesHeader.showButton();
                binding.itinerariesHeader.setSeeAllSelectable(true);
            } else {
                binding.itinerariesHeader.hideButton();
                binding.itinerariesHeader.disable();
            }
        }
    }

    private void onNearMeEnabledChanged(Boolean enabled) {
        if (enabled != null) {
            nearMeAdapter.setHasPurchases(enabled);
        }
    }

    private void onNearMeSeeAllClicked(View v) {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            handler.openListings(nearMeAdapter.getListings(), getString(R.string.discover_near_me_title), 4);
        }
    }

    private void onMapClicked(View v) {
        openMap();
    }

    private void onLocationsClicked(View v) {
        observeLocations();
    }

    private void onNearbyClicked(View v) {
        observeLocations();
    }

    private void onSearchClicked(View v) {
        openSearch();
    }

    private void refreshAttractionsLayout() {
        binding.toolbarContent.requestLayout();
    }

    private void onScrolled(float y) {
        // The toolbar height follows the scroll offset, clamped at the minimum; e.g. max 300 and
        // min 120 with offset 100 gives 200, while offset 250 gives 50, clamped to 120.
        int scrolledY = binding.scrollView.getVerticalOffSet();
        int minHeight = binding.toolbarContent.getMinimumHeight();
        int maxHeight = binding.toolbarContent.getMaxHeight();
        int newHeight = Math.max(maxHeight - scrolledY, minHeight);
        binding.toolbarContent.getLayoutParams().height = newHeight;
        binding.toolbarContent.requestLayout();

        // Post a delayed layout request so that the final height is applied.
        if (newHeight == minHeight || newHeight == maxHeight || newHeight == y || scrolledY == 0) {
            binding.toolbarContent.postDelayed(this::refreshAttractionsLayout, 15L);
        }

        // Elevation of 8 px is set only while fully collapsed, so the toolbar casts a shadow over
        // the content; any other height resets it to 0.
        float elevation = 0;
        if (newHeight == minHeight) {
            elevation = 8.0F;
        }
        ViewCompat.setElevation(binding.toolbarContent, elevation);
    }

    private void onLocationsLoaded(List locations) {
        // Null or empty emissions keep the observer attached, so navigation waits for real data.
        if (!AppUiUtils.isNullOrEmpty(locations)) {
            // Only the click observer is removed, so the attractions observer from
            // setupAttractions stays. As a result, navigation runs once per click.
            viewModel.getLocations().removeObserver(locationsObserver);

            HomeNavigator navigator = getNavigator();
            if (navigator != null) {
                navigator.showLocations(locations);
            }
        }
    }

    private void onNearMeLoaded(List listings) {
        if (listings != null) {
            // The adapter is null until setupUi has run, e.g. while the permission dialog is still
            // open when onResume observes near-me listings, so such results are dropped.
            if (nearMeAdapter != null) {
                nearMeAdapter.setListings(listings);

                // More than 10 listings is beyond the adapter's 10-item limit, so the See All
                // button is shown.
                if (listings.size() > 10) {
                    binding.nearMeHeader.showButton();
                } else {
                    binding.nearMeHeader.hideButton();
                }
            }
        }
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    private void showMoreOptions(int listingId) {
        // Uses the fragment's own FragmentManager; the sheet is not shown when that is null.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            MoreOptionsBottomSheet fragment = MoreOptionsBottomSheet.newInstance(listingId);
            fragment.show(fragmentManager, "more_options_bottom_sheet");
        }
    }

    private void observeLocations() {
        // Because LiveData gives an active observer its current value, a click made after the
        // locations have loaded navigates at once.
        viewModel.getLocations().observe(getViewLifecycleOwner(), locationsObserver);
    }

    private void openSearch() {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            handler.openSearch();
        }
    }

    private void observeNearMe() {
        // A new lambda observer is registered on each call.
        viewModel.getNearMeListings().observe(getViewLifecycleOwner(), listings -> onNearMeLoaded(listings));
    }

    public List<String> getMissingPermissions() {
        Context context = getContext();
        List<String> permissions = new ArrayList<>();
        // Without a Context nothing is reported missing, so requestPermissionsIfNeeded then goes
        // straight to setupUi.
        if (context != null) {
            for (String scope : DiscoverFragment.requiredPermissions) {
                if (ContextCompat.checkSelfPermission(context, scope) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(scope);
                }
            }
        }
        return permissions;
    }

    public void requestPermissionsIfNeeded() {
        List<String> permissions = this.getMissingPermissions();
        if (!permissions.isEmpty()) {
            if (getActivity() != null) {
                // Without an activity the request is skipped and setupUi is not called, leaving
                // the carousels unbuilt.
                requestPermissions(permissions.toArray(new String[permissions.size()]), 3456);
            }
        } else {
            setupUi();
        }
    }

    public void openAddItinerary() {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            handler.openAddItinerary();
        }
    }

    public void openMap() {
        HomeNavigator handler = getNavigator();
        if (handler != null) {
            handler.openMap();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);

        // Injection and the view-model and navigator setup come first, because
        // requestPermissionsIfNeeded below may run setupUi at once, and setupUi uses viewModel and
        // getNavigator().
        AppComponent component = getComponent();
        component.inject(DiscoverFragment.this);

        initViewModel(DiscoverViewModel.class);
        initNavigator(HomeNavigator.class);

        this.setupClickListeners();

        // Permission check needs to occur before we can setup location-based observers.
        this.requestPermissionsIfNeeded();

        return binding.getRoot();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The UI is built whatever grantResults contains, so a denied permission still yields the
        // carousels; other request codes are ignored.
        if (requestCode == 3456) {
            setupUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session and screen are tracked on every resume, before the near-me listings are
        // observed.
        AnalyticsTracker.trackUserSession(getContext(), userData);
        AnalyticsTracker.trackScreen(getContext());

        observeNearMe();
    }
}
