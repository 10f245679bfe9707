/*
 * Hosts DataSyncFragment and passes on whether it should start a sync as soon as it is created.
 * The back button is ignored, so the screen only closes when the fragment finishes it.
 */
package com.wellavel.lpg.features.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.features.base.BaseActivity;

import uk.co.omobile.thelondonpass.R;

import app.ui.ActivityUtils;

public class DataSyncActivity extends BaseActivity {

    public static Intent newIntent(Context context, boolean startSyncOnLaunch) {
        Intent intent = new Intent(context, DataSyncActivity.class);
        // onCreate reads this back with a default of false, so an intent without it opens the
        // screen without starting a sync.
        intent.putExtra("start_sync_on_launch", startSyncOnLaunch);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);

        ActivityUtils.applyWindowStyle(this);

        if (savedInstanceState == null) {
            DataSyncFragment fragment = DataSyncFragment
                    .newInstance(getIntent().getBooleanExtra("start_sync_on_launch", false));
            replaceFragment(fragment, false, false);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.content_fragment;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
