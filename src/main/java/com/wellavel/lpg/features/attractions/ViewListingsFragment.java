/*
 * Shows listings in a ListingsAdapter, using ids, title and type taken from the fragment
 * arguments. Type 1 loads every attraction id from AttractionsViewModel, while other types load
 * only the ids given. The first result goes through LiveDataUtils.observeOnce into populateList,
 * which builds the adapter, chooses between the list and an empty view, and then observes
 * viewModel.getListings for later updates. Tab clicks, sort and navigate-up go to the hosting
 * ListingsView or activity. onCreate must set listingsType before onCreateView and populateList
 * read it.
 */
package com.wellavel.lpg.features.attractions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseFragment;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AttractionsListBindingBase;

import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;

import listings.ListingsAdapter;

import app.listings.listeners.ListingClickListener;

import analytics.AnalyticsTracker;

import uk.co.omobile.thelondonpass.R;

public class ViewListingsFragment extends BaseFragment<AttractionsViewModel, ListingsView> {

    private AttractionsListBindingBase binding;
    /**
     * Created only in populateList, so showListings relies on populateList having run first;
     * observeListings is registered only after that point.
     */
    private ListingsAdapter adapter;
    /**
     * Read from arguments in onCreate, and stays 0 when there are no arguments.
     */
    private int listingsType;

    /**
     * The tabs map to filters 0 to 3 in order. The third and fourth tabs also notify the view
     * model before forwarding.
     */
    private void onFirstTabClicked(View v) {
        selectFilter(0);
    }

    private void onFourthTabClicked(View v) {
        viewModel.onFourthTabClicked();
        selectFilter(3);
    }

    private void onThirdTabClicked(View v) {
        viewModel.onThirdTabClicked();
        selectFilter(2);
    }

    private void onSecondTabClicked(View v) {
        selectFilter(1);
    }

