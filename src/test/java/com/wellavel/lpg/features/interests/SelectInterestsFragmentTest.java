/*
 * Checks the interest picker in the two places it is shown. Opened from the More screen, a chosen
 * category is saved to AppPreferences and shown as chosen again on a later visit. In onboarding,
 * Next with nothing chosen opens the home screen and saves an empty set, and back finishes the
 * screen. Content is synced first in each test.
 */
package com.wellavel.lpg.features.interests;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.onboarding.OnBoardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.ui.AppPreferences;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectInterestsFragmentTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds More with navigate_to set to 1, which the tests rely on to reach the interests list,
     * and calls Device.settle before returning.
     */
    private MoreActivity openFromMore() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(app, MoreActivity.class).putExtra("navigate_to", 1)).setup().get();
        Device.settle(app, 1500);
        return more;
    }

    /** Visibility of the chosen mark on the row showing the category name. */
    private static int chosenMark(MoreActivity activity, String name) {
        // Walks only the list's attached children, so a row that is not laid out is not found and
        // the AssertionError below is thrown.
        View row = activity.findViewById(R.id.interests_list);
        for (int i = 0; i < ((androidx.recyclerview.widget.RecyclerView) row).getChildCount(); i++) {
            View child = ((androidx.recyclerview.widget.RecyclerView) row).getChildAt(i);
            // Rows are matched by content description against the name with its spaces removed;
            // for example, Historic Sites is looked for as HistoricSites.
            if (name.replace(" ", "").contentEquals(child.getContentDescription())) {
                return child.findViewById(R.id.set_interest_selected_icon).getVisibility();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void chosenInterestsAreSavedAndShownChosenAgain() {
        Content.sync(app);
        MoreActivity more = openFromMore();
        String list = Screen.texts(more);
        assertTrue(list, list.contains("Museums & Galleries") && list.contains("Historic Sites"));

        Screen.tap(more, "Historic Sites");
        // The chosen mark must show straight after the tap, before Next saves anything.
        assertEquals(View.VISIBLE, chosenMark(more, "Historic Sites"));
        Screen.tap(more, "Next");
        Device.settle(app, 500);
        AppPreferences preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));
        // Next must mark interests as set and store exactly the one category, after which the More
        // screen is finishing.
        assertTrue(preferences.hasSetInterests());
        assertEquals(1, preferences.getSelectedInterests().size());
        assertTrue(more.isFinishing());

        MoreActivity again = openFromMore();
        // A fresh More screen reads the saved choice back: the chosen row shows its mark and the
        // other's is GONE, not merely INVISIBLE.
        assertEquals(View.VISIBLE, chosenMark(again, "Historic Sites"));
        assertEquals(View.GONE, chosenMark(again, "Museums & Galleries"));
    }

    @Test
    public void inOnboardingNextOpensTheHomeAndBackLeaves() {
        Content.sync(app);
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        Screen.tap(onboarding, "Skip");
        Device.settle(app, 1500);
        Screen.tap(onboarding, "Next");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // With nothing picked, the stored selection must equal an empty set, not null.
        assertEquals(Collections.emptySet(), new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).getSelectedInterests());

        // A fresh onboarding screen, brought to the same point by Skip, is used to check back
        // separately from the Next path.
        OnBoardingActivity other = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        Screen.tap(other, "Skip");
        Device.settle(app, 1500);
        other.onBackPressed();
        // Back at this point must finish the onboarding activity.
        assertTrue(other.isFinishing());
    }
}
