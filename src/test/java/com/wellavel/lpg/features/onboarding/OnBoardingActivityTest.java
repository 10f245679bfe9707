/*
 * Robolectric tests of the onboarding screen's choices. Each choice either starts another screen
 * or swaps the fragment in the onboarding content container. `shown` reads that container, and
 * `passSyncTypeAfterTapping` reads the start type a pass choice passes to LorriNexActivity. The
 * pass intro is a ViewPager whose pages Next and Skip advance and back steps through.
 */
package com.wellavel.lpg.features.onboarding;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wellavel.lpg.WebPageViewerActivity;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private OnBoardingActivity open() {
        return Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
    }

    private static Fragment shown(OnBoardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.onboarding_content_fragment);
    }

    /**
     * Opens a fresh onboarding screen on each call, so successive choices do not share state, and
     * returns -1 if the start_fragment_type extra is missing.
     */
    private int passSyncTypeAfterTapping(String choice) {
        Screen.tap(open(), choice);
        Device.settle(app, 1000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LorriNexActivity.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("start_fragment_type", -1);
    }

    @Test
    public void eachPassChoiceOpensItsScreen() {
        // The digital pass choice passes start type 1 and the pass card choice passes 0.
        assertEquals(1, passSyncTypeAfterTapping("I have a digital pass"));
        assertEquals(0, passSyncTypeAfterTapping("I have a pass card"));

        OnBoardingActivity onboarding = open();
        Screen.tap(onboarding, "Skip");
        Device.settle(app, 1000);
        assertTrue(shown(onboarding) instanceof SelectInterestsFragment);
    }

    @Test
    public void thePassIntroStepsBackAPageAndLeadsToThePurchasePageOrTheInterests() {
        OnBoardingActivity onboarding = open();
        Screen.tap(onboarding, "I don't have a pass yet");
        Device.settle(app, 1000);
        assertTrue(shown(onboarding) instanceof PassIntroFragment);
        ViewPager pager = onboarding.findViewById(R.id.pager);

        Screen.tap(onboarding, "Next");
        // Back on page 1 of the intro must go back to page 0 and keep the intro, not leave it.
        onboarding.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(onboarding) instanceof PassIntroFragment);

        Screen.tap(onboarding, "Skip");
        // Skip jumps from page 0 straight to page 2, where the buy and not-now choices are.
        assertEquals(2, pager.getCurrentItem());
        Screen.tap(onboarding, "Buy a pass");
        assertEquals(WebPageViewerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Screen.tap(onboarding, "Not now");
        Device.settle(app, 1000);
        assertTrue(shown(onboarding) instanceof SelectInterestsFragment);
        // Not now swaps in the interests fragment and keeps the onboarding screen open.
        assertFalse(onboarding.isFinishing());
    }
}
