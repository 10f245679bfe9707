package filters;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.search.BaseSearchViewModel;

import app.databinding.FragmentFilterOptionsBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Displays a list of filter options with the main items already selected and pre-filled
 */
public class FilterListFragment extends BaseFragment2<BaseSearchViewModel> {

    // Parameter used to determine the type of filters to display
    public final static String FILTER_OPTION = "FILTER_OPTION";

    // Binding for this fragment
    private FragmentFilterOptionsBinding binding;
    // Adapter for this fragment
    private FilterSectionAdapter adapter;

    // Type of filter
    private int filterOption;

    /**
     * Returns an instance of this fragment
     *
     * @param filterOption Type of option to display
     * @return FilterListFragment for the specified option at hand
     */
    public static FilterListFragment newInstance(int filterOption) {
        FilterListFragment fragment = new FilterListFragment();
        Bundle args = new Bundle();
        args.putInt(FILTER_OPTION, filterOption);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sets up the list by building the adapter and adding the options
     */
    private void setupList() {

        Context context = getContext();

        if (context != null) {

            // The adapter reads and writes selections straight on the view model. Unlike
            // FilterOptionsFragment, there is no local copy and no Apply step.
            adapter = new FilterSectionAdapter(getContext(), new FilterListener() {

                @Override
                public boolean isSelected(FilterItem item) {

                    if (filterOption == 0) {
                        // For option 0, every non-header row is a FilterOptionItem built with a
                        // day key, which makes this cast hold.
                        return viewModel.getSelectedDays().contains(((FilterOptionItem) item).getKey());
                    } else if (item.getType() == 4) {
                        return viewModel.getWheelchair();
                    } else if (item.getType() == 5) {
                        return viewModel.getElevator();
                    } else if (item.getType() == 3) {
                        return viewModel.getSelectedCuisines().contains(item.getTitle());
                    } else if (item.getType() == 2) {
                        return viewModel.getSelectedOffers().contains(item.getTitle());
                    }

                    return false;
                }

                @Override
                public void onPeopleCountChanged(int newCount) {

                    // The count is written through immediately on each increment or decrement.
                    viewModel.setPeopleCount(newCount);
                }

                @Override
                public void onItemClicked(FilterItem item) {

                    if (filterOption == 0) {
                        viewModel.toggleDay(((FilterOptionItem) item).getKey());
                    } else if (filterOption == 1) {
                        if (item.getType() == 4) {
                            viewModel.setWheelchair(!viewModel.getWheelchair());
                        } else if (item.getType() == 5) {
                            viewModel.setElevator(!viewModel.getElevator());
                        }
                    } else if (filterOption == 3) {
                        viewModel.toggleCuisine(item.getTitle());
                    } else if (filterOption == 2) {
                        viewModel.toggleOffer(item.getTitle());
                    }
                }

            }, filterOption);


            // Only options 0 and 1 have built-in rows. Option 1 needs its count before the adapter
            // is attached, and options 2 and 3 get their rows appended here.
            if (filterOption == 1) {
                adapter.setPeopleCount(viewModel.getPeopleCount());
            } else if (filterOption == 3) {
                adapter.addCuisines(context, viewModel.getCuisines());
            } else if (filterOption == 2) {
                adapter.addOffers(context, viewModel.getOfferList());
            }

            // A one-column staggered grid lays rows out as a plain vertical list.
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Closes the screen and clears the filters
     */
    private void clearFilters() {

        navigateBack();
        // The view model is activity-scoped, so the opening screen sees the cleared filters.
        viewModel.clearFilters();
    }

    /**
     * Closes the screen
     *
     * @param ignored Ignored view
     */
    private void onBackClicked(View ignored) {

        navigateBack();
    }

    /**
     * Called when the close button has been clicked
     *
     * @param ignored Ignored view
     */
    private void onCloseClicked(View ignored) {

        navigateBack();
    }

    /**
     * Called when the "Clear" button has been clicked
     *
     * @param ignored Ignored view
     */
    private void onClearClicked(View ignored) {

        clearFilters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_options, container, false);

        // We obtain the filter type and the view model to use
        Bundle args = getArguments();
        // Without arguments setupList is not called, and the list gets no adapter.
        if (args != null) {

            FragmentActivity activity = getActivity();

            if (activity != null) {
                // Every option uses AttractionsViewModel, shared with the activity.
                viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AttractionsViewModel.class);

                filterOption = args.getInt(FILTER_OPTION);
            }

            // setupList needs the binding, the view model and filterOption set above, so it must
            // run after them.
            setupList();
        }

        // We setup the listeners for the various buttons
        binding.leftButton.setOnClickListener(this::onBackClicked);
        binding.centreButton.setOnClickListener(this::onCloseClicked);
        binding.rightButton.setOnClickListener(this::onClearClicked);

        // Add a listener to apply the appropriate title elevation when scrolling
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The same elevation rule as FilterOptionsFragment applies: raised while the list is
            // scrolled away from the top, and 0 at the top.
            private int appBarElevation = getResources().getDimensionPixelSize(R.dimen.search_app_bar_elevation);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                if (recyclerView.canScrollVertically(-1)) {
                    if (ViewCompat.getElevation(binding.appBar) != appBarElevation) ViewCompat.setElevation(binding.appBar, appBarElevation);
                } else {
                    ViewCompat.setElevation(binding.appBar, 0);
                }
            }
        });

        return binding.getRoot();
    }
}
