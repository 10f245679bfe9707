/*
 * Lets the user choose a sort order for search or attraction results and writes it to an
 * activity-scoped view model when applied. onCreate picks the view model from the type stored by
 * newInstance, then seeds selectedSortOrder from saved state or from the view model. The adapter's
 * listener reads and sets that field. Apply commits the choice; close and dismiss navigate back
 * without committing it.
 */
package app.search.sort;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.databinding.SortOptionsBinding;

import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.search.BaseSearchViewModel;
import com.wellavel.lpg.features.search.SearchViewModel;

import uk.co.omobile.thelondonpass.R;

public class SortOptionsFragment extends BaseFragment2<BaseSearchViewModel> {

    private SortOptionsAdapter sortAdapter;
    /**
     * 4 is the distance order; onCreate overwrites this value from saved state or the view model
     * before any view is built.
     */
    private int selectedSortOrder = 4;
    /**
     * 0 selects the search view model and 1 or 2 the attractions view model; it is also passed to
     * the adapter, where 2 adds the favourited orders.
     */
    private int sortType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // injected dependencies
        getAppComponent().inject(this);

        // get sort type
        final Bundle arguments = getArguments();
        // The view model comes from the activity's provider, so this screen shares the instance
        // that other fragments of that activity get for the same class, and applySort reaches
        // them.
        if (arguments != null) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                sortType = arguments.getInt("sort_options_fragment_type");
                if(sortType == 0) {
                    viewModel = ViewModelProviders.of(activity, viewModelFactory)
                            .get(SearchViewModel.class);
                } else if(sortType == 1 ||
                        sortType == 2) {
                    viewModel = ViewModelProviders.of(activity, viewModelFactory)
                            .get(AttractionsViewModel.class);
                }
            }
        }

        // get initial selected sort order
        if(savedInstanceState != null && savedInstanceState.containsKey("SELECTED_SORTING_ORDER")) {
            selectedSortOrder = savedInstanceState.getInt("SELECTED_SORTING_ORDER");
        } else {
            selectedSortOrder = viewModel.getSortOrder();
        }
    }

    public static SortOptionsFragment newInstance(int type) {
        SortOptionsFragment fragment = new SortOptionsFragment();

        final Bundle arguments = new Bundle();
        // The type is kept in the arguments, which Android restores on recreation, so onCreate can
        // read it again.
        arguments.putInt("sort_options_fragment_type", type);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = container.getContext();
        final SortOptionsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_sort_options, container, false);

        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.dismissView.setOnClickListener(this::onDismissClick);

        // The last argument is true when the view model's category type is "restaurant" in any
        // case, which makes the adapter omit the price orders.
        sortAdapter = new SortOptionsAdapter(
                context,
                new SortOptionListener() {
                    @Override
                    public boolean isSelected(SortOption option) {
                        return selectedSortOrder == option.getSortOrder();
                    }

                    @Override
                    public void onSelected(SortOption selectedOption) {
                        selectedSortOrder = selectedOption.getSortOrder();
                        // The whole list is rebound so that the previously checked row also
                        // unchecks.
                        sortAdapter.notifyDataSetChanged();
                    }
                },
                sortType,
                viewModel.getCategoryType() != null && viewModel.getCategoryType().equalsIgnoreCase("restaurant")
        );

        binding.recyclerView.setAdapter(sortAdapter);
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

        binding.applyButton.setOnClickListener(this::onApplyClick);
        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        navigateBack();
    }

    private void onDismissClick(View view) {
        navigateBack();
    }

    private void onApplyClick(View view) {
        applySort();
    }

    /**
     * This is the only place the selected order leaves the fragment.
     */
    private void applySort() {
        viewModel.setSortOrder(selectedSortOrder);
        navigateBack();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen view is tracked on every resume, including each return from the background.
        onScreen();
    }

    private void onScreen() {
        AnalyticsTracker.trackScreenView(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate under the same key.
        outState.putInt("SELECTED_SORTING_ORDER", selectedSortOrder);
    }

}
