/*
 * Drives the search screen. Each edit in the text field goes to SearchViewModel. The view model's
 * query LiveData toggles the hint, and its listings LiveData fills SearchAdapter and switches
 * between the results list and the empty view. The "from" argument picks the first load in
 * onCreate: the nearby filter, the offers filter, or all listings. Buttons and row taps hide the
 * keyboard and route through ISearchNavigation, which is held weakly from the host captured in
 * onAttach. The typed query is saved with the instance state and written back in onViewCreated
 * after the text watcher is attached, so the view model receives it as well.
 */
package com.wellavel.lpg.features.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseFragment2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentSearchBinding;

import app.ui.AppUiUtils;
import app.ui.SimpleTextWatcher;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class SearchFragment extends BaseFragment2<SearchViewModel> {
    private FragmentSearchBinding binding;
    /**
     * Held weakly so the fragment does not keep the host activity alive. getNavigation yields null
     * once the reference has been cleared.
     */
    private WeakReference<ISearchNavigation> navigationRef;
    private SearchAdapter adapter;

    private void onBackClicked(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            AppUiUtils.hideKeyboard(binding.searchBar);
            activity.onBackPressed();
        }
    }

    private void onClearQueryClicked(View view) {
        binding.searchInput.setText("");
    }

    /**
     * Consumes only the IME search action and just hides the keyboard, since the query already
     * reaches the view model through the text watcher. Returning false leaves every other action
     * to its default handling.
     */
    private static boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUiUtils.hideKeyboard(v);
            return true;
        }

        return false;
    }

    /**
     * A null or empty list shows the empty view. A null list is replaced with an empty one because
     * SearchAdapter calls size on whatever it is given.
     */
    private void onListingsLoaded(List<Listing> listings) {
        if (listings != null && !listings.isEmpty()) {
            showResultsState();
        } else {
            showEmptyState();
        }
        adapter.setListings(listings != null ? listings : new ArrayList<>());
    }

    public static SearchFragment newInstance(int from) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle b = new Bundle();
        b.putInt("from", from);
        searchFragment.setArguments(b);
        return searchFragment;
    }

    /**
     * Logs a warning and returns null if onAttach never ran or the host has been collected. Every
     * caller checks for null before navigating.
     */
    private ISearchNavigation getNavigation() {
        ISearchNavigation navigation = navigationRef != null ? navigationRef.get() : null;

        if (navigation == null) {
            Timber.w("getISearchNavigation() was null");
        }

        return navigation;
    }

    /**
     * Uses the binding and the view lifecycle owner, so it can only run once the view exists;
     * onViewCreated calls it.
     */
    private void bindListeners() {
        // Query change listener
        viewModel.getQuery().observe(getViewLifecycleOwner(), this::updateHintVisibility);

        // Click listeners
        binding.searchButton.setOnClickListener(this::onSearchClicked);
        binding.nearbyButton.setOnClickListener(this::onNearbyClicked);
        binding.filterButton.setOnClickListener(this::onFilterClicked);
        binding.offersButton.setOnClickListener(this::onOffersClicked);
        binding.mapButton.setOnClickListener(this::onMapClicked);
    }

    private void setupRecyclerView() {
        Context context = binding.resultsList.getContext();

        // Row taps are reported through onListingClicked with the listing's id.
        adapter = new SearchAdapter(this::onListingClicked);
        binding.resultsList.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
        );
        dividerItemDecoration.setDrawable(AppUiUtils.resolveThemeDrawable(context, R.attr.SearchDivider));
        binding.resultsList.addItemDecoration(dividerItemDecoration);

        binding.resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The raised app bar's elevation in pixels, read once when the listener is built.
            private int elevation = getResources().getDimensionPixelSize(R.dimen.search_app_bar_elevation);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling hide the keyboard
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AppUiUtils.hideKeyboard(binding.searchInput);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Raise the app bar while the list is scrolled away from the top
                if (recyclerView.canScrollVertically(-1)) {
                    // canScrollVertically(-1) is true while content sits above the viewport. The
                    // inequality check avoids setting the same elevation again on every scroll
                    // event.
                    if (ViewCompat.getElevation(binding.appBar) != elevation) {
                        ViewCompat.setElevation(binding.appBar, elevation);
                    }
                } else {
                    // Back at the top of the list, the app bar lies flat.
                    ViewCompat.setElevation(binding.appBar, 0);
                }
            }
        });
    }

    private void setupSearchField() {
        Context context = binding.searchBar.getContext();
        Drawable clearIconDrawable = AppUiUtils.resolveTintedThemeDrawable(
                context,
                R.attr.SearchClearTextIcon,
                R.attr.SearchClearTextIconColor
        );
        binding.clearButton.setImageDrawable(clearIconDrawable);

        // Click listeners
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.clearButton.setOnClickListener(this::onClearQueryClicked);

        // Text listeners
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            // Fires for typed edits and also for setText calls, including the clear button and a
            // restored query, so the view model and the clear button's visibility follow the
            // field.
            @Override public void afterTextChanged(Editable editable) {
                String searchQuery = binding.searchInput.getText().toString();
                viewModel.setQuery(searchQuery);

                if (TextUtils.isEmpty(searchQuery)) {
                    binding.clearButton.setVisibility(View.GONE);
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.searchInput.setOnEditorActionListener(SearchFragment::onSearchEditorAction);
    }

    private void updateHintVisibility(String query) {
        if (query == null || query.length() < 1) {
            binding.searchHint.setVisibility(View.VISIBLE);
        } else {
            binding.searchHint.setVisibility(View.GONE);
        }
    }

    private void onMapClicked(View view) {
        AppUiUtils.hideKeyboard(binding.searchBar);

        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            // The current listings are copied into a new ArrayList for the map. If no listings
            // have arrived yet, the tap does nothing beyond hiding the keyboard.
            List<Listing> filteredListings = viewModel.getListings().getValue();
            if (filteredListings != null) {
                navigation.openMap(new ArrayList<>(filteredListings));
            }
        }
    }

    private void onSearchClicked(View view) {
        AppUiUtils.hideKeyboard(binding.searchBar);

        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openSearchResults();
        }
    }

    private void onNearbyClicked(View view) {
        AppUiUtils.hideKeyboard(binding.searchBar);

        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openListingsByType();
        }
    }

    private void onFilterClicked(View view) {
        AppUiUtils.hideKeyboard(binding.searchBar);

        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openSearchFilter();
        }
    }

    private void onOffersClicked(View view) {
        AppUiUtils.hideKeyboard(binding.searchBar);

        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.openDealsPage();
        }
    }

    /**
     * Unlike the buttons, this hides the keyboard only when a navigation target exists.
     */
    private void onListingClicked(int listingId) {
        ISearchNavigation navigation = getNavigation();
        if (navigation != null) {
            AppUiUtils.hideKeyboard(binding.searchInput);
            navigation.openListingDetails(listingId);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ISearchNavigation fails at attach time with a
        // RuntimeException.
        if (context instanceof ISearchNavigation) {
            navigationRef = new WeakReference<>((ISearchNavigation) context);
        } else {
            throw new RuntimeException("Search Fragment context should implement ISearchNavigation");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        initViewModel(SearchViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A value of 1 turns on the nearby filter and 2 turns on the offers filter. A value of
            // -1, any other value, or a missing key loads all listings. With no arguments at all,
            // nothing is loaded here.
            int from = bundle.getInt("from", -1);
            if (from != -1) {
                if (from == 1) {
                    viewModel.setNearbyFilter(true);
                } else if (from == 2) {
                    viewModel.setOffersFilter(true);
                } else {
                    viewModel.loadAllListings();
                }
            } else {
                viewModel.loadAllListings();
            }
        }

        viewModel.setSearchType(5);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search,
                container,
                false
        );
        binding.setViewModel(viewModel);
        // Ties bound views to the view lifecycle, so they stop receiving LiveData updates once the
        // view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search field takes focus each time the fragment resumes.
        binding.searchInput.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The text watcher must be attached before a query is restored below, so that setText
        // reaches viewModel.setQuery and updates the clear button.
        setupSearchField();
        bindListeners();
        setupRecyclerView();

        Bundle bundle = getArguments();

        // If we have a restored query setup the View
        if (savedInstanceState != null) {
            // Saved state takes priority over the arguments. An empty saved query leaves the field
            // as it is.
            String searchQuery = savedInstanceState.getString(
                    "search_query",
                    null
            );
            if (!TextUtils.isEmpty(searchQuery)) {
                binding.searchInput.setText(searchQuery);
            }
        } else if (bundle != null) {
            // Here the arguments default to an empty string, which is skipped.
            String searchQuery = bundle.getString(
                    "search_query",
                    ""
            );
            if (!TextUtils.isEmpty(searchQuery)) {
                binding.searchInput.setText(searchQuery);
            }
        }

        // Observed last, so the adapter created in setupRecyclerView exists before
        // onListingsLoaded can run.
        viewModel.getListings().observe(getViewLifecycleOwner(), this::onListingsLoaded);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onViewCreated reads back on recreation.
        outState.putString("search_query", binding.searchInput.getText().toString());
    }

    public void showEmptyState() {
        binding.resultsList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Visibility is switched only while the list is hidden, so repeated non-empty results leave
     * the views untouched.
     */
    public void showResultsState() {
        if (binding.resultsList.getVisibility() != View.VISIBLE) {
            binding.resultsList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }
}
