package com.wellavel.lpg;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.wellavel.lpg.features.appintro.AppIntroActivity;
import com.wellavel.lpg.features.forceupgrade.UpgradeRequiredActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppPreferences;
import testing.Device;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app at its launcher screen and returns the screen it opens once the animation ends. */
    private String nextScreen() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Device.settle(app, 3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensTheAppIntro() {
        assertEquals(AppIntroActivity.class.getName(), nextScreen());
    }

    @Test
    public void theSplashClosesOnceItOpensTheNextScreen() {
        // so that Back from the next screen leaves the app instead of showing a finished splash
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Device.settle(app, 3000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skippedIntroOpensTheMainScreen() {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveSkipAppIntro(true);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void unsupportedVersionOpensTheUpgradeScreen() {
        standIn.server.setMinimumVersion(2);
        // The first start syncs the server's settings, which name a version above this app's.
        nextScreen();
        Device.settle(app, 2000);
        assertEquals(UpgradeRequiredActivity.class.getName(), nextScreen());
    }
}
