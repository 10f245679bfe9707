/*
 * Hosts the pass-buying flow in one fragment container. The select-passes type in the launch
 * intent picks the first fragment, and later view callbacks from the fragments swap in pass
 * details, checkout, payment options or search, or leave for other screens. The optional pass type
 * code and id from the intent are kept in fields and attached to the analytics events sent when
 * pass details or a summary is shown. Results of started activities, such as the add-address
 * screen, go to the fragment currently shown before the base class sees them.
 */
package com.wellavel.lpg.features.buypass.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.ViewPassTicket;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.buypass.purchase.checkout.CheckoutFragment;
import com.wellavel.lpg.features.interests.InterestsFragment;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.offers.AddAddressActivity;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;

import passdetails.PassDetailsFragment;

import helpers.CheckoutPresenter;
import helpers.StatusBarHelper;
import helpers.ViewMessenger;

import passselection.PaymentOptionsFragment;
import passselection.SelectPassTypesFragment;
import passselection.SelectPassesFragment;

import passtypelist.PassTypeListFragment;

import passlist.PassListFragment;

import javax.inject.Inject;

import analytics.PassAnalytics;

import uk.co.omobile.thelondonpass.R;

public class BuyPassActivity
        extends BaseActivity
        implements BuyPassView {
    @Inject
    CheckoutPresenter checkoutPresenter;

    /**
     * Sets only the select-passes type. In onCreate, 0 shows the pass list, 1 to 3 show a pass
     * type list, and any other value shows no fragment.
     */
    public static Intent newIntent(Context context, int selectPassesType) {
        Intent intent = new Intent(context, BuyPassActivity.class);
        intent.putExtra("arg_select_passes_type", selectPassesType);
        return intent;
    }

    /**
     * The analytics calls receive these defaults, 0 and empty, unless the launch intent had a pass
     * type code; with a code but no id, onCreate sets the id to -1.
     */
    private int passTypeId = 0;
    private String passTypeCode = "";

    /**
     * Used when the pass type is already known; the code also reaches the pass type list fragment
     * when the select-passes type is 1, 2 or 3.
     */
    public static Intent newIntentWithPassType(Context context, int selectPassesType, String passTypeCode, int passTypeId) {
        Intent intent = new Intent(context, BuyPassActivity.class);
        intent.putExtra("arg_select_passes_type", selectPassesType);
        intent.putExtra("arg_pass_type_code", passTypeCode);
        intent.putExtra("arg_pass_type_id", passTypeId);
        return intent;
    }

    @Override
    public void openListingDetails(int listingId) {
        Intent intent = ListingDetailsActivity.newIntent(this, listingId);
        startActivity(intent);
    }

    @Override
    public void showSearch() {
        InterestsFragment fragment = InterestsFragment.newInstance();
        replaceFragment(fragment, true, true);
    }

    @Override
    public void openMoreScreen() {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("navigate_to", 4);
        startActivity(intent);
    }

    @Override
    public void openAddAddress(Address address, String title) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("address_result", address);
        intent.putExtra("address_screen_title", title);
        // The address result comes back through onActivityResult below, which forwards request
        // code 6584 and its data to the current fragment.
        startActivityForResult(intent, 6584);
    }

    @Override
    public void openLorriNex(String voucherCode) {
        // The voucher code travels as the order_number extra, added on top of the intent that
        // LorriNexActivity.createIntent builds.
        Intent lorriNexIntent = LorriNexActivity.createIntent(getApplicationContext(), 2, null, null).putExtra("order_number", voucherCode);
        startActivity(lorriNexIntent);
    }

    @Override
    public void openEmailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // Without this check, startActivity would throw ActivityNotFoundException on a device with
        // no email app; here nothing happens instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void openMainScreenAndFinish() {
        Intent mainIntent = MainActivity.newIntent(this, 4);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
        // task, and finish also removes this screen, so back does not return to the purchase flow.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void finishWithUpdatePrompt() {
        // 406 tells the caller that a hard app update is required
        setResult(406, new Intent());
        finish();
    }

    @Override
    public void showCheckout(ViewPassTicket passDetails) {
        PassAnalytics.trackCheckout(this, checkoutPresenter, passDetails);
        CheckoutFragment checkoutFragment = CheckoutFragment.newInstance(passDetails);
        replaceFragment(checkoutFragment, true, true);
    }

    @Override
    public void showPassDetails(ViewPassTicket passDetails, boolean isKidsPass) {
        // Sends the pass type code and id captured in onCreate, which are still the field defaults
        // when the intent had no code.
        PassAnalytics.trackPassTicket(this, checkoutPresenter, passDetails, passTypeCode, passTypeId);
        PassDetailsFragment fragment = PassDetailsFragment.newInstance(passDetails, isKidsPass);
        replaceFragment(fragment, true, true);
    }

    @Override
    public void showPassSummary(ViewPassTicket passDetails) {
        PassAnalytics.trackPassTicket(this, checkoutPresenter, passDetails, passTypeCode, passTypeId);
        PassDetailsFragment fragment = PassDetailsFragment.newInstance(passDetails);
        replaceFragment(fragment, true, true);
    }

    @Override
    public void showPassTypes() {
        SelectPassTypesFragment fragment = SelectPassTypesFragment.newInstance();
        replaceFragment(fragment, false, true);
    }

    @Override
    public void showPaymentOptions() {
        PaymentOptionsFragment fragment = PaymentOptionsFragment.newInstance();
        replaceFragment(fragment, true, false);
    }

    @Override
    public void showSelectPassTypes() {
        SelectPassesFragment fragment = SelectPassesFragment.newInstance();
        replaceFragment(fragment, true, false);
    }

    @Override
    public void openMainScreen() {
        // Unlike openMainScreenAndFinish, this does not finish the screen; CLEAR_TOP still removes
        // it if an existing MainActivity lies below it in the task.
        Intent mainIntent = MainActivity.newIntent(getApplicationContext(), 3);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_buy_pass_activity_fragment_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_pass);
        getAppComponent().inject(this);

        Intent activityIntent = getIntent();
        // Without an intent, no fragment is added and the status bar colour is not set.
        if (activityIntent == null) return;
        if (savedInstanceState == null) {
            // The code and id are read only on first creation; after recreation the fields return
            // to their defaults, because nothing here saves them.
            if (activityIntent.hasExtra("arg_pass_type_code")) {
                passTypeCode = activityIntent.getStringExtra("arg_pass_type_code");
                passTypeId = activityIntent.getIntExtra("arg_pass_type_id", -1);
            }
            // A missing extra gives -1, which matches neither branch below, so the container stays
            // empty.
            int arg = activityIntent.getIntExtra("arg_select_passes_type", -1);
            StatusBarHelper.setStatusBarColor(this,
                    ViewMessenger.getThemeColor(this, R.attr.SelectPassesBackgroundColor));

            if (arg == 0) {
                PassListFragment fragment = PassListFragment.newInstance();
                replaceFragment(fragment, false, false);
            } else if (arg == 1 ||
                    arg == 2 ||
                    arg == 3) {
                // This local shadows the field and reads the extra again, so it is null when the
                // intent had no code.
                String passTypeCode = activityIntent.getStringExtra("arg_pass_type_code");
                PassTypeListFragment fragment = PassTypeListFragment.newInstance(arg, passTypeCode);
                replaceFragment(fragment, false, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current fragment handles the result first, then the base class; this is how the
        // address result from openAddAddress reaches the fragment that asked for it.
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
