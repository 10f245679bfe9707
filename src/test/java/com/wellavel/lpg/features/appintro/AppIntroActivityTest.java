/*
 * Checks the three-page app intro in one sequence. Next moves the pager and the dot indicator, and
 * on the last page Skip gives way to Get started. Back steps back a page without closing, and Get
 * started saves the skip flag and opens onboarding. A splash screen started afterwards must read
 * that saved flag and go straight to the main screen, so these steps have to run in this order
 * within one test.
 */
package com.wellavel.lpg.features.appintro;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.viewpager.widget.ViewPager;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.SplashScreenActivity;
import com.wellavel.lpg.features.onboarding.OnBoardingActivity;
import com.wellavel.lpg.ui.CirclePagerIndicator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppPreferences;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void finishingTheIntroSavesTheSkipOpensOnboardingAndTheNextStartSkipsIt() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.intro_pager);
        CirclePagerIndicator indicator = intro.findViewById(R.id.intro_indicator);
        // One dot per intro page.
        assertEquals(3, indicator.getChildCount());

        Screen.tap(intro, "Next");
        Screen.tap(intro, "Next");
        Device.settle(app, 500);
        // Two taps of Next from the first page reach index 2, the last page.
        assertEquals(2, pager.getCurrentItem());
        // The indicator follows: the current page's dot has the selected look.
        assertSame(indicator.getChildAt(0).getLayoutParams(), indicator.getChildAt(1).getLayoutParams());
        // Identity is compared, not equality: dots 0 and 1 share one params object, and dot 2, the
        // current page, holds another.
        assertNotSame(indicator.getChildAt(0).getLayoutParams(), indicator.getChildAt(2).getLayoutParams());
        assertTrue(Screen.texts(intro).contains("Get started"));
        assertFalse(Screen.texts(intro).contains("Skip"));

        intro.onBackPressed();
        // Back on the last page moves to index 1 and leaves the activity open.
        assertEquals(1, pager.getCurrentItem());
        assertFalse(intro.isFinishing());

        Screen.tap(intro, "Next");
        Screen.tap(intro, "Get started");
        // Robolectric records the start instead of opening the screen, so its class is read from
        // the recorded intent.
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).isSkipAppIntro());

        // A fresh splash now finds the saved skip flag and, after its 3000 ms, opens the main
        // screen instead of the intro.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Device.settle(app, 3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
