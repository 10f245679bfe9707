/*
 * Starts the pass screens in one container. On first creation, onCreate reads an integer start
 * type from the intent extras. It adds a digital sync, physical sync or magic-link digital sync
 * fragment, or the home fragment when there are no extras at all. createArguments and createIntent
 * build the extras it reads, and createIntent also carries the magic-link token and version. Later
 * navigation asked for by the hosted fragments swaps fragments in the same container or starts
 * other activities.
 */
package com.wellavel.lpg.features.lorrinex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalPassFragment;
import com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalPassFragment;

import app.lorrinex.home.SelectInterestsHost;
import app.lorrinex.home.LorriNexHomeFragment;

import uk.co.omobile.thelondonpass.R;

import app.ui.ActivityUtils;
import app.ui.AppUiUtils;

public class LorriNexActivity extends BaseActivity implements SelectInterestsHost {

    /**
     * Only the start type is set: 0 selects physical sync and 1 selects digital sync in onCreate.
     */
    public static Bundle createArguments(int passType) {
        Bundle args = new Bundle();
        args.putInt("start_fragment_type", passType);
        return args;
    }

    /**
     * Type 3 is the value that makes onCreate read the token and version back out of these extras.
     */
    public static Intent createIntent(Context context, int passType, String magicLinkToken, String version) {
        Intent intent = new Intent(context, LorriNexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("start_fragment_type", passType);
        bundle.putString("magic_link_token", magicLinkToken);
        bundle.putString("magic_link_version", version);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passes);
        ActivityUtils.applyWindowStyle(this);

        // This runs only on first creation; after recreation the restored fragment is kept instead
        // of another being added over it.
        if (savedInstanceState == null) {

            Bundle extras = getIntent().getExtras();

            if (extras != null) {

                // getInt gives 0 when the key is absent, so extras without a start type open
                // physical sync. Values other than 0 to 3 add no fragment.
                int passType = extras.getInt("start_fragment_type");

                if (passType == 1) {
                    replaceFragment(SyncDigitalPassFragment.newInstance(), false, false);
                } else if (passType == 2) {
                    String orderNumber = extras.getString("order_number");
                    replaceFragment(SyncDigitalPassFragment.newInstanceWithOrderNumber(orderNumber), false, false);
                } else if (passType == 0) {
                    replaceFragment(SyncPhysicalPassFragment.newInstance(), false, false);
                } else if (passType == 3) {
                    // These keys are written by createIntent. The factory takes the version before
                    // the token, the reverse of the order they are read here.
                    String magicLinkToken = extras.getString("magic_link_token");
                    String version = extras.getString("magic_link_version");
                    replaceFragment(SyncDigitalPassFragment.newInstanceWithMagicLink(version, magicLinkToken), false, false);
                }

            } else {
                replaceFragment(LorriNexHomeFragment.newInstance(), false, false);
            }
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.passes_content_fragment;
    }

    @Override
    public void showHardUpdatePrompt() {
        AppUiUtils.showUpdatePrompt(this, "hard_update_prompt");
    }

    @Override
    public void openMoreScreen() {
        Intent intent = new Intent(this, MoreActivity.class);
        intent.putExtra("navigate_to", 7);
        startActivity(intent);
    }

    @Override
    public void openEmailApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);

        // With no matching email app, startActivity would throw ActivityNotFoundException, so the
        // call is skipped and nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void openHome() {
        Intent intent = MainActivity.createDeepLinkIntent(getApplicationContext(), 3);
        // If a MainActivity already exists in the task, the activities above it, this one
        // included, are finished and the task returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void openPhysicalSync() {
        // Unlike the first fragment added in onCreate, these swaps pass true for both
        // replaceFragment flags.
        replaceFragment(SyncPhysicalPassFragment.newInstance(), true, true);
    }

    @Override
    public void openDigitalSync() {
        replaceFragment(SyncDigitalPassFragment.newInstance(), true, true);
    }

    @Override
    public void openInterests() {
        replaceFragment(SelectInterestsFragment.newInstance(), true, true);
    }
}
