/*
 * Shows the splash animation and, once it has played, sends the user to the next screen. onCreate
 * starts AppsFlyer, injects dependencies, sets the themed window background and registers a
 * listener on the Lottie loader. Only the listener's end callback calls goToNextScreen. That
 * method sets up analytics, queues a background sync when stored data is stale, opens exactly one
 * destination and then finishes this activity, so back navigation does not return here.
 */
package com.wellavel.lpg;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.features.appintro.AppIntroActivity;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.forceupgrade.GoCityRedirectActivity;
import com.wellavel.lpg.features.forceupgrade.UpgradeRequiredActivity;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import tracking.LifecycleTracker;
import upgrade.GoCityChecker;
import upgrade.UpgradeChecker;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class SplashScreenActivity extends BaseActivity {

    @Inject
    public AppPreferences userPrefs;
    @Inject
    public UpgradeChecker upgradeChecker;
    @Inject
    public GoCityChecker goCityChecker;

    /**
     * Destinations are checked in priority order: a required upgrade wins over the redirect check,
     * and both win over the intro. MainActivity opens only when the intro is marked as skipped.
     * For example, with no upgrade needed, no redirect and the intro not yet skipped, the prospect
     * lifecycle stage is recorded and AppIntroActivity opens.
     */
    private void goToNextScreen() {
        AnalyticsTracker.setUp(this, userPrefs, null);

        // enqueueSync registers unique periodic work that replaces any existing schedule with the
        // same name, so calling it on every stale launch still leaves one schedule.
        if (userPrefs.isSyncStale()) {
            SyncWorker.enqueueSync(getApplicationContext());
        }
        Intent intent;

        if (upgradeChecker.isUpgradeRequired()) {
            intent = new Intent(this, UpgradeRequiredActivity.class);
        } else if (goCityChecker.shouldRedirect()) {
            intent = new Intent(this, GoCityRedirectActivity.class);
        } else if (!userPrefs.isSkipAppIntro()) {
            trackProspectStage();
            intent = new Intent(this,AppIntroActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void makeStatusBarTranslucent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private void trackProspectStage() {
        LifecycleTracker.setUserProperty("lifecycle_stage", "PROSPECT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsFlyerLib.getInstance().start(this);
        setContentView(R.layout.activity_splash_screen);
        ((LPG) getApplicationContext()).getAppComponent().inject(this);
        getWindow().setBackgroundDrawable(AppUiUtils.resolveThemeDrawable(this, R.attr.SplashBackground));
        makeStatusBarTranslucent();
        LottieAnimationView loader = findViewById(R.id.loader);
        loader.addAnimatorListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end of the animation triggers navigation; the start, cancel and repeat
                // callbacks are left empty.
                goToNextScreen();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    protected int getContainerId() {
        return 0;
    }
}
