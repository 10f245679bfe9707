/*
 * Lets the user pick which listing categories filter the search results, working on a local copy
 * of the selection taken from SearchViewModel. The adapter's listener reads selectedCategories to
 * decide which rows are checked, and it routes taps to onItemClick, which edits the copy and
 * refreshes the rows. Categories arrive from the view model's observable list, which also rebuilds
 * listingCategories so that "all" can fill the selection. Only the apply button writes the copy
 * back to the view model; close and dismiss just navigate back, so unapplied edits are dropped.
 */
package app.search.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TypeFilterBinding;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class TypeFilterFragment extends BaseFragment2<SearchViewModel> {

    /**
     * Listing categories from the last non-null load; they fill the selection when "all" is
     * tapped, and their count sizes the row refresh.
     */
    private ArrayList<Category> listingCategories = new ArrayList<>();
    /**
     * The working selection. An empty list means no category filter and is drawn as every row
     * checked. It is saved in onSaveInstanceState so it survives recreation.
     */
    private ArrayList<Category> selectedCategories = new ArrayList<>();

    private TypeFilterAdapter adapter;

    private TypeFilterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // injected dependencies
        getAppComponent().inject(this);

        // view models
        initViewModel(SearchViewModel.class);

        // Clearing first stops the fill below from adding to entries already in the list.
        if (!selectedCategories.isEmpty()) {
            selectedCategories.clear();
        }

        // get initial selected categories
        if (savedInstanceState != null && savedInstanceState.containsKey("SELECTED_CATEGORIES")) {
            selectedCategories.addAll(savedInstanceState.getParcelableArrayList("SELECTED_CATEGORIES"));
        } else {
            selectedCategories.addAll(viewModel.getSelectedCategories());
        }
    }

    public static TypeFilterFragment newInstance() {
        TypeFilterFragment fragment = new TypeFilterFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type_filter_options, container, false);

        adapter = new TypeFilterAdapter(new FilterItemListener() {
            @Override
            public void onItemClick(FilterItem item) {
                TypeFilterFragment.this.onItemClick(item);
            }

            @Override
            public boolean isSelected(FilterItem item) {
                // An empty selection counts as all. The all row is checked only when the selection
                // is empty, and a category row is checked when the selection is empty or contains
                // it. Example: with {Museums} selected, Museums is checked while the all row and
                // the other rows are not.
                switch (item.getType()) {
                    case 1:
                       return selectedCategories.isEmpty();
                    case 2:
                        if(!selectedCategories.contains(item.getCategory()) && !selectedCategories.isEmpty()) {
                            return false;
                        } else {
                            return true;
                        }
                }
                // Header rows, and any type other than 1 or 2, never show as selected.
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);

        binding.dismissView.setOnClickListener(this::onDismissClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.applyButton.setOnClickListener(this::onApplyClick);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // get elevation dimen from resources once at creation
            private int elevation = getResources().getDimensionPixelSize(R.dimen.search_app_bar_elevation);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // if the recyclerview can scroll up
                if (recyclerView.canScrollVertically(-1)) {
                    // if the toolbar doesn't have the elevation yet, apply it
                    if (ViewCompat.getElevation(binding.toolbar) != elevation) {
                        ViewCompat.setElevation(binding.toolbar, elevation);
                    }
                } else {
                    // the list can't scroll up so no need for the toolbar elevation, make it 0
                    ViewCompat.setElevation(binding.toolbar, 0);
                }
            }
        });


        // The observer is tied to the view's lifecycle owner, so it stops when the view is
        // destroyed and is not added a second time when the view is recreated.
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);

        return binding.getRoot();
    }

    /**
     * Dismiss and close both leave without writing the selection back, so edits made since the
     * screen opened are dropped.
     */
    private void onDismissClick(View v) {
        navigateBack();
    }

    private void onCloseClick(View v) {
        navigateBack();
    }

    private void onApplyClick(View v) {
        applySelection();
    }

    private void onItemClick(FilterItem item) {
        // Tapping a category row toggles its membership using List equality. From an empty
        // selection, where everything is checked, the first tap leaves only that category checked.
        switch(item.getType()) {
            case 2:
                if(selectedCategories.contains(item.getCategory())) {
                    selectedCategories.remove(item.getCategory());
                } else {
                    selectedCategories.add(item.getCategory());
                }
                // Passing listingCategories.size() rebinds the all row and every category row,
                // because one tap can change the check state of all of them.
                adapter.refreshItem(listingCategories.size());
                break;
            case 1:
                // if no categories are selected, select all of them, otherwise clear the selection
                if(selectedCategories.isEmpty()) {
                    // From empty, the selection becomes every listing category: the all row
                    // unchecks and the category rows stay checked. A second tap empties it again.
                    selectedCategories.addAll(listingCategories);
                } else {
                    selectedCategories.clear();
                }
                adapter.refreshItem(listingCategories.size());
                break;

        }
    }

    private void onCategoriesLoaded(List<Category> categories) {
        if (categories != null) {
            // The list is rebuilt only for non-null data; null keeps the previous list while the
            // adapter falls back to just the header and the all row.
            listingCategories = new ArrayList<>();
            // only show listing categories in attraction type list
            for (Category category : categories) {
                if ("listing".equalsIgnoreCase(category.getCategoryType())) {
                    listingCategories.add(category);
                }
            }
        }

        // The adapter gets the unfiltered list and applies the same "listing" filter itself.
        adapter.setCategories(getContext(), categories);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putParcelableArrayList("SELECTED_CATEGORIES", selectedCategories);
    }

    private void applySelection() {
        // Commits the working selection to the view model, then leaves the screen.
        viewModel.setSelectedCategories(selectedCategories);
        navigateBack();
    }

}
