/*
 * Shows one stored itinerary: onCreateView reads the id and edit flag from the arguments, asks the
 * view model for the itinerary, then fills the title, a duration and count header and a
 * reorderable list. List items are wrapped on a background thread and handed to the adapter on the
 * UI thread. Deleting an item, leaving edit mode and renaming all end in saveChanges. saveChanges
 * passes the adapter's position map to the view model and refreshes the header from the saved
 * result. The binding, the adapter and the view model's current itinerary are shared state that
 * the later callbacks rely on.
 */
package com.wellavel.lpg.features.itinerarybuilder.viewitinerary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.ItineraryData;
import com.wellavel.lpg.data.models.ItineraryListing;
import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;
import com.wellavel.lpg.features.base.BaseFragment;

import app.databinding.FragmentViewItineraryBinding;
import app.itinerary.dialog.ChangeItineraryNameDialog;
import app.ui.AppUiUtils;
import app.ui.ItineraryItemTouchCallback;
import app.ui.LiveDataUtils;
import app.ui.SpacingItemDecoration;

import analytics.AnalyticsTracker;
import analytics.EventTracker;

import java.util.HashMap;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class ViewItineraryFragment extends BaseFragment<ViewItineraryViewModel, ViewItineraryNavigator> {

    /**
     * Callbacks the adapter uses to ask the fragment to begin a drag or to confirm deleting one
     * wrapped listing; setupRecyclerView supplies the implementation.
     */
    public interface ItineraryListingListener {

        void startReorder(ItineraryListingWrapper listingWrapper);

        void confirmDelete(ItineraryListingWrapper listingWrapper);
    }

    private FragmentViewItineraryBinding binding;
    private ItineraryListingAdapter itemAdapter;

    private void onRenameClicked(View view) {
        showRenameDialog();
    }

    /**
     * Handles the load result. The itinerary is stored on the view model before the views are
     * filled, because renameItinerary later reads and edits that stored copy. A null result means
     * no itinerary has that id, so the screen closes.
     */
    private void showItinerary(ItineraryData itineraryData) {
        if (itineraryData != null) {
            // Only itineraries with a non-zero deep link id are reported as viewed.
            if (itineraryData.getDeepLinkId() != 0) {
                EventTracker.trackItineraryViewed(itineraryData);
            }
            viewModel.setItinerary(itineraryData);
            binding.title.setText(itineraryData.getName());
            updateHeader(itineraryData);
            setupRecyclerView(itineraryData.getItineraryListing());
        } else {
            //The selected itinerary doesn't exist
            navigateBack();
        }
    }

    private void onPositionSelected(int position) {
        ViewItineraryNavigator nav = getNavigator();
        if (nav != null) {
            nav.openListingDetails(position);
        }
    }

    private void updateAdapter(List<ItineraryListingWrapper> wrappers) {
        itemAdapter.setListings(wrappers);
    }

    /**
     * Runs on the worker thread started at the end of setupRecyclerView, so wrapping happens off
     * the main thread while the adapter is only touched on the UI thread. If the fragment has no
     * activity by then, the wrappers are dropped.
     */
    private void prepareListings(List<ItineraryListing> listings) {
        Activity activity = getActivity();
        if (activity != null) {
            List<ItineraryListingWrapper> wrappers = viewModel.wrapListings(listings);
            activity.runOnUiThread(() -> updateAdapter(wrappers));
        }
    }

    /**
     * Receives the saved itinerary; a null result leaves the header as it was.
     */
    private void refreshSummary(ItineraryData data) {
        if (data != null) {
            updateHeader(data);
        }
    }

    /**
     * Creates a read-only screen: the edit flag is always false, so onCreateView hides the edit
     * button. The launch source is stored next to the id.
     */
    public static ViewItineraryFragment newInstanceLaunchedFrom(int itineraryId, int launchedFrom) {
        ViewItineraryFragment fragment = new ViewItineraryFragment();
        Bundle args = new Bundle();
        args.putInt("key_itinerary_id", itineraryId);
        args.putInt("launched_from", launchedFrom);
        args.putBoolean("key_can_edit_itinerary", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The canEdit flag decides in onCreateView whether the edit button stays visible.
     */
    public static ViewItineraryFragment newInstance(int itineraryId, boolean canEdit) {
        ViewItineraryFragment fragment = new ViewItineraryFragment();
        Bundle args = new Bundle();
        args.putInt("key_itinerary_id", itineraryId);
        args.putBoolean("key_can_edit_itinerary", canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Seeds the dialog with the title currently shown rather than the stored name. Nothing opens
     * when the fragment has no fragment manager.
     */
    private void showRenameDialog() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            ChangeItineraryNameDialog
                    .newInstance(binding.title.getText().toString())
                    .show(manager, "change_name_bottom_sheet");
        }
    }

    /**
     * Persists the current order and contents: the adapter's position-to-wrapper map goes to the
     * view model, and the header is refreshed from the result. A null map means nothing is saved.
     */
    private void saveChanges() {
        HashMap<Integer, ItineraryListingWrapper> wrapperByPosition = itemAdapter.wrappersByPosition();
        if (wrapperByPosition != null) {
            LiveDataUtils.observeOnce(viewModel.saveItinerary(wrapperByPosition), this::refreshSummary);
        }
    }

    /**
     * Without a context nothing changes. The count picks its noun from the list size, so 1 listing
     * gives "1" with the singular string and 3 give "3" with the plural string.
     */
    private void updateHeader(ItineraryData data) {
        Context context = getContext();

        if (context != null) {
            binding.duration.setText(AppUiUtils.formatDuration(context, data.getTotalEstimatedDuration()));
            binding.attractionCount.setText(String.format("%s %s",
                    data.getItineraryListing().size(),
                    data.getItineraryListing().size() == 1 ? context.getString(R.string.attraction_singular) : context.getString(R.string.attraction_plura)));
        }
    }

    /**
     * A true argument shows the edit label and hides rename; false shows done and reveals rename.
     * onEditToggleClicked passes the negation of the adapter's state, so while the list is
     * editable the button reads done.
     */
    private void setEditMode(boolean editable) {

        if (editable) {
            binding.editButton.setText(getString(R.string.edit));
            binding.renameButton.setVisibility(View.GONE);
        } else {
            binding.editButton.setText(getString(R.string.done));
            binding.renameButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideEditButton() {
        binding.editButton.setVisibility(View.GONE);
    }

    private void setupToolbar() {
        Context context = getContext();
        if (context != null) {
            AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.ToolbarIconColor);
            // The up arrow is tinted from theme attributes only when a context exists; the click
            // listener below is set either way and closes the screen.
            binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(context, R.attr.NavigationUpArrow, R.attr.ToolbarIconColor));
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void setupClickListeners() {
        binding.editButton.setOnClickListener(this::onEditToggleClicked);
        binding.renameButton.setOnClickListener(this::onRenameClicked);
    }

    private void loadItinerary(int itineraryId) {
        LiveDataUtils.observeOnce(viewModel.getItineraryById(itineraryId), this::showItinerary);
    }

    /**
     * Builds a new adapter sized by the listing count; its wrappers are set later by the
     * background thread started at the end. The same adapter backs the touch helper, the click
     * listener and the drag and delete callbacks.
     */
    private void setupRecyclerView(List<ItineraryListing> listings) {
        itemAdapter = new ItineraryListingAdapter(listings.size());
        binding.recyclerView.setAdapter(itemAdapter);
        itemAdapter.setClickListener(this::onPositionSelected);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItineraryItemTouchCallback(itemAdapter));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        itemAdapter.setWrapperListener(new ItineraryListingListener() {

            @Override
            public void startReorder(ItineraryListingWrapper listingWrapper) {
                // The holder is null when the row at that position is not currently laid out, and
                // then no drag starts.
                RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(itemAdapter.positionOf(listingWrapper));
                if (holder != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }

            @Override
            public void confirmDelete(ItineraryListingWrapper listingWrapper) {

                Context context = getContext();
                if (context != null) {
                    // One listener serves both buttons; only the positive button removes the item
                    // and saves, so cancelling just closes the dialog.
                    DialogInterface.OnClickListener dialogClickListener =
                            (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    itemAdapter.removeItem(listingWrapper);
                                    saveChanges();
                                }
                            };

                    new AlertDialog.Builder(context)
                            .setMessage(getString(R.string.are_you_sure_delete_listing_from_itinerary))
                            .setPositiveButton(R.string.yes, dialogClickListener)
                            .setNegativeButton(R.string.cancel, dialogClickListener)
                            .show();
                }
            }
        });

        Context context = getContext();

        if (context != null) {
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(context,
                    R.dimen.no_padding,
                    R.dimen.no_padding,
                    R.dimen.no_padding,
                    R.dimen.spacing_small));
        }

        // Started last, after itemAdapter has been assigned, so updateAdapter finds it set.
        new Thread(() -> prepareListings(listings)).start();
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    /**
     * Flips the adapter's editable state. Going from editable to not editable saves the new order;
     * entering edit mode saves nothing. Example: an editable screen toggled once shows done and
     * rename, toggled again shows edit and calls saveChanges.
     */
    private void onEditToggleClicked(View view) {
        itemAdapter.setEditable(!itemAdapter.isEditable());
        setEditMode(!itemAdapter.isEditable());
        if (!itemAdapter.isEditable()) {
            saveChanges();
        }
    }

    /**
     * Always shows the new name, but stores and saves it only when it differs from the stored
     * itinerary's name. Needs a non-null name and an itinerary already set by showItinerary.
     */
    public void renameItinerary(String newName) {
        binding.title.setText(newName);
        if (!newName.equals(viewModel.getItinerary().getName())) {
            viewModel.getItinerary().setName(newName);
            saveChanges();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first because every setup step below writes to the binding's views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_itinerary, container, false);

        // Injection runs before the view model and navigator are initialised, and both exist
        // before loadItinerary uses the view model.
        getComponent().inject(this);

        initViewModel(ViewItineraryViewModel.class);
        initNavigator(ViewItineraryNavigator.class);

        setupToolbar();
        setupClickListeners();

        Bundle args = getArguments();
        // Without arguments nothing is loaded and the edit button stays visible; a missing edit
        // flag reads as false and hides the button.
        if (args != null) {
            loadItinerary(args.getInt("key_itinerary_id"));

            if (!args.getBoolean("key_can_edit_itinerary")) {
                hideEditButton();
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first display.
        AnalyticsTracker.trackScreenView(getContext());
    }
}
