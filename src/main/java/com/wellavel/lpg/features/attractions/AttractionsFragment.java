/*
 * Builds the attractions home screen: a collapsing header with a search bar, horizontal rows of
 * top-ten, recommended, favourite and featured listings, and compact rows of area and listing
 * categories. onCreateView inflates the binding, injects dependencies and creates the view model
 * and navigator, then sets up the header, toolbar, adapters and LiveData observers. From then on
 * the view model's LiveData fills each row, and onResume asks again for favourites, popular
 * categories, premium and top-ten data. Taps on cards, headers and "see all" buttons become
 * navigator calls or a details activity, often by observing the attraction listings and removing
 * that observer once a non-null list arrives.
 */
package com.wellavel.lpg.features.attractions;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.wellavel.lpg.HomeNavigator;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.ui.TransitionLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.AttractionsBinding;

import app.ui.AppUiUtils;
import app.ui.LeftSnapHelper;
import app.ui.LiveDataUtils;

import app.adapter.InterestsAdapter;

import listings.ListingsAdapter;

import app.listings.listeners.ListingClickListener;

import analytics.AnalyticsTracker;

import uk.co.omobile.thelondonpass.R;

import w6.CardSpacingDecoration;
import decorations.ListEdgeDecoration;

/**
 * Each adapter field is created in its setup method during onCreateView, before the observers that
 * write into it are registered.
 */
public class AttractionsFragment extends BaseFragment<AttractionsViewModel, HomeNavigator> {

    /**
     * Inflated first in onCreateView; every view access in this class goes through it.
     */
    private AttractionsBinding binding;

    /**
     * Holds categories of type "listing"; a tap opens that category's listings once.
     */
    private InterestsAdapter listingAdapter;

    /**
     * Holds area categories; a tap opens that area's listings through an observer on the
     * attraction LiveData.
     */
    private InterestsAdapter areaAdapter;

    private ListingsAdapter recommendedAdapter;

    private ListingsAdapter featuredAdapter;

    private ListingsAdapter favouritesAdapter;

    private ListingsAdapter topTenAdapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so newInstance passes
     * nothing.
     */
    public AttractionsFragment() {
    }

    /**
     * Narrows listings to those in the popular categories, using the view model's filter, which
     * also sorts them by discover order and drops listings whose go-pass value is 3. If nothing
     * matches, it falls back to the full list. The chosen list is stored in the view model so that
     * onRecommendedClicked can open it later.
     */
    private void showRecommended(List<Category> popularCategories, List<Listing> listings) {
        if (!AppUiUtils.isNullOrEmpty(listings)) {
            List<Listing> filtered = viewModel.filterByCategories(listings, popularCategories);
            if (filtered.size() > 0) {
                viewModel.setRecommended(new ArrayList<>(filtered));
                recommendedAdapter.setListings(viewModel.getRecommended());
            } else {
                // Example: if 12 listings arrive and none match a popular category, all 12 are
                // stored and shown, in their original order, without the go-pass check.
                viewModel.setRecommended(new ArrayList<>(listings));
                recommendedAdapter.setListings(listings);
            }
        }
        // This runs even when listings is null or empty, so the observation ends after the first
        // delivery whatever it held.
        viewModel.getAttractionListings().removeObservers(getViewLifecycleOwner());
    }

    /**
     * Sorts ascending by in-app order; Integer.compare avoids the overflow that subtracting two
     * ints could cause.
     */
    private static int compareCategoryOrder(Category category, Category category2) {
        return Integer.compare(category.getInAppOrder(), category2.getInAppOrder());
    }

    /**
     * The sort works in place on the list the LiveData delivered.
     */
    private void showListingCategories(List<Category> categories) {
        if (!AppUiUtils.isNullOrEmpty(categories)) {

            // Sort categories by in-app order field
            Collections.sort(categories, (category, category2) -> compareCategoryOrder(category, category2));

            // Configure adapter
            listingAdapter.setCategories(categories);
        } else {

        	// Hide listing categories if there are none
        	binding.categoriesList.setVisibility(View.GONE);
        }
    }

