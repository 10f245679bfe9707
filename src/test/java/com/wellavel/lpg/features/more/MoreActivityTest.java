package com.wellavel.lpg.features.more;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.urbanairship.UAirship;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.more.appinfo.AppInfoFragment;
import com.wellavel.lpg.features.more.currency.CurrencyFragment;
import com.wellavel.lpg.features.more.feedback.FeedbackFragment;
import com.wellavel.lpg.features.more.help.HelpFragment;
import com.wellavel.lpg.features.more.language.LanguageFragment;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterActivity;
import com.wellavel.lpg.ui.FeedbackInputText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.widget.EditText;

import app.ui.AppPreferences;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test reads the default SharedPreferences file, the same one the preferences checks
     * expect the screens to write to.
     */
    private final AppPreferences preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));

    private ActivityController<MoreActivity> open(int section) {
        ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class,
                new Intent(app, MoreActivity.class).putExtra("navigate_to", section)).setup();
        Device.settle(app, 1500);
        return more;
    }

    private static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.more_container);
    }

    @Test
    public void eachSectionOpensFromItsNavigateToValue() {
        // Values 1 to 4 and 7 map to interests, language, currency, help and feedback, and 6 is
        // also expected to show language. 8 starts MessageCenterActivity instead of showing a
        // fragment, so earlier launches are cleared first and the popped intent belongs to it.
        assertTrue(shown(open(1).get()) instanceof SelectInterestsFragment);
        assertTrue(shown(open(2).get()) instanceof LanguageFragment);
        assertTrue(shown(open(3).get()) instanceof CurrencyFragment);
        assertTrue(shown(open(4).get()) instanceof HelpFragment);
        assertTrue(shown(open(7).get()) instanceof FeedbackFragment);
        assertTrue(shown(open(6).get()) instanceof LanguageFragment);
        shadowOf(app).clearNextStartedActivities();
        open(8);
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The text is taken from one instance and the fragment type from a second one. The info
        // must contain the version string and the Urban Airship channel id.
        String info = Screen.texts(open(5).get());
        assertTrue(shown(open(5).get()) instanceof AppInfoFragment);
        assertTrue(info, info.contains("1.3.94"));
        assertTrue(info, info.contains(UAirship.shared().getChannel().getId()));
    }

    @Test
    public void choosingALanguageFlagsALanguageSyncAndRecreatesInThatLocale() {
        ActivityController<MoreActivity> language = open(2);
        // Tapping French is expected to save "fr", flag a language sync and finish with RESULT_OK.
        // A help screen cycled through stop and restart afterwards must come back in the fr
        // locale.
        Screen.tap(language.get(), "French");
        Device.settle(app, 500);

        assertEquals("fr", preferences.getLanguage());
        assertTrue(preferences.isSyncLanguage());
        assertTrue(language.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(language.get()).getResultCode());

        // A screen left behind restarts in the new locale.
        ActivityController<MoreActivity> behind = open(4);
        behind.pause().stop().restart().start().resume();
        Device.settle(app, 500);
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void helpListsTheSyncedGuidesAndOpensOneWithItsList() {
        Content.sync(app);
        MoreActivity help = open(4).get();
        String list = Screen.texts(help);
        assertTrue(list, list.contains("How to use your pass"));
        assertTrue(list, list.contains("Planning your days"));
        // The help list must show the guide titles but not that question. Tapping a guide shows
        // its contents.
        assertFalse(list, list.contains("When does my pass start?"));

        Screen.tap(help, "How to use your pass");
        Device.settle(app, 1000);
        String details = Screen.texts(help);
        assertTrue(details, details.contains("Show the barcode"));
    }


    @Test
    public void feedbackWithAnEmptyFieldIsBlockedAndAFullOneReachesTheServer() {
        Content.sync(app);
        MoreActivity feedback = open(7).get();
        // With only name and e-mail filled, Send must show "Required field" and the server must
        // record no feedback. Once content is added, exactly one item carrying the text arrives
        // and a thank-you shows.
        input(feedback, R.id.feedback_name).setText("Ann");
        input(feedback, R.id.feedback_email).setText("ann@example.com");
        Screen.tap(feedback, "Send");
        Device.settle(app, 2000);
        assertTrue(Screen.texts(feedback).contains("Required field"));
        assertEquals(0, standIn.server.feedback().size());

        input(feedback, R.id.feedback_content).setText("Great app");
        Screen.tap(feedback, "Send");
        Device.settle(app, 3000);
        assertEquals(1, standIn.server.feedback().size());
        assertTrue(standIn.server.feedback().toString().contains("Great app"));
        assertTrue(Screen.texts(feedback).contains("Thank you!"));
    }

    /**
     * The feedback fields wrap their EditText, so the search descends from the given view. It
     * returns null when none is found, and setText would then throw.
     */
    private static EditText input(MoreActivity activity, int id) {
        return findEditText(activity.findViewById(id));
    }

    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aChosenCurrencyIsSavedWithItsSymbol() {
        Content.sync(app);
        MoreActivity currency = open(3).get();
        // The currency row is tapped by its label and then saved. The code and the symbol are
        // stored as separate preferences.
        Screen.tap(currency, "EUR (€)");
        Screen.tap(currency, "Save");
        Device.settle(app, 500);
        assertEquals("EUR", preferences.getCurrency());
        assertEquals("€", preferences.getCurrencySymbol());
    }
}