    private void onNavigateUp(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Asks the navigator for sort type 2 when listingsType is 1, and 1 otherwise. It returns
     * false, so the click is not reported as consumed.
     */
    private boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_sort) {
            ListingsView listingsView = getNavigator();
            if (listingsView != null) {
                int sortType = listingsType == 1 ? 2 : 1;
                listingsView.onSortSelected(sortType);
            }
        }
        return false;
    }

    /**
     * These keys match the ones ViewListingsActivity puts in its intent.
     */
    public static ViewListingsFragment newInstance(int[] listingIds,
                                                   String pageTitle, int type) {
        ViewListingsFragment fragment = new ViewListingsFragment();
        Bundle args = new Bundle();
        args.putIntArray("arg_listing_ids", listingIds);
        args.putString("arg_view_listings_page_title", pageTitle);
        args.putInt("arg_view_listings_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        initViewModel(AttractionsViewModel.class);
        initNavigator(ListingsView.class);

        Bundle args = getArguments();
        if (args != null) {
            listingsType = args.getInt("arg_view_listings_type");
            // The view model gets view type 6 for listings type 1, and 5 for every other type.
            viewModel.setViewType(listingsType == 1 ? 6 : 5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_attractions, container, false);
        setupToolbar();


        Bundle args = getArguments();
        // Nothing is loaded unless the ids key is present, even for type 1, which ignores the ids
        // themselves.
        if (args != null && args.containsKey("arg_listing_ids")) {

            int[] listingIds = args.getIntArray("arg_listing_ids");
            // The int array becomes a List<Integer> for the view model. A null array gives an
            // empty list, so only type 1 would then load anything.
            ArrayList<Integer> idsList = new ArrayList<>();
            if (listingIds != null) {
                for (int i = 0; i < listingIds.length; i++) {
                    idsList.add(listingIds[i]);
                }
            }

            String pageTitle = args.getString("arg_view_listings_page_title");
            if (pageTitle != null) {
                binding.pageTitle.setText(pageTitle);
            }

            if (listingsType == 1) {
                loadAllListings();
            } else {
                if (!AppUiUtils.isNullOrEmpty(idsList)) {
                    loadListingsByIds(idsList);
                }
            }

        }
        return binding.getRoot();
    }

    private void openListingDetails(int listingId) {
        Context context = getContext();
        if (context != null) {
            Intent intent = ListingDetailsActivity.newIntent(context, listingId);
            startActivity(intent);
        }
    }

    private void selectFilter(int type) {
        ListingsView listingsView = getNavigator();
        if (listingsView != null) {
            listingsView.onFilterSelected(type);
        }
    }

    private void observeListings() {
        if (isAdded()) {
            viewModel.getListings().observe(getViewLifecycleOwner(), listings -> showListings(listings));
        }
    }

    private void loadAllListings() {
        // Type 1 loads the view model's attraction ids instead of the ids passed in the arguments.
        List<Integer> ids = viewModel.getAttractionIds();
        loadListingsByIds(ids);
    }

    private void loadListingsByIds(List<Integer> ids) {
        LiveData<List<Listing>> listingsLiveData = viewModel.getListingsByIds(ids);
        LiveDataUtils.observeOnce(listingsLiveData, this::populateList);
    }

    private void bindTabListeners() {
        binding.tabFirst.setOnClickListener(this::onFirstTabClicked);
        binding.tabFourth.setOnClickListener(this::onFourthTabClicked);
        binding.tabThird.setOnClickListener(this::onThirdTabClicked);
        binding.tabSecond.setOnClickListener(this::onSecondTabClicked);
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            Drawable navUpDrawable = AppUiUtils.resolveTintedThemeDrawable(context,
                    R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
            binding.toolbar.setNavigationIcon(navUpDrawable);
            binding.toolbar.setNavigationOnClickListener(this::onNavigateUp);
            binding.toolbar.inflateMenu(R.menu.menu_view_attractions);
            Drawable sortDrawable = AppUiUtils.resolveTintedThemeDrawable(context,
                    R.attr.SortAndFilterIcon, R.attr.ToolbarIconColor);
            MenuItem sortMenu = binding.toolbar.getMenu().findItem(R.id.action_sort);
            sortMenu.setIcon(sortDrawable);
            binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClicked);
        }
    }

    /**
     * A null list is shown as an empty list, so the adapter never receives null.
     */
    private void showListings(List listings) {
        if (listings != null) {
            adapter.setListings(listings);
        } else {
            adapter.setListings(new ArrayList<Listing>());
        }
    }

    /**
     * A null or empty result does nothing: no adapter is created, the tabs stay hidden and the
     * listings observer is not registered. Only the first listing's sub type decides whether the
     * restaurant tabs appear.
     */
    private void populateList(List<Listing> listings) {
        if (!AppUiUtils.isNullOrEmpty(listings)) {
            Listing firstListing = listings.get(0);
            if ("restaurant".equalsIgnoreCase(firstListing.getListingSubType())) {
                viewModel.setListingSubType("restaurant");
                binding.tabsContainer.setVisibility(View.VISIBLE);
                bindTabListeners();
            }
            viewModel.setListings(listings);
            int adapterType = 3;
            adapter = new ListingsAdapter(adapterType);
            adapter.setExpanded(false);
            int count = listings.size();
            // The maximum is set to the list size, so the adapter's limit does not cut off any of
            // the loaded listings.
            adapter.setMaxItems(count);
            binding.listingsList.setAdapter(adapter);
            binding.listingsList.setNestedScrollingEnabled(false);

            // Type 1 is shown only when at least one listing is a favourite; otherwise
            // attractionsEmptyView replaces it.
            ArrayList<Listing> favourites = viewModel.getFavouriteListings(listings);
            // Any type other than 1 always shows the list. For type 1, a result with no favourites
            // hides the list and shows attractionsEmptyView instead.
            if (listingsType != 1 || !AppUiUtils.isNullOrEmpty(favourites)) {
                binding.emptyView.setVisibility(View.GONE);
                binding.attractionsEmptyView.setVisibility(View.GONE);
                binding.listingsList.setVisibility(View.VISIBLE);
            } else {
                if (listingsType == 1) {
                    binding.attractionsEmptyView.setVisibility(View.VISIBLE);
                    binding.listingsList.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.listingsList.setVisibility(View.GONE);
                }
            }


            adapter.setClickListener(new ListingClickListener() {
                @Override
                public void onListingClicked(int id) {
                    openListingDetails(id);
                }

                @Override
                public void onMoreOptionsClicked(int id) {

                }
            });
            // Later emissions from getListings replace the adapter contents. The observer is tied
            // to the view lifecycle and is only registered while the fragment is added.
            observeListings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page title text is reported as the analytics screen name.
        String subType = binding.pageTitle.getText().toString();
        AnalyticsTracker.trackScreen(getContext(), subType);
        if (listingsType == 1) {
            viewModel.onAttractionsResumed();
        }
    }


}