    private static int compareAreaCategoryOrder(Category category, Category category2) {
        return Integer.compare(category.getInAppOrder(), category2.getInAppOrder());
    }

    /**
     * Works like showListingCategories, but an empty result hides both the row and its See All
     * button.
     */
    private void showAreaCategories(List<Category> categories) {
        if (!AppUiUtils.isNullOrEmpty(categories)) {

            // Sort categories by in-app order field
            Collections.sort(categories, (category, category2) -> compareAreaCategoryOrder(category, category2));

            // Configure area adapter
            areaAdapter.setCategories(categories);

        } else {

        	// Hide area categories if there are none
        	binding.areasList.setVisibility(View.GONE);
        	binding.areasSeeAll.setVisibility(View.GONE);
        }
    }

    private static int compareListingOrder(Category category, Category category2) {
        return Integer.compare(category.getInAppOrder(), category2.getInAppOrder());
    }

    private static int compareAreaOrder(Category category, Category category2) {
        return Integer.compare(category.getInAppOrder(), category2.getInAppOrder());
    }

    /**
     * Reads the attraction listings straight from the repository, which is a blocking call. It
     * then splits the popular categories into areas and listing categories that have attractions,
     * sorts each by in-app order, and hides a row whose list is empty.
     */
    private void splitAreasAndListings(List<Category> popularCategories) {
        List<Listing> attractions = viewModel.getAttractionListingsNow();
        if(popularCategories != null && attractions != null) {
            List<Category> areas = AppUiUtils.getCategoriesByTypeWithListings("area", attractions, popularCategories);

            List<Category> listings = AppUiUtils.getCategoriesByTypeWithListings("listing", attractions, popularCategories);

            // Sort categories by in-app order field
            Collections.sort(listings, (listing, listing2) -> compareListingOrder(listing, listing2));

            // Sort categories by in-app order field
            Collections.sort(areas, (area, area2) -> compareAreaOrder(area, area2));

            if (areas.isEmpty()) {
                binding.areasSeeAll.setVisibility(View.GONE);
                binding.areasList.setVisibility(View.GONE);
            } else {
                // Configure area adapter
                areaAdapter.setCategories(areas);
            }
            if(listings.isEmpty()) {
                binding.categoriesList.setVisibility(View.GONE);
            } else {
                // Configure listing adapter
                listingAdapter.setCategories(listings);
            }
        }
    }

    private void loadAreasAndListings(List<Category> popularCategories) {
        Thread thread = new Thread(() -> splitAreasAndListings(popularCategories));
    }

    /**
     * See All is offered only above 10 favourites, the cap set by setMaxItems(10) in
     * setupFavouritesList. With 11 favourites the button shows; with exactly 10 it stays hidden.
     */
    private void showFavourites(List<Listing> favourites) {
        boolean seeAll = false;
        if (!AppUiUtils.isNullOrEmpty(favourites)) {
            binding.favouritesEmptyView.setVisibility(View.GONE);
            binding.favouritesList.setVisibility(View.VISIBLE);
            seeAll = favourites.size() > 10;
            favouritesAdapter.setListings(favourites);
        } else {
            // Null and empty lists both switch to the empty view.
            binding.favouritesEmptyView.setVisibility(View.VISIBLE);
            binding.favouritesList.setVisibility(View.GONE);
        }
        if (seeAll) {
            binding.favouritesHeader.showButton();
            binding.favouritesHeader.setSeeAllSelectable(true);
        } else {
            binding.favouritesHeader.hideButton();
            binding.favouritesHeader.setSeeAllSelectable(false);
        }
    }

    private void showFeatured(List<Listing> listings) {
        // A null list is ignored and leaves the old cards in place; an empty list is passed on.
        if (listings != null) {
            featuredAdapter.setListings(listings);
        }
    }

