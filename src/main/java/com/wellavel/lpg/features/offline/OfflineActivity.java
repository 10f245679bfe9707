/*
 * Shows the no-internet screen and reports back to the activity that started it through the result
 * code. Retry returns the refresh code passed in the intent, and back returns 5112.
 */
package com.wellavel.lpg.features.offline;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;

import app.offline.view.OfflineCallback;
import app.offline.view.OfflineNoInternetFragment;

import uk.co.omobile.thelondonpass.R;

public class OfflineActivity extends BaseActivity implements OfflineCallback {

    public static String REFRESH_CODE_ARG = "arg_offline_activity_refresh_code";

    /**
     * -1 means no code was supplied; onRetry then sets no result.
     */
    public int refreshCode = -1;

    @Override
    public void onBackPressed() {
        setResult(5112);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offers_no_internet);

        Intent intent = getIntent();
        if (intent != null) {
            // Read on each creation: the intent outlives a recreation, so a retry after one still
            // reports the code.
            refreshCode = intent.getIntExtra(REFRESH_CODE_ARG, -1);
        }

        // Only on first creation; after recreation the restored fragment is already in the
        // container.
        if (savedInstanceState == null) {
            replaceFragment(OfflineNoInternetFragment.newInstance(), false, false);
        }
    }

    @Override
    public void onRetry() {
        // Without a code the caller receives the default result, Activity.RESULT_CANCELED.
        if (refreshCode != -1) {
            setResult(refreshCode);
        }
        finish();
    }

    @Override
    protected int getContainerId() {
        return R.id.fl_offers_no_internet_container;
    }
}
