/*
 * Hosts the fragment that lets the user buy or sync another pass, and turns its choices into
 * navigation. The sync and buy choices open LorriNexActivity with a start type, and the web
 * choices open the web page viewer. A result code of 406 from a returning activity shows the hard
 * update prompt.
 */
package com.wellavel.lpg.features.lorrinex.buyorsyncanother;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.WebPageViewerActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;

import uk.co.omobile.thelondonpass.R;

import app.ui.ActivityUtils;
import app.ui.AppUiUtils;

public class BuyOrSyncAnotherPassActivity extends BaseActivity implements BuyOrSyncAnotherPassCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_or_buy_another_pass);

        getAppComponent().injectBuyOrSyncAnotherPassActivity(this);

        ActivityUtils.applyWindowStyle(this);

        // This is skipped on recreation, so the restored fragment is not replaced by a new one.
        if (savedInstanceState == null) {
            replaceFragment(BuyOrSyncAnotherPassFragment.newInstance(), false, false);
        }
    }

    @Override
    public void openLorriNex() {
        Intent intent = new Intent(this, LorriNexActivity.class);
        // Type 0 makes LorriNexActivity open physical pass sync.
        intent.putExtras(LorriNexActivity.createArguments(0));
        startActivity(intent);
    }

    @Override
    public void openBuyPass() {
        Intent intent = new Intent(this, LorriNexActivity.class);
        // Type 1 makes LorriNexActivity open digital pass sync.
        intent.putExtras(LorriNexActivity.createArguments(1));
        startActivity(intent);
    }

    @Override
    public void openWebPage() {
        // The intent is built with the application context but started from this activity.
        startActivity(WebPageViewerActivity.newIntent(getApplicationContext()));
    }

    @Override
    protected int getContainerId() {
        return R.id.sync_or_buy_another_pass_container;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is checked for any request code; all other result codes are ignored.
        if (resultCode == 406) {
            AppUiUtils.showUpdatePrompt(this, "hard_update_prompt");
        }
    }
}