    private void onSearchClicked(View view) {
        openSearch();
    }

    private void relayoutHeader() {
        binding.headerLayout.requestLayout();
    }

    /**
     * Sets the header height to max(maxHeight - offset, minHeight). Example: with max 400, min 120
     * and offset 100, the height is 300; at offset 350 it is clamped to 120.
     */
    private void onHeaderScrolled(float scroll) {
        int offset = binding.scrollView.getVerticalOffSet();
        int minHeight = binding.headerLayout.getMinimumHeight();
        int maxHeight = binding.headerLayout.getMaxHeight();
        int newHeight = Math.max(maxHeight - offset, minHeight);
        binding.headerLayout.getLayoutParams().height = newHeight;
        binding.headerLayout.requestLayout();
        // At either end of the range, when the offset is 0, or when the height equals the scroll
        // value, a second layout pass is requested 15 ms later.
        if (newHeight == minHeight || newHeight == maxHeight
                || newHeight == scroll || offset == 0) {
            binding.headerLayout.postDelayed(() -> relayoutHeader(), 15);
        }
        // The header casts a shadow only while fully collapsed.
        ViewCompat.setElevation(binding.headerLayout, newHeight == minHeight ?
                8f : 0f);
    }
    
    /**
     * Null is skipped until the worker thread in hasPurchases has posted its value.
     */
    private void setTopTenLoading(Boolean hasPurchases) {
        if (hasPurchases != null) {
        	topTenAdapter.setHasPurchases(hasPurchases);
        }
    }

    private void setFavouritesLoading(Boolean hasPurchases) {
        if(hasPurchases != null) {
            favouritesAdapter.setHasPurchases(hasPurchases);
        }
    }

    private static int compareSeeAllOrder(Category category, Category category2) {
        return Integer.compare(category.getInAppOrder(), category2.getInAppOrder());
    }

