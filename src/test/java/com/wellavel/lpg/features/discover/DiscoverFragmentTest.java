/*
 * Checks the discover tab of the main screen under Robolectric, on a screen configured 1600dp
 * tall. Before each test the location slug london is saved, fine-location permission is granted
 * and content is synced. The tab must list attractions before itineraries and open the right
 * screen for each tapped item. Its near-me section must be led by the attraction closest to a
 * simulated GPS fix.
 */
package com.wellavel.lpg.features.discover;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;
import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryActivity;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
@Config(qualifiers = "h1600dp")
public class DiscoverFragmentTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Calls Device.settle, then reads Robolectric's next started intent and fails unless its class
     * name is screen; each call consumes one intent, so calls pair one to one with taps.
     */
    private Intent nextScreen(String screen) {
        Device.settle(app, 1500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsTheSyncedSectionsAndEachItemOpensItsScreen() {
        // The slug and the permission are set before the sync and before the activity is built, so
        // both are in place when the screen first loads.
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_DISCOVER)).setup().get();
        Device.settle(app, 3000);
        String texts = Screen.texts(main);
        // Attractions in discover order, then the itineraries, newest first.
        assertTrue(texts, texts.indexOf("Tower of London") < texts.indexOf("History of the City"));

        Screen.tap(main, "Tower of London");
        // The tapped attraction's id, 101, must arrive as listing_id_extra; 0 is what a missing
        // extra would give.
        assertEquals(101, nextScreen(ListingDetailsActivity.class.getName()).getIntExtra("listing_id_extra", 0));

        Screen.tap(main, "History of the City");
        Intent itinerary = nextScreen(ViewItineraryActivity.class.getName());
        // Itinerary 2 is the one tapped; the default of true below means a missing extra fails the
        // read-only check.
        assertEquals(2, itinerary.getIntExtra("itinerary_id", 0));
        // The server's itineraries open read-only.
        assertFalse(itinerary.getBooleanExtra("can_edit_itinerary", true));

        // The create button is found by its string resource, and only the class of the started
        // screen is checked.
        Screen.tap(main, app.getString(R.string.create_itinerary));
        nextScreen(CreateItineraryActivity.class.getName());
    }

    @Test
    public void nearMeListsTheAttractionNearestTheDeviceFirst() {
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is simulated on the shadow LocationManager before the sync and the screen build,
        // so the near-me order can use it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.4996);
        fix.setLongitude(-0.1995);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_DISCOVER)).setup().get();
        Device.settle(app, 3000);
        String texts = Screen.texts(main);
        // the Design Museum, last in discover order, is nearest
        assertTrue(texts, texts.contains("Near me\nDesign Museum\n"));
    }
}
