package com.wellavel.lpg.features.attractioncategories;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;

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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ViewCategoriesActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void areasListTheAreasWithAttractionsAndOneOpensItsListings() {
        // Saved before the sync and before the main screen is built.
        new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app)).saveLocationSlug("london");
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_ATTRACTIONS)).setup().get();
        Device.settle(app, 3000);
        main.findViewById(R.id.see_all_component_explore_by_area).performClick();
        Device.settle(app, 1500);
        // The start is only recorded, so the intent the link sent becomes the input for building
        // the areas screen.
        Intent intent = shadowOf(app).getNextStartedActivity();

        ViewCategoriesActivity areas = Robolectric.buildActivity(ViewCategoriesActivity.class, intent).setup().get();
        Device.settle(app, 1000);
        String texts = Screen.texts(areas);
        assertTrue(texts, texts.contains("Areas"));
        assertTrue(texts, texts.contains("Westminster"));
        // Covent Garden has offers only.
        assertTrue(texts, !texts.contains("Covent Garden"));

        Screen.tap(areas, "Westminster");
        Device.settle(app, 1500);
        Intent listings = shadowOf(app).getNextStartedActivity();
        // Tapping an area opens the listings screen, titled with the area's name.
        assertEquals(ViewListingsActivity.class.getName(), listings.getComponent().getClassName());
        assertEquals("Westminster", listings.getStringExtra("arg_view_listings_page_title"));
        // The area's listings are handed to the next screen as an array of ids, compared in order.
        assertArrayEquals(new int[]{102, 106, 107, 108}, listings.getIntArrayExtra("arg_listing_ids"));
    }
}