    /**
     * A null navigator, as when the fragment is detached, makes this a no-op.
     */
    private void showSeeAllListings(List<Category> categories, String categoryName) {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openCategories(new ArrayList<>(categories), categoryName);
        }
    }

    /**
     * Runs on the worker thread started by buildSeeAllListAsync. categoryName is both the category
     * type passed to getCategoriesByTypeWithListings and the title of the opened screen.
     */
    private void buildSeeAllList(List<Category> popularCategories, String categoryName, int categoryType) {
        List<Listing> attractions = viewModel.getAttractionListingsNow();
        if(popularCategories != null && attractions != null && !AppUiUtils.isNullOrEmpty(attractions)) {
            List<Category> areas = AppUiUtils.getCategoriesByTypeWithListings(categoryName, attractions, popularCategories);

            // The see-all entry has in-app order -1, so after sorting it comes before every
            // category whose order is 0 or higher.
            Category seeAll = viewModel.createSeeAllCategory(categoryType);
            areas.add(seeAll);

            // Sort categories by in-app order field
            Collections.sort(areas, (area, area2) -> compareSeeAllOrder(area, area2));

            // The navigator call is posted to the root view so that it runs on the main thread,
            // not on this worker thread.
            binding.getRoot().post(() -> {
                showSeeAllListings(areas, categoryName);
            });
        }
    }

    /**
     * The argument order differs from buildSeeAllList's.
     */
    private void buildSeeAllListAsync(String categoryName, int categoryType, List<Category> popularCategories) {
        Thread thread = new Thread(() -> buildSeeAllList(popularCategories, categoryName, categoryType));
        thread.start();
    }

    /**
     * Reloads favourites on a worker thread; the favourites observer then redraws that row.
     */
    private void refreshRecommended() {
        viewModel.refreshFavourites();
    }

    /**
     * Only hides the banner. A non-empty list leaves its visibility as it was, and loadPremium
     * posts null when there is no premium access.
     */
    private void hidePremiumBanner(List<Listing> premium) {
        if (AppUiUtils.isNullOrEmpty(premium)) {
            binding.premiumBanner.setVisibility(View.GONE);
        }
    }

    private void showTopTen(List<Listing> listings) {
    	// Null or empty hides both the row and its header; neither is shown again in this class.
    	if (AppUiUtils.isNullOrEmpty(listings)) {
    		binding.topTenList.setVisibility(View.GONE);
    		binding.topTenHeader.setVisibility(View.GONE);
    		
    	} else {
    		topTenAdapter.setListings(listings);
    	}
    }

    /**
     * The argument is the listing id delivered by the click listeners; a null context, once
     * detached, skips the launch.
     */
    private void openListingDetails(int index) {
        Context context = getContext();
        if(context != null) {
            startActivity(ListingDetailsActivity.newIntent(context, index));
        }
    }

    /**
     * Hands the observed category list to a worker thread that builds the see-all list and opens
     * it.
     */
    private void loadSeeAllCategories(String categoryName, int categoryType) {
    	// Fetch and show "See All" category
    	LiveDataUtils.observeOnce(viewModel.getCategoryList(), popular -> buildSeeAllListAsync(categoryName, categoryType, popular));
    }
    
    public static AttractionsFragment newInstance() {
        return new AttractionsFragment();
    }

    /**
     * Featured cards use card spacing and a left snap that leaves a strip of the next card in
     * view.
     */
    private void setupFeaturedList() {
        featuredAdapter = new ListingsAdapter(1);
        featuredAdapter.setMaxItems(10);
        featuredAdapter.setDecoration(new CardSpacingDecoration());
        featuredAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                openListingDetails(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });
        binding.featuredList.setAdapter(featuredAdapter);
        binding.featuredList.setNestedScrollingEnabled(false);
        new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width))).attachToRecyclerView(binding.featuredList);

        // Each hasPurchases call starts its own thread and returns a fresh LiveData, so every row
        // that needs the flag gets its own copy.
        viewModel.hasPurchases().observe(getViewLifecycleOwner(), hasPurchases -> setFeaturedLoading(hasPurchases));
    }

    private void showMoreOptions(int index) {
        // getFragmentManager can return null when the fragment is not attached; the sheet is then
        // not shown.
        FragmentManager fm = getFragmentManager();
        if(fm != null) {
            MoreOptionsBottomSheet moreOptions = MoreOptionsBottomSheet.newInstance(index);
            // When the sheet calls back, favourites are reloaded so that the favourites row
            // matches the change.
            moreOptions.setOptionsListener(() -> {
                refreshRecommended();
            });
            moreOptions.show(fm, "more_options_bottom_sheet");
        }
    }

    private void setupAreas() {
        // Area taps use observeCategoryListings, which opens with list type 3 and leaves its
        // observer registered.
        areaAdapter = new InterestsAdapter(InterestsAdapter.VIEW_TYPE_LIST_COMPACT, category -> observeCategoryListings(category));
        binding.areasList.setAdapter(areaAdapter);
        binding.areasList.setNestedScrollingEnabled(false);
        new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width)))
        .attachToRecyclerView(binding.areasList);
    }

    private void openSearch() {
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openSearch();
        }
    }

    private void setupListings() {
        // Listing-category taps use the once variant, which opens with list type 2 and removes its
        // observer after opening.
        listingAdapter = new InterestsAdapter(InterestsAdapter.VIEW_TYPE_LIST_COMPACT, category -> observeCategoryListingsOnce(category));
        binding.categoriesList.setAdapter(listingAdapter);
        binding.categoriesList.setNestedScrollingEnabled(false);
        new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width)))
                .attachToRecyclerView(binding.categoriesList);
    }

    private void observePremium() {
    	// Called from onResume; each call observes a new LiveData filled by its own worker thread.
    	viewModel.getPremiumListings().observe(getViewLifecycleOwner(), listings -> hidePremiumBanner(listings));
    }

    private void setupClickListeners() {
        // Each See All or header tap fetches its data when clicked rather than reusing what the
        // rows show.
        binding.areasSeeAll.setOnClickListener(this::onAreasClicked);
        binding.allAttractionsButton.setOnClickListener(this::onAllAttractionsClicked);
        binding.premiumButton.setOnClickListener(this::onPremiumClicked);
        binding.favouritesHeader.setOnClickListener(this::onFavouritesClicked);
        binding.recommendedSeeAll.setOnClickListener(this::onRecommendedClicked);
    }

    private void observeCategories() {
    	// Runs from observeData and again on every onResume, each time on a new LiveData that
    	// leads to a fresh attraction observation through observeListingsForCategories.
    	viewModel.getPopularCategories().observe(getViewLifecycleOwner(), popularCategories -> observeListingsForCategories(popularCategories));
    	
    }

    private void observeTopTen() {
    	viewModel.getTopTenListings().observe(getViewLifecycleOwner(), topTenListings -> showTopTen(topTenListings));
    }

    private void setupRecommendedList() {
        recommendedAdapter = new ListingsAdapter(2);
        recommendedAdapter.setDecoration(new CardSpacingDecoration());
        recommendedAdapter.setMaxItems(10);
        recommendedAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                openListingDetails(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });
        binding.recommendedList.setAdapter(recommendedAdapter);
        
        binding.recommendedList.setNestedScrollingEnabled(false);
        new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width)))
                .attachToRecyclerView(binding.recommendedList);

        viewModel.hasPurchases().observe(getViewLifecycleOwner(), hasPurchases -> setRecommendedLoading(hasPurchases));
    }

    private void observeListingsForCategories(List<Category> popularCategories) {
    	// popularCategories is captured, so each delivery of attractions is filtered against the
    	// categories that started this observer.
    	viewModel.getAttractionListings().observe(getViewLifecycleOwner(), listings -> showRecommended(popularCategories, listings));
    }

    /**
     * The favourites LiveData is one shared field in the view model, filled by refreshFavourites,
     * which onResume and the more-options sheet call.
     */
    private void observeData() {
        observeCategories();
        viewModel.getListingCategories().observe(getViewLifecycleOwner(), listingCategories -> showListingCategories(listingCategories));
        viewModel.getAreas().observe(getViewLifecycleOwner(), areas -> showAreaCategories(areas));
        viewModel.getCategoryList().observe(getViewLifecycleOwner(), categories -> loadAreasAndListings(categories));
        viewModel.getFavourites().observe(getViewLifecycleOwner(), favourites -> showFavourites(favourites));
        // Featured gets the full attraction list on every delivery.
        viewModel.getAttractionListings().observe(getViewLifecycleOwner(), attractionListings -> showFeatured(attractionListings));
    }
    
    private void setupPlaceholder() {
    }
    
    /**
     * Adapters are set up before observeData because the observers write into them.
     */
    private void setupViews() {
        setupListings();
        setupTopTenList();
        setupRecommendedList();
        setupFavouritesList();
        setupFeaturedList();
        setupAreas();
        setupPlaceholder();
        observeData();
    }

    private void setupToolbar() {
        binding.searchToolbar.setHint(getString(R.string.discovery_toolbar_search_hint));
        binding.searchToolbar.searchBar.setOnClickListener(this::onSearchClicked);
        binding.searchToolbar.searchBar.setClickable(false);
        binding.searchToolbar.searchBar.setFocusable(false);
        Context context = getContext();
        // View.setForeground is available on plain views only from API 23, so older devices get no
        // borderless ripple on the search bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            binding.searchToolbar.searchBar.setForeground(AppUiUtils.resolveThemeDrawable(context, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        }
        TransitionLayout.LayoutParams layoutParams = (TransitionLayout.LayoutParams) binding.searchToolbar.searchContainer.getLayoutParams();
        layoutParams.setLeftAnchor(-3);
        layoutParams.setRightAnchor(-3);
        layoutParams.setTopAnchor(-3);
        layoutParams.setBottomAnchor(-3);
    }

    /**
     * The header's full height is known only after the first layout, so it is computed once in a
     * global layout listener.
     */
    private void setupHeaderScroll() {
        if (getContext() == null) return;
        binding.scrollView.setOnScrollListener(this::onHeaderScrolled);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so later layouts, including the one
                        // requested below, do not recompute the height.
                        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Context context = getContext();
                        if (context == null) {
                            return;
                        }
                        ViewGroup.LayoutParams layoutParams = binding.headerLayout.getLayoutParams();
                        // Example: a 56 px toolbar minimum, 300 px of header content and a 16 px
                        // bottom margin give 372 px for the header, the scroll view's top padding
                        // and the header's maximum height.
                        layoutParams.height = context.getResources()
                                .getDimensionPixelSize(R.dimen.go_locations_toolbar_min_height)
                                + binding.headerContent.getHeight()
                                + ((TransitionLayout.LayoutParams) binding.headerContent
                                .getLayoutParams()).bottomMargin;
                        // The top padding starts the scroll content below the expanded header, and
                        // the max height is the upper bound onHeaderScrolled works from.
                        binding.scrollView.setPadding(0, layoutParams.height, 0, 0);
                        binding.headerLayout.setMaxHeight(layoutParams.height);
                        binding.headerLayout.requestLayout();
                    }
                });
    }
    
    private void setupTopTenList() {
    	topTenAdapter  = new ListingsAdapter(1);
    	topTenAdapter.setMaxItems(10);
    	// Top-ten cards use edge decoration, not the card spacing of the featured and recommended
    	// rows.
    	topTenAdapter.setDecoration(new ListEdgeDecoration());
    	topTenAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                openListingDetails(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });
    	
    	binding.topTenList.setAdapter(topTenAdapter);
    	binding.topTenList.setNestedScrollingEnabled(false);
    	new LeftSnapHelper(Math.round(getResources().getDimensionPixelSize(R.dimen.snap_helper_left_card_shown_width)))
        .attachToRecyclerView(binding.topTenList);

        viewModel.hasPurchases().observe(getViewLifecycleOwner(), hasPurchases -> setTopTenLoading(hasPurchases));
    }
    
    /**
     * Favourites get no decoration and no snap helper.
     */
    private void setupFavouritesList() {
        favouritesAdapter = new ListingsAdapter(1);
        favouritesAdapter.setMaxItems(10);
        favouritesAdapter.setClickListener(new ListingClickListener() {
            @Override
            public void onListingClicked(int listingId) {
                openListingDetails(listingId);
            }

            @Override
            public void onMoreOptionsClicked(int listingId) {
                showMoreOptions(listingId);
            }
        });
        binding.favouritesList.setAdapter(favouritesAdapter);
        binding.favouritesList.setNestedScrollingEnabled(false);

        viewModel.hasPurchases().observe(getViewLifecycleOwner(), hasPurchases -> setFavouritesLoading(hasPurchases));
    }

    private void setFeaturedLoading(Boolean hasPurchases) {
        if(hasPurchases != null) {
            featuredAdapter.setHasPurchases(hasPurchases);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated first because every later step reads views from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attractions, container, false);
        getComponent().inject(this);
        // The view model and navigator must exist before setupViews, whose observers and click
        // handlers use both.
        initViewModel(AttractionsViewModel.class);
        initNavigator(HomeNavigator.class);
        setupHeaderScroll();
        setupToolbar();

        setupViews();
        setupClickListeners();
       	return binding.getRoot();
	}

    /**
     * Null or empty lists are ignored, so the screen opens on the first non-empty delivery. The
     * observer from observeCategoryListings stays registered, so each later delivery calls this
     * again.
     */
    private void openCategoryListings(Category category, List<Listing> listings) {
        if(listings != null && listings.size() > 0) {
            openListings(new ArrayList<>(viewModel.filterByCategory(listings, category)), category.getName(), 3);
        }
    }

    private void observeCategoryListings(Category category) {
    	viewModel.getAttractionListings().observe(getViewLifecycleOwner(), listings -> openCategoryListings(category, listings));
    }

    private void openCategoryListingsOnce(Category category, List<Listing> listings) {
        if(listings != null && listings.size() > 0) {
            // Observers are removed before navigating so that this category opens only once per
            // tap.
            viewModel.getAttractionListings().removeObservers(getViewLifecycleOwner());
            openListings(new ArrayList<>(viewModel.filterByCategory(listings, category)), category.getName(), 2);
        }
    }

    private void observeCategoryListingsOnce(Category category) {
        viewModel.getAttractionListings().observe(getViewLifecycleOwner(), listings -> openCategoryListingsOnce(category, listings));
    }

    private void onAreasClicked(View view) {
    	// Type 3 makes createSeeAllCategory pick the see-all-areas icon.
    	loadSeeAllCategories("area", 3);
    }

    /**
     * Removing the observer after the first non-null list means one tap opens the screen once.
     */
    private void openAllAttractions(List<Listing> listings) {
        if(listings != null) {
            viewModel.getAttractionListings().removeObservers(getViewLifecycleOwner());
            openListings(new ArrayList<>(listings), getString(R.string.attractions), 4);
        }
    }

    private void onAllAttractionsClicked(View view) {
    	viewModel.getAttractionListings().observe(getViewLifecycleOwner(), listings -> openAllAttractions(listings));
    }

    private void openPremiumAttractions(List<Listing> listings) {
        if(listings != null) {
            viewModel.getAttractionListings().removeObservers(getViewLifecycleOwner());
            // Only premium listings are kept, in their original order, and the screen title is the
            // general attractions title.
            openListings(new ArrayList<>(viewModel.filterPremium(listings)), getString(R.string.attractions),
                    4);
        }
    }

    private void onPremiumClicked(View view) {
    	viewModel.getAttractionListings().observe(getViewLifecycleOwner(), listings -> openPremiumAttractions(listings));
    }

    private void openFavourites(List<Listing> listings) {
        if(listings != null) {
            viewModel.getFavourites().removeObservers(getViewLifecycleOwner());
            // Favourites open as list type 1.
            openListings(new ArrayList<>(listings), getString(R.string.favourites), 1);
        }
    }

    private void onFavouritesClicked(View view) {
        viewModel.getFavourites().observe(getViewLifecycleOwner(), listings -> openFavourites(listings));
    }

    private void onRecommendedClicked(View view) {
        // This opens the list showRecommended stored, or the empty initial list if recommendations
        // have not arrived yet. It passes the view model's list itself, not a copy.
        openListings(viewModel.getRecommended(), getString(R.string.attractions_recommended_for_you_title),
                4);
    }

    private void setRecommendedLoading(Boolean hasPurchases) {
        if(hasPurchases != null) {
            recommendedAdapter.setHasPurchases(hasPurchases);
        }
    }

    /**
     * Opens a list of listings through the navigator.
     * @param listings list of listings to show
     * @param categoryName title of the list
     * @param listingType the type of the list of listings
     */
    public void openListings(ArrayList<Listing> listings, String categoryName, int listingType) {
        // Without a navigator, as when detached, the call does nothing.
        HomeNavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.openListings(listings, categoryName, listingType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics tracking happens before the data refresh.
        AnalyticsTracker.track(this.getContext());
        
        // Favourites are reloaded and the categories, premium and top-ten sources are observed
        // again on each resume, so the screen picks up changes made elsewhere.
        viewModel.refreshFavourites();
        observeCategories();
        observePremium();
        observeTopTen();
    }
}
