/*
 * Tests the home screen MainActivity on a screen with the h1600dp qualifier. The tests cover which
 * tab opens from the launch intent and from a later deep link, what opening without a tab shows,
 * which activity and extras each navigator method starts, and whether the more options sheet and
 * an itinerary choice appear. A tab is identified by the fragment in main_content, and a screen by
 * the component of the next recorded started activity. Tests that need listings store the london
 * location slug and sync content before the activity starts.
 */
package com.wellavel.lpg;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractions.AttractionsFragment;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.discover.DiscoverFragment;
import com.wellavel.lpg.features.map.MapActivity;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.more.MoreFragment;
import com.wellavel.lpg.features.offers.OffersFragment;
import com.wellavel.lpg.features.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.ui.AppPreferences;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MainActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The tab shown is whichever fragment currently sits in main_content.
     */
    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Settles before reading, so work the call queued can finish; each call removes one recorded
     * start.
     */
    private Intent nextScreen() {
        Device.settle(app, 1000);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensOnTheTabTheIntentNamesAndSwitchesTabs() {
        // The controller is kept so that a new intent can be delivered to the same running
        // activity further down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(app, MainActivity.TAB_DISCOVER)).setup();
        MainActivity main = controller.get();
        Device.settle(app, 1000);
        assertTrue(shownTab(main) instanceof DiscoverFragment);
        // The assertion relies on the tab constant also being the bottom navigation item id.
        assertEquals(MainActivity.TAB_DISCOVER, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        // Tapping the bottom bar label by its text switches the fragment in main_content.
        Screen.tap(main, "Offers");
        Device.settle(app, 1000);
        assertTrue(shownTab(main) instanceof OffersFragment);

        // A deep link reaches the running home screen, which shows the tab it names.
        controller.newIntent(MainActivity.createDeepLinkIntent(app, MainActivity.TAB_MORE));
        Device.settle(app, 1000);
        assertTrue(shownTab(main) instanceof MoreFragment);
    }

    @Test
    public void withoutATabOpensAttractions() {
        // A plain intent without a tab extra should show the attractions tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Device.settle(app, 1000);
        assertTrue(shownTab(main) instanceof AttractionsFragment);
    }

    @Test
    public void navigatorOpensTheScreensItNames() {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_ATTRACTIONS)).setup().get();
        Device.settle(app, 2000);
        // Starts recorded during launch are cleared, so each nextScreen call below returns only
        // what the preceding navigator call started.
        shadowOf(app).clearNextStartedActivities();

        // A listing that has only an id is enough, because the listings screen receives ids and
        // the check expects exactly [105].
        Listing zoo = new Listing();
        zoo.setId(105);
        ArrayList<Listing> listings = new ArrayList<>();
        listings.add(zoo);
        // openListings passes the listing ids on as the arg_listing_ids int array extra.
        main.openListings(listings, "Zoo", 3);
        Intent listingsScreen = nextScreen();
        assertEquals(ViewListingsActivity.class.getName(), listingsScreen.getComponent().getClassName());
        assertArrayEquals(new int[]{105}, listingsScreen.getIntArrayExtra("arg_listing_ids"));

        // Each navigator call is followed by exactly one nextScreen, so the recorded starts are
        // read in the order they were made.
        main.openSearch();
        assertEquals(SearchActivity.class.getName(), nextScreen().getComponent().getClassName());

        main.openMessageCenter();
        Intent more = nextScreen();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // openMessageCenter opens MoreActivity with navigate_to set to 8, not a screen of its own.
        assertEquals(8, more.getIntExtra("navigate_to", -1));

        main.openMap();
        assertEquals(MapActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void moreOptionsSheetOpensFromATabAndAnItineraryChoiceShowsTheBanner() {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_ATTRACTIONS)).setup().get();
        Device.settle(app, 2000);

        // The three-dots icon on the attractions tab opens the sheet, which can be found by its
        // tag once the settle has let the fragment transaction run.
        main.findViewById(R.id.image_more_options_dots).performClick();
        Device.settle(app, 1000);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("more_options_bottom_sheet"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("more_options_bottom_sheet") instanceof MoreOptionsBottomSheet);

        // onItineraryChosen is called directly with an id and a name, and the banner is detected
        // by that name appearing among the screen texts.
        main.onItineraryChosen(101, "My London day");
        Device.settle(app, 1000);
        assertTrue(Screen.texts(main).contains("My London day"));
    }
}
