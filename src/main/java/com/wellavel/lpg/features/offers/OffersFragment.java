/*
 * Shows the offers tab in one of two layouts, picked from the current location's offers layout
 * setting. onCreateView injects, initialises the view model and HomeNavigator host, wires the
 * collapsing toolbar and then observes the location; onLocationChanged picks the category layout
 * or the standard grid. The category layout has a featured category carousel plus a list of
 * DynamicOffersSections that the view model builds off-thread from the offers. The featured and
 * dining guide sections it receives are built here because they need a context for strings.
 * Navigation goes through the host callback and is dropped whenever the host is null.
 */
package com.wellavel.lpg.features.offers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.wellavel.lpg.HomeNavigator;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.ui.TransitionLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.databinding.CategoriesBindingBase;

import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.LeftSnapHelper;
import app.ui.LiveDataUtils;

import app.adapter.InterestsAdapter;
import o6.SectionsAdapter;
import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import analytics.AnalyticsTracker;
import w6.CardSpacingDecoration;

import uk.co.omobile.thelondonpass.R;

public class OffersFragment extends BaseFragment<OffersViewModel, HomeNavigator> {

    /**
     * Typed as AppPreferences despite the name; it is passed to AnalyticsTracker.trackScreen on
     * every resume.
     */
    @Inject
    public AppPreferences analytics;
    private CategoriesBindingBase binding;
    private SectionsAdapter sectionsAdapter;
    private InterestsAdapter categoriesAdapter;
    private ListingsAdapter gridAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_offers,
                container,
                false
        );

        // The view model must exist before setupToolbar and observeLocation run, since
        // observeLocation reads it.
        getAppComponent().inject(this);
        initViewModel(OffersViewModel.class);
        initHost(HomeNavigator.class);

        setupToolbar();
        observeLocation();

        return binding.getRoot();
    }

    private void openListing(int listingId) {
        HomeNavigator host = getHostCallback();
        if (host != null) {
            host.openListing(listingId);
        }
    }

    /**
     * Section taps go to onSectionClicked, while listing and more-options taps inside a section
     * open the listing or the bottom sheet.
     */
    private void setupSectionsList() {
        sectionsAdapter = new SectionsAdapter(
                section -> onSectionClicked(section),
                new ListingClickListener() {
                    @Override
                    public void onListingClicked(int listingId) {
                        openListing(listingId);
                    }

                    @Override
                    public void onMoreOptionsClicked(int listingId) {
                        showMoreOptions(listingId);
                    }
                });

        binding.rvSections.setAdapter(sectionsAdapter);
    }

    /**
     * A tap on a featured category fetches the offers and opens a see-all filtered to that
     * category's name.
     */
    private void setupFeaturedSection() {
        categoriesAdapter = new InterestsAdapter(
                InterestsAdapter.VIEW_TYPE_LIST_COMPACT,
                category -> observeCategoryListings(category));

        categoriesAdapter.setFeatured(true);
        binding.rvCategories.setAdapter(categoriesAdapter);
        binding.rvCategories.setNestedScrollingEnabled(false);

        // The snap helper is given the width of the next card left visible after snapping, read in
        // pixels from dimens.
        int snapCardWidth = getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width);
        LeftSnapHelper lpgSnapHelper = new LeftSnapHelper(Math.round(snapCardWidth));
        lpgSnapHelper.attachToRecyclerView(binding.rvCategories);

        viewModel.getCategories().observe(
                getViewLifecycleOwner(),
                categories -> updateFeatured(categories));
    }

    private void observeOffers() {
        viewModel.getOffers().observe(
                getViewLifecycleOwner(),
                listings -> loadSections(listings));
    }

    /**
     * More than one listing opens a see-all titled by the section, e.g. 3 listings open see-all.
     * Exactly one opens that listing directly, and an empty section does nothing.
     */
    private void onSectionClicked(DynamicOffersSection section) {
        if (section.getListings().size() > 1) {
            openSeeAll(section.getListings(), section.getSeeAllTitle());
        } else if (section.getListings().size() == 1) {
            openListing(section.getListings().get(0).getId());
        }
    }

    private void loadSections(List<Listing> listings) {
        // Without a context or with no offers, the empty view replaces the sections list.
        // Otherwise the featured and dining guide sections are created here on the main thread and
        // completed by the view model on its own thread.
        if (getContext() == null || AppUiUtils.isNullOrEmpty(listings)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvSections.setVisibility(View.GONE);
        } else {
            LiveDataUtils.observe(
                    viewModel.getSections(
                            listings,
                            createFeaturedSection(listings),
                            createDiningGuideSection()),
                    sections -> updateSections(sections));
        }
    }

    private void showCategoryLayout() {
        binding.layoutCategories.setVisibility(View.VISIBLE);
        binding.layoutStandard.setVisibility(View.GONE);

        // The adapters are created before observeOffers so that sectionsAdapter exists when
        // updateSections first runs.
        setupFeaturedSection();
        setupSectionsList();
        observeOffers();
    }

    private void showStandardLayout() {
        binding.layoutStandard.setVisibility(View.VISIBLE);
        binding.layoutCategories.setVisibility(View.GONE);

        // Unlike the category layout, this grid ignores more-options taps, and its max item count
        // is set later from the offers size in updateGrid.
        gridAdapter = new ListingsAdapter(7);
        gridAdapter.setDecoration(new CardSpacingDecoration());
        gridAdapter.setClickListener(new ListingClickListener() {

            @Override
            public void onListingClicked(int listingId) {
                openListing(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
            }
        });

        binding.rvOffers.setAdapter(gridAdapter);

        viewModel.getOffers().observe(
                getViewLifecycleOwner(),
                listings -> updateGrid(listings));
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            // Scrolling resizes the toolbar in onScrolled, between its minimum height and the max
            // height set by the layout listener below.
            binding.scrollView.setOnScrollListener(normalizedOffset -> onScrolled(normalizedOffset));

            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first callback, so the sizing runs once; the requestLayout at
                    // the end would otherwise fire it again.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }

                    ViewGroup.LayoutParams layoutParams = binding.toolbarLayout.getLayoutParams();
                    // Expanded height is the min-height dimen plus the measured content height
                    // plus its bottom margin, e.g. 56 + 100 + 8 = 164 px. The scroll view gets the
                    // same top padding so content starts below the expanded toolbar.
                    layoutParams.height = context.getResources()
                            .getDimensionPixelSize(R.dimen.go_locations_toolbar_min_height)
                            + binding.toolbarContent.getHeight()
                            + ((TransitionLayout.LayoutParams) binding.toolbarContent.getLayoutParams()).bottomMargin;
                    binding.scrollView.setPadding(0, layoutParams.height, 0, 0);
                    binding.toolbarLayout.setMaxHeight(layoutParams.height);

                    binding.toolbarLayout.requestLayout();
                }
            });

            // The search bar is not focusable, so no text entry starts. setOnClickListener below
            // makes the view clickable again, so a tap opens the discover tab instead.
            binding.searchBar.searchBar.setClickable(false);
            binding.searchBar.searchBar.setFocusable(false);

            binding.searchBar.setHint(getString(R.string.discovery_toolbar_search_hint));

            binding.searchBar.searchBar.setOnClickListener(view ->
                    onDiningGuideClicked(view));
        }
    }

    private void openSeeAll(List<Listing> listings, String sectionTitle) {
        HomeNavigator host = getHostCallback();
        if (host != null) {
            // The listings are copied into a new ArrayList before being handed to the host.
            host.openListings(
                    new ArrayList<>(listings),
                    sectionTitle,
                    2);
        }
    }

    private void openDiningGuide() {
        HomeNavigator host = getHostCallback();
        if (host != null) {
            host.openTab(MainActivity.TAB_DISCOVER);
        }
    }

    /**
     * Each emission rebuilds the adapter completely: it is cleared and then refilled in the order
     * the view model sorted.
     */
    private void updateSections(List<DynamicOffersSection> sections) {
        if (AppUiUtils.isNullOrEmpty(sections)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvSections.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvSections.setVisibility(View.VISIBLE);
            sectionsAdapter.clear();
            for (DynamicOffersSection section : sections) {
                sectionsAdapter.addSection(section);
            }
        }
    }

    private void updateFeatured(List<Category> categories) {
        viewModel.getCategories().removeObservers(getViewLifecycleOwner());

        if (categories != null) {
            categoriesAdapter.setCategories(categories);
        }
    }

    private void updateGrid(List<Listing> allListings) {
        viewModel.getOffers().removeObservers(getViewLifecycleOwner());
        // The cap is the full offer count, e.g. 12 offers allow 12 cards, so no offer is cut from
        // the grid.
        gridAdapter.setMaxItems(allListings.size());
        gridAdapter.setListings(allListings);
    }

    private void relayoutToolbar() {
        binding.toolbarLayout.requestLayout();
    }

    private void onScrolled(float normalizedOffset) {
        // The pixel offset comes from the scroll view; normalizedOffset takes part only in the
        // boundary check below.
        int scrollY = binding.scrollView.getVerticalOffSet();

        int collapsedHeight = binding.toolbarLayout.getMinimumHeight();
        int expandedHeight = binding.toolbarLayout.getMaxHeight();
        // Height shrinks one pixel per scrolled pixel, floored at the collapsed height. With
        // expanded 164 and collapsed 56, scrollY 40 gives 124 and scrollY 200 gives 56.
        int toolbarHeight = Math.max(
                expandedHeight - scrollY,
                collapsedHeight);
        binding.toolbarLayout.getLayoutParams().height = toolbarHeight;

        binding.toolbarLayout.requestLayout();

        // Request another layout shortly after the toolbar reaches a boundary height
        if (toolbarHeight == collapsedHeight ||
                toolbarHeight == expandedHeight ||
                toolbarHeight == normalizedOffset ||
                scrollY == 0) {
            binding.toolbarLayout.postDelayed(() -> relayoutToolbar(), 15);
        }

        // Elevate the toolbar only while it is fully collapsed
        ViewCompat.setElevation(binding.toolbarLayout, toolbarHeight == collapsedHeight ? 8 : 0);
    }

    private void onDiningGuideClicked(View view) {
        openDiningGuide();
    }

    private void observeLocation() {
        viewModel.getLocation().observe(getViewLifecycleOwner(), location -> onLocationChanged(location));
    }

    private void onLocationChanged(LpgLocation location) {
        viewModel.getLocation().removeObservers(getViewLifecycleOwner());
        // Only the exact, case-sensitive value "category" selects the category layout; a null
        // location, a null setting or any other string falls back to the standard grid.
        if (location != null && location.getOffersLayout() != null && location.getOffersLayout().equals("category")) {
            showCategoryLayout();
        } else {
            showStandardLayout();
        }
    }

    public static OffersFragment newInstance() {
        return new OffersFragment();
    }

    private void openListingById(Integer listingId) {
        // A null id, as the dining pass id LiveData may emit, opens nothing.
        if (listingId != null) {
            HomeNavigator host = getHostCallback();
            if (host != null) {
                host.openListing(listingId);
            }
        }
    }

    private void showMoreOptions(int index) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            MoreOptionsBottomSheet.newInstance(index)
                    .show(fragmentManager, "more_options_bottom_sheet");
        }
    }

    /**
     * Returns null without a context, for empty input, or when no listing is featured, and the
     * view model then adds no featured section.
     */
    private DynamicOffersSection createFeaturedSection(List<Listing> allListings) {
        Context context = getContext();
        if (context != null) {
            DynamicOffersSection featuredOffersSection = new DynamicOffersSection();

            if (AppUiUtils.isNullOrEmpty(allListings)) {
                return null;
            }

            List<Listing> featuredListings = new ArrayList<>();
            for (Listing listing : allListings) {
                // The size check runs before each add, so the loop keeps the first four featured
                // listings in list order; e.g. featured items at indices 1, 3, 5, 6 and 9 give 1,
                // 3, 5 and 6.
                if (featuredListings.size() == 4) {
                    break;
                } else if (listing.isFeatured()) {
                    featuredListings.add(listing);
                }
            }

            if (!AppUiUtils.isNullOrEmpty(featuredListings)) {
                featuredOffersSection.setSeeAllTitle(
                        context.getString(R.string.offers_featured));
                featuredOffersSection.setListings(featuredListings);
                featuredOffersSection.setDisplayTagOnListings(true);
                featuredOffersSection.setFeatured(true);
                featuredOffersSection.setDynamicOffersViewType(2);

                return featuredOffersSection;
            }
        }
        return null;
    }

    private DynamicOffersSection createDiningGuideSection() {
        Context context = getContext();

        if (context != null) {
            // Only a shell with type and title: the view model attaches the dining pass listing,
            // header content and order when the dining guide is enabled. Pressing the section
            // opens the dining pass listing, and see-all does nothing.
            DynamicOffersSection diningGuideSection = new DynamicOffersSection();
            diningGuideSection.setDynamicOffersViewType(3);
            diningGuideSection.setSeeAllTitle(context.getString(R.string.dynamic_offers_dining_guide_section_name));
            diningGuideSection.setDynamicOfferSectionPressed(new DynamicOffersSection.IDynamicOfferSectionPressed() {
                @Override
                public void onSectionPressed() {
                    observeDiningPassId();
                }

                @Override
                public void onSeeAllPressed() {

                }
            });
            return diningGuideSection;
        }

        return null;
    }

    private void onCategoryListingsLoaded(Category category, List<Listing> listings) {
        // Null or empty offers cause no navigation; otherwise the see-all list holds the offers
        // that match the category's name.
        if (listings != null && listings.size() > 0) {
            openSeeAll(
                    AppUiUtils.filterListingsByCategoryName(listings, category.getName()),
                    category.getName());
        }
    }

    private void observeCategoryListings(Category category) {
        LiveData<List<Listing>> offers = viewModel.getOffers();
        // The observer removes itself on its first emission, so one category tap opens one see-all
        // even if the offers update later.
        offers.observe(
                getViewLifecycleOwner(),
                new Observer<List<Listing>>() {
                    @Override
                    public void onChanged(List<Listing> listings) {
                        offers.removeObserver(this);
                        onCategoryListingsLoaded(category, listings);
                    }
                });

    }

    private void observeDiningPassId() {
        LiveDataUtils.observe(
                viewModel.getDiningPassId(),
                listingId -> openListingById(listingId));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen is tracked on every resume, not just on creation.
        AnalyticsTracker.trackScreen(getContext(), analytics);
    }
}
