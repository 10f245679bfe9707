/*
 * Shows a pass's attractions by hosting ViewPassAttractionsFragment, which it builds from a title
 * and an attraction id array taken from its intent extras. In onCreate, views are bound, the
 * Dagger component injects the activity and only then is the view model created, because
 * initViewModel throws while the factory is unset. The activity is also the fragment's host, so it
 * opens listing details, and it handles the bottom sheet's itinerary choice. That choice looks up
 * the listing on a background thread and then shows a snackbar on the UI thread.
 */
package com.wellavel.lpg.features.mypasses.viewbyoattractions;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import javax.inject.Inject;

import app.ui.AppUiUtils;
import app.ui.ViewModelFactory;

import uk.co.omobile.thelondonpass.R;

public class ViewPassAttractionsActivity extends BaseActivity implements ViewPassAttractionsView, MoreOptionsBottomSheet.ItineraryChosenListener {

    /**
     * Set by the app component's inject call in onCreate; initViewModel relies on it being
     * non-null.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.fl_view_build_your_own_attractions_fragment_container)
    ViewGroup root;

    private ViewPassAttractionsViewModel viewModel;

    @Override
    public void openListingDetails(int position) {
        startActivity(ListingDetailsActivity.newIntent(this, position));
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_view_build_your_own_attractions_fragment_container;
    }

    /**
     * The view model is scoped to this activity through ViewModelProviders, so a fragment asking
     * for the same class with the activity as scope would get the same instance.
     */
    public void initViewModel() {
        if (viewModelFactory == null) {
            throw new RuntimeException("Error: Be sure to call getAppComponent().inject(Fragment.this) before initialising the view model");
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ViewPassAttractionsViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_build_your_own_attractions);
        ButterKnife.bind(this);

        ((LPG) getApplicationContext()).getAppComponent().inject(ViewPassAttractionsActivity.this);

        // Must follow the inject call above, otherwise viewModelFactory is still null and
        // initViewModel throws.
        initViewModel();

        Bundle extras = getIntent().getExtras();

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. Without extras, no fragment is added and the
        // container stays empty.
        if (savedInstanceState == null && extras != null) {
            String title = extras.getString("arg_title");
            int[] attractionIds = extras.getIntArray("arg_attraction_ids");
            ViewPassAttractionsFragment fragment = ViewPassAttractionsFragment.newInstance(title, attractionIds);
            replaceFragment(fragment, false, true);
        }
    }

    @Override
    public void onItineraryChosen(int index, String name) {
        // getListing runs on a new thread per choice, off the main thread, and the result is
        // handed back to the UI thread because the snackbar touches views.
        new Thread(() -> loadThumbnailByIndex(index, name)).start();
    }

    private void loadThumbnailByIndex(final int index, String name) {
        Listing listing = viewModel.getListing(index);
        runOnUiThread(() -> loadThumbnail(name, listing));
    }

    /**
     * root, the bound fragment container, is the snackbar's anchor view; the listing supplies the
     * thumbnail URL shown beside the title.
     */
    private void loadThumbnail(String title, Listing listing) {
        AppUiUtils.showListingAddedSnackbar(ViewPassAttractionsActivity.this, root, title, listing.getThumbnailImageUrl());
    }

}
