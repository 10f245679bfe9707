package filters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentFilterOptionsBinding;

import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.features.map.MapViewModel;
import com.wellavel.lpg.features.search.BaseSearchViewModel;
import com.wellavel.lpg.features.search.SearchViewModel;

import uk.co.omobile.thelondonpass.R;

/**
 * Shows a list of filters to the user
 */
public class FilterOptionsFragment extends BaseFragment2<BaseSearchViewModel> {

    // Parameter used to determine the type of search to display
    public final static String FILTER_OPTION_TYPE = "FILTER_OPTION_TYPE";

    // Bindings
    private FragmentFilterOptionsBinding binding;

    /**
     * These fields hold unapplied selections. They reach the view model only in applyFilters, so
     * closing any other way discards them.
     */
    private FilterAdapter adapter;

    private boolean offers;
    private boolean attractions;
    private boolean fastTrack;
    private boolean family;
    private boolean wheelchair;
    private boolean elevator;

    /**
     * Returns an instance of this fragment
     * @param filterOptionType Filter type
     * @return Fragment instance
     */
    public static FilterOptionsFragment newInstance(int filterOptionType) {
        // Option types: 1 uses MapViewModel, 0 uses SearchViewModel, and 2 and 3 both use
        // AttractionsViewModel.
        FilterOptionsFragment fragment = new FilterOptionsFragment();
        Bundle args = new Bundle();
        args.putInt(FILTER_OPTION_TYPE, filterOptionType);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Applies the selected filters and closes the screen
     */
    private void applyFilters() {

        // Update the state of the view model from the selected items
        viewModel.setOffers(offers);
        // All six values are written together before closing, so the view model receives the whole
        // selection at once.
        viewModel.setAttractions(attractions);
        viewModel.setFastTrack(fastTrack);
        viewModel.setFamily(family);
        viewModel.setWheelchair(wheelchair);
        viewModel.setElevator(elevator);

        navigateBack();
    }

    /**
     * Called when the close button has been clicked
     * @param ignored Ignored view
     */
    private void onCloseClicked(View ignored) {

        // Closes without writing the local selections to the view model.
        navigateBack();
    }

    /**
     * Called when the centre button has been clicked
     * @param ignored Ignored view
     */
    private void onDismissClicked(View ignored) {

        navigateBack();
    }

    /**
     * Called as soon as the user has hit "Apply"
     * @param view View clicked
     */
    private void onApplyClicked(View view) {

        applyFilters();
    }

    // Whether the offers and attractions filters are shown; false when the MapViewModel is used
    private boolean usesDefaultModel = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        // Retrieve the arguments used to determine the type of search being displayed
        Bundle args = getArguments();
        // Arguments are required because the filter type chooses the view model.
        if (args == null) {
            throw new RuntimeException("Please provide a valid viewmodel type.");
        }

        // Retrieve the activity to instantiate the view model
        FragmentActivity activity = getActivity();

        if (activity != null) {
            int filterType = args.getInt(FILTER_OPTION_TYPE);

            // Determine which view model to use
            if (filterType == 1) {
                // View models are fetched with the activity as owner, so this screen shares state
                // with the screen that opened it. The map model also hides the offers and
                // attractions rows.
                viewModel = ViewModelProviders.of(activity, viewModelFactory).get(MapViewModel.class);

                usesDefaultModel = false;
            } else if (filterType == 0) {
                viewModel = ViewModelProviders.of(activity, viewModelFactory).get(SearchViewModel.class);
            } else if (filterType == 2) {
                viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AttractionsViewModel.class);
            } else if (filterType == 3) {
                viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AttractionsViewModel.class);
            }
        }

        // We retrieve the saved instance state and set the values for it or the latest values set in the view model
        if (savedInstanceState != null && savedInstanceState.containsKey(FILTER_OFFERS)) {
            // Saved state takes priority over the view model, so unapplied toggles survive
            // recreation. Each key is checked separately, so a missing key falls back to the view
            // model value.
            offers = savedInstanceState.getBoolean(FILTER_OFFERS);
        } else {
            offers = viewModel.getOffers();
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(FILTER_ATTRACTIONS)) {
            attractions = savedInstanceState.getBoolean(FILTER_ATTRACTIONS);
        } else {
            attractions = viewModel.getAttractions();
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(FAST_TRACK)) {
            fastTrack = savedInstanceState.getBoolean(FAST_TRACK);
        } else {
            fastTrack = viewModel.getFastTrack();
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(FAMILY)) {
            family = savedInstanceState.getBoolean(FAMILY);
        } else {
            family = viewModel.getFamily();
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(WHEELCHAIR)) {
            wheelchair = savedInstanceState.getBoolean(WHEELCHAIR);
        } else {
            wheelchair = viewModel.getWheelchair();
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ELEVATOR)) {
            elevator = savedInstanceState.getBoolean(ELEVATOR);
        } else {
            elevator = viewModel.getElevator();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_options, container, false);

        // We initialise the adapter, pass down whether or not we display the offers and attractions filters and set listener to be notified of actions
        adapter = new FilterAdapter(getContext(), new FilterListener() {
            @Override
            public void onPeopleCountChanged(int newCount) {

            }

            @Override
            public boolean isSelected(FilterItem item) {
                // Selection is read from the local fields, not from the view model. The cases must
                // use the same type numbers as FilterAdapter.
                switch (item.getType()) {
                    case 7: return offers;
                    case 8: return attractions;
                    case 1: return fastTrack;
                    case 2: return family;
                    case 4: return wheelchair;
                    case 5: return elevator;
                    default: return false;
                }
            }

            @Override
            public void onItemClicked(FilterItem item) {

                toggleOption(item);
            }
        }, usesDefaultModel);
        binding.recyclerView.setAdapter(adapter);

        binding.leftButton.setOnClickListener(this::onCloseClicked);
        binding.centreButton.setOnClickListener(this::onDismissClicked);
        binding.rightButton.setOnClickListener(this::onApplyClicked);

        // We setup the listener to add an elevation once we start scrolling
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The elevation is read once, when the listener is created.
            private int appBarElevation = getResources().getDimensionPixelSize(R.dimen.search_app_bar_elevation);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(-1) is true whenever the list is not at the top. Elevation
                // is set only when it differs, and it is reset to 0 at the top.
                if (recyclerView.canScrollVertically(-1)) {
                    if (ViewCompat.getElevation(binding.appBar) != appBarElevation) ViewCompat.setElevation(binding.appBar, appBarElevation);
                } else {
                    ViewCompat.setElevation(binding.appBar, 0);
                }
            }
        });

        return binding.getRoot();
    }

    private void toggleOption(FilterItem item) {

        // Toggles the status of the option
        switch (item.getType()) {
            // This only flips the local field. The view model is unchanged until Apply.
            case 7: offers = !offers; break;
            case 8: attractions = !attractions; break;
            case 1: fastTrack = !fastTrack; break;
            case 2: family = !family; break;
            case 4: wheelchair = !wheelchair; break;
            case 5: elevator = !elevator; break;
        }
    }

    /**
     * These keys must match those read in onCreate.
     */
    private static final String FILTER_OFFERS = "FILTER_OFFERS";
    private static final String FILTER_ATTRACTIONS = "FILTER_ATTRACTIONS";
    private static final String FAST_TRACK = "FAST_TRACK";
    private static final String FAMILY = "FAMILY";
    private static final String WHEELCHAIR = "WHEELCHAIR";
    private static final String ELEVATOR = "ELEVATOR";

    /**
     * Saves the selected filters so they can be restored later
     * @param outState Bundle used for saving state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putBoolean(FILTER_OFFERS, offers);
        outState.putBoolean(FILTER_ATTRACTIONS, attractions);
        outState.putBoolean(FAST_TRACK, fastTrack);
        outState.putBoolean(FAMILY, family);
        outState.putBoolean(WHEELCHAIR, wheelchair);
        outState.putBoolean(ELEVATOR, elevator);
    }
}
