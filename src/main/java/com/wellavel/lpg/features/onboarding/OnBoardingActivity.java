/*
 * Hosts the onboarding flow and implements OnboardingHost, so its fragments can ask it to swap the
 * screen in the onboarding container or to launch other activities. OnboardingHomeFragment is
 * shown on first creation. The pass intro and interests screens replace it, while syncing, the web
 * page and the main screen open as separate activities.
 */
package com.wellavel.lpg.features.onboarding;

import android.content.Intent;
import android.os.Bundle;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.WebPageViewerActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;

import app.ui.AppUiUtils;
import app.ui.ActivityUtils;

import uk.co.omobile.thelondonpass.R;

public class OnBoardingActivity extends BaseActivity implements OnboardingHost {

    @Override
    public void openMainActivity() {
        Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
        // With the task cleared, back from the main screen does not return to onboarding, and
        // finish ends this activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPassIntro() {
        replaceFragment(PassIntroFragment.newInstance(), true, false);
    }

    @Override
    public void openPhysicalSync() {
        Intent intent = new Intent(OnBoardingActivity.this, LorriNexActivity.class);
        // The physical and digital sync entries open the same activity and differ only in the
        // argument: 0 here and 1 below.
        intent.putExtras(LorriNexActivity.createArguments(0));
        startActivity(intent);
    }

    @Override
    public void openDigitalSync() {
        Intent intent = new Intent(OnBoardingActivity.this, LorriNexActivity.class);
        intent.putExtras(LorriNexActivity.createArguments(1));
        startActivity(intent);
    }

    @Override
    public void showInterests() {
        replaceFragment(SelectInterestsFragment.newInstance(), true, true);
    }

    @Override
    public void openWebPage() {

        // Without a connection the call does nothing; PassIntroFragment checks the network itself
        // and shows an error instead.
        if (AppUiUtils.isNetworkConnected(this)) {
            startActivity(WebPageViewerActivity.newIntent(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ActivityUtils.applyWindowStyle(this);

        if (savedInstanceState == null) {
            replaceFragment(OnboardingHomeFragment.newInstance(), false, false);
        }

    }

    @Override
    protected int getContainerId() {
        return R.id.onboarding_content_fragment;
    }
}
