/*
 * Runs a paged booking form for one attraction. onCreate hands the listing from the intent to the
 * view model, sets up a pager that the user steps through with the next and back callbacks, and
 * observes availability responses that fill the pager. Pressing next on the last page asks the
 * view model to load availabilities. On success the checkout booking is fetched off the UI thread
 * and the availability screen opens; validation errors are instead written into the current
 * fragment's view. A 406 response ends the screen with that result code, and addresses picked on
 * the add-address screen return through onActivityResult into the view model.
 */
package com.wellavel.lpg.features.offers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.network.ApiResponse;
import com.wellavel.lpg.utils.NonSwipeableViewPager;

import helpers.ViewMessenger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.omobile.thelondonpass.R;

public class BookNowActivity
        extends BaseActivity
        implements BookNowView {
    private BookNowViewModel viewModel;
    private BookNowPagerAdapter pagerAdapter;
    private NonSwipeableViewPager viewPager;

    /**
     * Turns an error value into text. A String is used as is. For a Map, the first String key in
     * iteration order whose value is a List yields that list's first element; for example, a map
     * of email to a list holding Invalid email gives Invalid email. Anything else, including null
     * or a map with no such entry, gives the unknown-error string.
     */
    private String getErrorMessage(Object errorObject) {
        String errorValue = getString(R.string.unknown_error_has_occurred);
        if (errorObject instanceof String) {
            errorValue = (String) errorObject;
        } else if (errorObject instanceof Map) {
            Map map = (Map) errorObject;
            for (Object key : map.keySet()) {
                if (key instanceof String) {
                    Object errors = map.get(key);
                    if (errors instanceof List) {
                        List errorList = (List) errors;
                        return (String) errorList.get(0);
                    }
                }
            }
        }
        return errorValue;
    }

    private void observeAvailability() {
        // Bound to this activity's lifecycle, so responses arrive only while it is started, and
        // observation ends when it is destroyed.
        viewModel.getAvailabilitiesLiveData().observe(this, this::handleAvailabilityResponse);
    }

    private void handleAvailabilityResponse(ApiResponse<List<OfferAvailability>> response) {
        // 406 signals that a hard app update is required
        if (response.getCode() != 406) {
            List<OfferAvailability> list = response.getData();
            // An empty or missing list leaves the pager's current availabilities as they were.
            if (!ViewMessenger.isEmpty(list)) {
                pagerAdapter.setAvailabilities(list);
            }
        } else if (response.getCode() == 406) {
            setResult(406, new Intent());
            finish();
        }
    }

    @Override
    public void onNextPressed(final BookNowBottomSheet.BottomSheetLayout bottomSheetLayout) {
        WeakReference<BookNowBottomSheet.BottomSheetLayout> layoutWeakReference =
                new WeakReference<>(bottomSheetLayout);

        // Worked example: with 3 pages and page 2 current, nextCount is 3 and equals count, so
        // availabilities are loaded; from page 0 or 1 the pager just advances.
        final int count = pagerAdapter.getCount();
        final int pagerPageCurrentNum = viewPager.getCurrentItem();

        final int nextCount = pagerPageCurrentNum + 1;
        if (nextCount == count) {
            // With no network, nothing happens and the bottom sheet stays open.
            if (ViewMessenger.isNetworkAvailable(this)) {
                viewModel.loadAvailabilities(new BookNowViewModel.Callback() {
                    @Override
                    public void onAvailabilitiesLoaded(List<OfferAvailability> list) {
                        if (list != null) {
                            // The checkout booking is read on a worker thread, then the UI thread
                            // dismisses the sheet and navigates; a null list does neither, and the
                            // sheet stays open.
                            new Thread(() -> loadAvailabilities(bottomSheetLayout, list)).start();
                        }
                    }

                    @Override
                    public void onValidationErrors(HashMap<String, Object> errorsMap) {
                        // Posts one UI-thread task per non-empty key; each writes that key's
                        // message into the current fragment's view and dismisses the sheet, and a
                        // key is skipped when there is no fragment or view.
                        for (final String value : errorsMap.keySet()) {
                            if (!TextUtils.isEmpty(value)) {
                                Fragment fragment = getCurrentFragment();
                                if (fragment != null) {
                                    final View view = fragment.getView();
                                    if (view != null) {
                                        runOnUiThread(() -> showFieldError(errorsMap, value, view, bottomSheetLayout));
                                    }
                                }
                            }
                        }
                    }

                    private void loadAvailabilities(BookNowBottomSheet.BottomSheetLayout bottomSheetLayout,
                                                    List<OfferAvailability> list) {
                        final CheckoutOfferBooking booking = viewModel.getCheckoutBooking();
                        runOnUiThread(() -> continueWithAvailabilities(bottomSheetLayout,
                                list, booking));
                    }

                    private void continueWithAvailabilities(BookNowBottomSheet.BottomSheetLayout bottomSheetLayout,
                                                            List<OfferAvailability> list,
                                                            CheckoutOfferBooking booking) {
                        bottomSheetLayout.dismiss();

                        // Copied into an ArrayList because openAvailability and the availability
                        // intents take one for the parcelable list extra.
                        ArrayList<OfferAvailability> extendedList =
                                new ArrayList<>(list);

                        openAvailability(extendedList, booking);
                    }

                    private void showFieldError(HashMap<String, Object> errorsMap,
                                                String key,
                                                View fragmentView,
                                                BookNowBottomSheet.BottomSheetLayout bottomSheetLayout) {
                        Object fieldError = errorsMap.get(key);
                        String errorMessage = getErrorMessage(fieldError);
                        ViewMessenger.setViewText(fragmentView, errorMessage);
                        bottomSheetLayout.dismiss();
                    }
                });
            }
        } else {
            viewPager.setCurrentItem(nextCount, true);
            bottomSheetLayout.dismiss();
        }
    }

    @Override
    public void openAddAddress(Address address, String title, ArrayList<String> countryCodes) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("address_result", address);
        intent.putExtra("address_screen_title", title);
        intent.putExtra("address_screen_countries", countryCodes);
        startActivityForResult(intent, 6584);
    }

    @Override
    public void onBackPressedPage() {
        int pagerPageCurrentNum = viewPager.getCurrentItem();
        // Back from the first page closes the screen; from any later page it steps back one page
        // with animation.
        if (pagerPageCurrentNum == 0) {
            finish();
        } else {
            int backCount = pagerPageCurrentNum - 1;
            viewPager.setCurrentItem(backCount, true);
        }
    }

    public void openAvailability(ArrayList<OfferAvailability> availabilities,
                                 CheckoutOfferBooking booking) {
        // The first availability decides the variant. If its listing has a seating plan URL, the
        // image screen opens with that URL; otherwise, and for an empty list or a null first item,
        // the plain availability screen opens.
        if (!ViewMessenger.isEmpty(availabilities)) {
            OfferAvailability availability = availabilities.get(0);
            if (availability != null) {
                Listing listing = availability.getListing();
                if (listing.getBookingSeatingPlanUrl() != null) {
                    Intent intent = OffersAvailabilityActivity.newIntentWithImage(this,
                            availabilities, booking, listing.getBookingSeatingPlanUrl());
                    startActivity(intent);
                    return;
                }
            }
        }
        Intent intent = OffersAvailabilityActivity.newIntent(this, availabilities, booking);
        startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.id.book_now_content_view_pager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add-address request code is handled here, and it is not passed on; a cancelled
        // result leaves the view model's address unchanged, and other codes go to the base class.
        if (requestCode == 6584) {
            if (resultCode == RESULT_OK) {
                Address address = (Address) data.getSerializableExtra("address_result");
                viewModel.setAddress(address);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_now);
        getAppComponent().inject(this);

        viewModel = obtainViewModel(BookNowViewModel.class);
        pagerAdapter = new BookNowPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.book_now_content_view_pager);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to 10 pages on each side of the current one alive, so earlier form pages keep
        // their fragments instead of being destroyed and recreated as the user moves through.
        viewPager.setOffscreenPageLimit(10);

        Intent intent = getIntent();
        if (intent != null) {
            Listing listing = intent.getParcelableExtra("attraction");
            // Without an attraction listing, the view model gets no attraction and no observer is
            // registered, so the pager never receives availabilities.
            if (listing != null) {
                viewModel.setAttraction(listing);
                observeAvailability();
            }
        }
    }
}
