/*
 * Lets the user choose areas for the search filter. The selection is a working copy: onCreate
 * seeds it from saved state or from SearchViewModel, row taps toggle it, and only Apply writes it
 * back before leaving. Clear and Close leave without writing, so the view model keeps its earlier
 * selection. Categories arrive from the view model's LiveData, which is observed with the view
 * lifecycle. Each load refills both the adapter and the list of area categories that decides how
 * many rows are refreshed after a toggle.
 */
package app.search.area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.search.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractAreaFilterBinding;

import uk.co.omobile.thelondonpass.R;

public class AreaFilterFragment extends BaseFragment2<SearchViewModel> {

    private AbstractAreaFilterBinding binding;
    private AreaFilterAdapter adapter;
    /**
     * Area-type categories from the last non-null load; only its size is used, as the range passed
     * to updateSelectedCount.
     */
    private ArrayList<Category> areas = new ArrayList<>();
    /**
     * Working selection; the adapter callback reads it to mark rows, and it is saved under
     * "SELECTED_AREAS_FILTER".
     */
    private ArrayList<Category> selectedAreas = new ArrayList<>();

    private void applyFilters() {
        viewModel.setSelectedAreas(selectedAreas);
        navigateBack();
    }

    private void onClearClicked(View view) {
        navigateBack();
    }

    private void onApplyClicked(View view) {
        applyFilters();
    }

    private void onCloseClicked(View view) {
        navigateBack();
    }

    private void onCategoriesLoaded(List<Category> list) {
        // A null list keeps the previous areas, yet is still passed to the adapter, which then
        // shows only the header.
        if (list != null) {
            this.areas = new ArrayList<>();
            for(Category category : list) {
                //add only the valid area categories into the category list
                if("area".equalsIgnoreCase(category.getCategoryType())) {
                    this.areas.add(category);
                }
            }
        }
        adapter.setCategories(getContext(), list);
    }

    public static AreaFilterFragment newInstance() {
        AreaFilterFragment fragment = new AreaFilterFragment();
        return fragment;
    }

    //method to toggle the different areas
    private void toggleArea(AreaFilterItem item) {
        // Only area rows (type 1) toggle; taps on the header change nothing. Whether an area is
        // present depends on Category equality through contains and remove.
        if(item.getType() == 1) {
            if(selectedAreas.contains(item.getCategory())) {
                selectedAreas.remove(item.getCategory());
            } else {
                selectedAreas.add(item.getCategory());
            }
            adapter.updateSelectedCount(areas.size());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        initViewModel(SearchViewModel.class);

        //clear before adding
        if(!selectedAreas.isEmpty())
            selectedAreas.clear();

        // Saved state takes priority over the view model, so toggles that were never applied
        // survive recreation.
        if(savedInstanceState != null && savedInstanceState.containsKey("SELECTED_AREAS_FILTER")) {
            selectedAreas.addAll(savedInstanceState.getParcelableArrayList("SELECTED_AREAS_FILTER"));
        } else {
            selectedAreas.addAll(viewModel.getSelectedAreas());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_filter_options, container, false);

        // Setup list
        adapter = new AreaFilterAdapter(new AreaFilterCallback() {

            @Override
            public boolean isSelected(AreaFilterItem item) {
                // The header row is never reported as selected.
                if (item.getType() != 1) {
                    return false;
                }
                return selectedAreas.contains(item.getCategory());
            }

            @Override
            public void onItemClicked(AreaFilterItem item) {
                toggleArea(item);
            }
        });
        binding.areaList.setAdapter(adapter);

        // Setup listeners
        binding.clearButton.setOnClickListener(this::onClearClicked);
        binding.applyButton.setOnClickListener(this::onApplyClicked);
        binding.closeButton.setOnClickListener(this::onCloseClicked);

        // Apply elevation to the app bar while the list is scrolled away from the top.
        binding.areaList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Read once, when the listener is created.
            private int elevation = getResources().getDimensionPixelSize(R.dimen.search_app_bar_elevation);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is true whenever the list is scrolled away from the top.
                // Elevation is set only when it differs from the current value, and returning to
                // the top resets it to 0.
                if (recyclerView.canScrollVertically(-1)) {
                    if (ViewCompat.getElevation(binding.appBar) != elevation) {
                        ViewCompat.setElevation(binding.appBar, elevation);
                    }
                } else {
                    ViewCompat.setElevation(binding.appBar, 0f);
                }
            }
        });

        // Load categories
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so that pending toggles outlive recreation.
        outState.putParcelableArrayList("SELECTED_AREAS_FILTER", selectedAreas);
    }

}
