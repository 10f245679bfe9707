/*
 * Hosts the details screen for one listing. onCreate injects dependencies, binds the container
 * view and reads the listing id and launch source from the intent. On a fresh start it loads the
 * listing on a background thread and then swaps in an attraction or offer fragment on the UI
 * thread. As the navigator it opens dialer, email, web, booking, itinerary and listings screens.
 * Itinerary results and the chosen-itinerary callback show snackbar banners whose listing lookups
 * also run off the main thread. The view model holds the current listing that booking reads.
 */
package com.wellavel.lpg.features.listingdetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.wellavel.lpg.LPG;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.WebPageViewerActivity;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryActivity;
import com.wellavel.lpg.features.listingdetails.fragments.ListingOfferFragment;
import com.wellavel.lpg.features.listingdetails.fragments.AttractionDetailsFragment;
import com.wellavel.lpg.features.offers.BookNowActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.ViewModelFactory;
import app.ui.AppUiUtils;

import timber.log.Timber;

import analytics.EventTracker;

import uk.co.omobile.thelondonpass.R;

public class ListingDetailsActivity extends BaseActivity implements
        ListingDetailsNavigator,
        MoreOptionsBottomSheet.ItineraryChosenListener {

    /**
     * Supplied by the app component's inject call in onCreate; setupViewModel throws if it is
     * still null.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    private ListingDetailsViewModel viewModel;

    /**
     * The fragment container, bound by ButterKnife; it anchors the snackbars and receives the
     * window insets listener.
     */
    @BindView(R.id.content_fragment)
    FrameLayout root;

    /**
     * Top system-window inset from the latest insets pass, used as the offset for the
     * itinerary-added banner; 0 until insets arrive.
     */
    private int topInset;
    /**
     * Stays -1 until onCreate reads the id extra; mLaunchedFrom stays -1 unless the intent carries
     * a "from" extra.
     */
    private int mListingId = -1;
    private int mLaunchedFrom = -1;

    private void showDetailsFragment(Listing listing) {
        replaceFragment(createDetailsFragment(listing), false, false);
    }

    /**
     * Runs on a background thread started in onCreate. A launch source of 8474 reads the listing
     * through getListingFromSource, and any other value reads it by id. The listing is stored on
     * the view model before the fragment swap is posted to the UI thread.
     */
    private void loadListing() {
        Listing listing;
        if (mLaunchedFrom == 8474) {
            listing = viewModel.getListingFromSource(mListingId);
        } else {
            listing = viewModel.getListingById(mListingId);
        }

        // The listing may no longer exist
        if(listing == null) {
            // Records a non-fatal exception to Crashlytics with the id and launch source, then
            // closes the screen.
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("CA-446 fix didn't work, listing is empty, mListingId=" + mListingId + ", mLaunchedFrom=" + mLaunchedFrom));
            finish();
        } else {
            viewModel.setListing(listing);
            runOnUiThread(() -> showDetailsFragment(listing));
        }
    }

    private void showDetailsFragmentWithAnimation(Listing listing) {
        replaceFragment(createDetailsFragment(listing), true, true);
    }

    /**
     * Runs on the thread started by requestListing; an unknown id is ignored and the current
     * fragment stays.
     */
    private void loadListingById(int listingId) {
        Listing listing = viewModel.getListingById(listingId);
        if (listing == null) {
            return;
        }
        viewModel.setListing(listing);
        runOnUiThread(() -> showDetailsFragmentWithAnimation(listing));
    }

    /**
     * Only records the top inset; the insets are returned unchanged.
     */
    private WindowInsetsCompat onWindowInsetsApplied(View v, WindowInsetsCompat insets) {
        topInset = insets.getSystemWindowInsetTop();
        return insets;
    }

    private void showThumbnailBanner(String openingWhen, Listing listing) {
        AppUiUtils.showListingAddedSnackbar(this, root, openingWhen, listing.getThumbnailImageUrl());
    }

    /**
     * Runs off the main thread; the listing must exist, because showThumbnailBanner reads its
     * thumbnail URL.
     */
    private void loadThumbnailBanner(int listingId, final String openingWhen) {
        Listing listing = viewModel.getListingById(listingId);
        runOnUiThread(() -> showThumbnailBanner(openingWhen, listing));
    }

    private void setupWindowInsets() {
        // The translucent status flag lets content draw under the status bar; the listener on root
        // then captures the top inset.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewCompat.setOnApplyWindowInsetsListener(root, this::onWindowInsetsApplied);
    }

    /**
     * Only the id is set, so mLaunchedFrom stays -1 and loadListing looks the listing up by id.
     */
    public static Intent newIntent(Context context, int listingId) {
        Intent i = new Intent(context, ListingDetailsActivity.class);
        i.putExtra("listing_id_extra", listingId);
        return i;
    }

    /**
     * Picks the fragment by exact, case-sensitive type: "attraction" gives the attraction details,
     * "offer" gives the offer fragment, and any other value, such as "Offer", throws.
     */
    private Fragment createDetailsFragment(Listing listing) {

        String listingType = listing.getListingType();

        if (listingType.equals("attraction")) {
            return AttractionDetailsFragment.newInstance(listing.getId());
        } else if (listingType.equals("offer")) {
            return ListingOfferFragment.newInstance(listing.getId());
        } else {
            throw new RuntimeException(String.format("ListingType %s not supported.", viewModel.getListing().getListingType()));
        }
    }


    /**
     * A null intent shows nothing; missing extras or a missing name give an empty name. The
     * banner's listing lookup runs on a new thread.
     */
    private void handleItineraryResult(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            final String itineraryName = extras != null ? extras.getString("ITINERARY_NAME", "") : "";
            new Thread(() -> loadItineraryAddedBanner(itineraryName)).start();
        }
    }

    private void showItineraryAddedBanner(String itineraryName, Listing listing) {
        AppUiUtils.showListingAddedSnackbarWithOffset(this, root, itineraryName, listing.getThumbnailImageUrl(), topInset);
    }

    private void loadItineraryAddedBanner(final String itineraryName) {
        Listing listing = viewModel.getListingById(mListingId);
        runOnUiThread(() -> showItineraryAddedBanner(itineraryName, listing));
    }

    @Override
    public void callNumber(String telephone) {

        // ACTION_DIAL only opens the dialer with the number filled in. The click is tracked before
        // the attempt, so it is counted even when no dialer exists and the error is just logged.
        try {
            EventTracker.trackCallClicked();

            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + telephone));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public void openAddToItinerary(int listingId) {
        Intent intent = new Intent(this, AddListingToItineraryActivity.class);
        intent.putExtra("extra_listing_id", listingId);
        // The request code 61232 must match the check in onActivityResult for the banner to
        // appear.
        startActivityForResult(intent, 61232);
    }

    @Override
    public void openWebPage(String url) {
        Intent intent = new Intent(ListingDetailsActivity.this, WebPageViewerActivity.class);
        intent.putExtra("url_extra", url);
        startActivity(intent);
    }

    @Override
    public void sendEmail(String email) {
        // The click is tracked even when no app can handle the send intent, in which case nothing
        // opens.
        EventTracker.trackEmailClicked();

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("plain/text");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        if (sendIntent.resolveActivity(getPackageManager()) != null)
            startActivity(sendIntent);
    }


    @Override
    public void openWebsite(String url) {

        if (AppUiUtils.isValidUrl(url)) {
            EventTracker.trackWebsiteClicked();

            if (!url.contains("http")) {
                url = "https://" + url;
            }

            Intent intent = new Intent(ListingDetailsActivity.this, WebPageViewerActivity.class);
            intent.putExtra("url_extra", url);
            startActivity(intent);
        } else {
            View layout = getWindow().getDecorView().getRootView();
            AppUiUtils.showErrorSnackbar(layout, getString(R.string.invalid_url_error));
        }
    }

    @Override
    public void openHome() {
        Intent launch = MainActivity.createDeepLinkIntent(this, 3);
        launch.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        startActivity(launch);
    }

    @Override
    public void requestListing(int listingId) {
        // Loads on a new thread; a found listing replaces the fragment using the animated variant.
        new Thread(() -> loadListingById(listingId)).start();
    }

    @Override
    public void openListingsList(ArrayList<Listing> listings, String title, int currentListingId) {
        startActivity(ViewListingsActivity.createIntent(this, listings, title, currentListingId));
    }

    /**
     * Handles the result of adding the listing to an itinerary; a result code of 406
     * shows the update prompt.
     *
     * @param requestCode from the requesting activity
     * @param resultCode  from the returning activity
     * @param data        from the returning activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The itinerary banner needs both this request code and the result code 7733.
        if (requestCode == 61232 && resultCode == 7733) {
            handleItineraryResult(data);
        }

        // Checked apart from the request code, so a result from any activity started here can
        // trigger the prompt.
        if (resultCode == 406) {
            AppUiUtils.showUpdatePrompt(this, "hard_update_prompt");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds root and before setupWindowInsets uses
        // it.
        setContentView(R.layout.activity_attraction_details);

        ((LPG) getApplicationContext()).getAppComponent().inject(this);

        ButterKnife.bind(this);

        setupWindowInsets();
        // Must follow the inject call above, otherwise setupViewModel throws.
        setupViewModel();

        Intent intent = getIntent();

        if (intent != null) {
            // Without the id extra the screen finishes, but finish does not end this method, so
            // the rest of onCreate still runs.
            if (intent.hasExtra("listing_id_extra")) {
                mListingId = getIntent().getIntExtra("listing_id_extra", 0);
            } else {
                finish();
            }

            if (intent.hasExtra("from")) {
                mLaunchedFrom = getIntent().getIntExtra("from", -1);
            }
        }

        // On recreation the fragment manager restores the shown fragment from saved state, so the
        // listing is not loaded again.
        if (savedInstanceState == null) {
            new Thread(this::loadListing).start();
        }
    }

    @Override
    public void book() {
        // Books the listing held by the view model, which loadListing or loadListingById sets when
        // a lookup succeeds.
        openBooking(viewModel.getListing());
    }

    @Override
    public void openBooking(Listing listing) {
        Intent intent = null;

        // Bookings by "website", in any letter case, open a page, and an invalid URL shows an error
        // instead; any other booking type opens the in-app booking screen.
        if ("website".equalsIgnoreCase(listing.getBookingBy())) {

            if (AppUiUtils.isValidUrl(listing.getBookingAffiliateUrl())) {

                EventTracker.trackBookingClicked(listing);

                intent = new Intent(this, WebPageViewerActivity.class);
                intent.putExtra("url_extra", listing.getBookingAffiliateUrl());

            } else {
                View layout = getWindow().getDecorView().getRootView();
                AppUiUtils.showErrorSnackbar(layout, getString(R.string.invalid_url_error));
            }
        } else if (!TextUtils.isEmpty(listing.getBookingBy())) {
            intent = new Intent(this, BookNowActivity.class);
            intent.putExtra("attraction", listing);
        }

        if (intent != null) {
            // Started with request code 406; onActivityResult checks the result code 406
            // separately.
            startActivityForResult(intent, 406);
        }
    }

    @Override
    public void onItineraryChosen(int listingId, final String openingWhen) {
        // Follows the same thread hand-off as the itinerary result banner, but the snackbar is
        // shown without the inset offset.
        new Thread(() -> loadThumbnailBanner(listingId, openingWhen)).start();
    }

    public void setupViewModel() {
        if (viewModelFactory == null) {
            throw new RuntimeException("Error: Be sure to call getAppComponent().inject(Fragment.this) before initialising the view model");
        }

        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so a recreated activity keeps its stored listing.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ListingDetailsViewModel.class);
    }

    @Override
    protected int getContainerId() {
        // The same view id that is bound to root.
        return R.id.content_fragment;
    }
}
