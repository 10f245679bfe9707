/*
 * Shows the details of one Go pass type. The caller builds a launch intent with the pass type
 * wrapped in a nested bundle, and on first creation onCreate unwraps it and hosts a details
 * fragment in the FrameLayout container. The fragment and presenter then drive the screen through
 * the view callbacks, which open listing screens or load a thumbnail. Thumbnail loading fetches
 * the listing from the presenter on a worker thread and hands the image work back to the UI
 * thread. The container view must be bound and the presenter injected in onCreate before any of
 * these callbacks run.
 */
package com.wellavel.lpg.features.buypass.gopassdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.bottomsheet.listing.ListingBottomSheetFragment;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import helpers.PassDataSource;
import helpers.ViewMessenger;

import java.util.ArrayList;

import javax.inject.Inject;

import uk.co.omobile.thelondonpass.R;

public class GoPassDetailsActivity
        extends BaseActivity
        implements GoPassDetailsView, ListingBottomSheetFragment.ListingListener {

    private static final String DATA_BUNDLE = "arg_bundle";
    private static final String DATA_GO_PASS_TYPE = "arg_go_pass_type";

    @Inject
    PassDataSource passDataSource;
    @Inject
    GoPassDetailsPresenter presenter;

    @BindView(R.id.fl_go_pass_details_fragment_container)
    FrameLayout mFragmentContainer;

    /**
     * The pass type goes inside a separate bundle stored under DATA_BUNDLE, not in a direct extra,
     * so onCreate must read it with getBundleExtra and then the same inner key.
     */
    public static Intent newIntent(Context context, GoPassType passType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_GO_PASS_TYPE, passType);
        Intent intent = new Intent(context, GoPassDetailsActivity.class);
        intent.putExtra(DATA_BUNDLE, bundle);
        return intent;
    }

    /**
     * Runs on the UI thread and loads the image against the bound container view, so
     * ButterKnife.bind in onCreate must already have run.
     */
    private void showThumbnail(String url, Listing listing) {
        String iconUrl = listing.getThumbnailImageUrl();
        ViewMessenger.loadImage(this, mFragmentContainer, url, iconUrl);
    }

    /**
     * Runs on the worker thread started by loadThumbnailAsync, which keeps presenter.getListing
     * off the UI thread; only the view work is posted back.
     */
    private void loadThumbnail(int listingId, String url) {
        Listing listing = presenter.getListing(listingId);
        runOnUiThread(() -> showThumbnail(url, listing));
    }

    @Override
    public void loadThumbnailAsync(int listingId, String url) {
        // Each call starts its own thread.
        new Thread(() -> loadThumbnail(listingId, url)).start();
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_go_pass_details_fragment_container;
    }

    @Override
    public void openListingDetails(int listingId) {
        Intent intent = ListingDetailsActivity.newIntent(this, listingId);
        startActivity(intent);
    }

    @Override
    public void openListings(ArrayList<Listing> listings, String title, int screenType) {
        Intent intent = ViewListingsActivity.createIntent(this, listings, title, screenType);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // 406 signals that a hard app update is required
        if (resultCode == 406) {
            ViewMessenger.showDialog(this, "hard_update_prompt");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_go_pass_details_activity);
        // Binding comes before injection and fragment setup, so mFragmentContainer is set before
        // any callback can use it.
        ButterKnife.bind(this);

        LPG app = (LPG) getApplicationContext();
        app.getAppComponent().inject(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(DATA_BUNDLE);
        // Runs only on first creation, because after a configuration change the fragment manager
        // restores the existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            if (bundle != null && bundle.containsKey(DATA_GO_PASS_TYPE)) {
                GoPassType passType = bundle.getParcelable(DATA_GO_PASS_TYPE);
                // A missing bundle, a missing key or a null pass type leaves the container empty
                // instead of failing.
                if (passType != null) {
                    GoPassDetailsFragment fragment = GoPassDetailsFragment.newInstance(passType);
                    replaceFragment(fragment, false, true);
                }
            }
        }
    }
}
