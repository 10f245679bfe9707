package com.wellavel.lpg.features.attractions;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.attractioncategories.ViewCategoriesActivity;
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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AttractionsFragmentTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared with openAttractions; favourites added through it before that call are in place when
     * the tab is built.
     */
    private final AppPreferences preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));

    private MainActivity openAttractions() {
        preferences.saveLocationSlug("london");
        Content.sync(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, MainActivity.TAB_ATTRACTIONS)).setup().get();
        // 3000 ms gives the tab time to load its rows before texts are read.
        Device.settle(app, 3000);
        return main;
    }

    private Intent nextScreen(String screen) {
        Device.settle(app, 1500);
        // Returns the oldest recorded start, so each tap in a test is checked in the order it was
        // made.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsTheSyncedRowsAndATapOpensTheListing() {
        MainActivity main = openAttractions();
        String texts = Screen.texts(main);
        // Top ten, the popular categories and the areas with attractions.
        assertTrue(texts, texts.contains("Tower of London"));
        assertTrue(texts, texts.contains("Museums & Galleries"));
        assertTrue(texts, texts.contains("Westminster"));
        assertTrue(texts, texts.contains("No favourites yet"));

        Screen.tap(main, "Tower of London");
        // The listing id travels in listing_id_extra; with 0 as default, a missing extra fails
        // against 101.
        assertEquals(101, nextScreen(ListingDetailsActivity.class.getName()).getIntExtra("listing_id_extra", 0));
    }

    @Test
    public void favouritesRowShowsTheNewestFavouriteFirst() {
        // 105 is added before 109, so 109 is the newest favourite and must lead the row.
        preferences.addFavourite("105");
        preferences.addFavourite("109");
        MainActivity main = openAttractions();
        String texts = Screen.texts(main);
        assertFalse(texts, texts.contains("No favourites yet"));
        // Reads the first item from the adapter of the favourites list, since the check is about
        // order.
        assertEquals(109, ((listings.ListingsAdapter) ((androidx.recyclerview.widget.RecyclerView)
                main.findViewById(R.id.rv_your_favourites)).getAdapter()).getListing(0).getId());
    }

    @Test
    public void seeAllAndACategoryOpenTheirListings() {
        MainActivity main = openAttractions();
        main.findViewById(R.id.see_all_component_all_attractions).performClick();
        Intent all = nextScreen(ViewListingsActivity.class.getName());
        // See all hands over every synced attraction, 9 ids.
        assertEquals(9, all.getIntArrayExtra("arg_listing_ids").length);

        // The main screen is still the one tapped, because the recorded start was not opened.
        Screen.tap(main, "Museums & Galleries");
        Intent category = nextScreen(ViewListingsActivity.class.getName());
        assertEquals("Museums & Galleries", category.getStringExtra("arg_view_listings_page_title"));
        // The category's attractions, in discover order.
        assertArrayEquals(new int[]{108, 109}, category.getIntArrayExtra("arg_listing_ids"));

        main.findViewById(R.id.see_all_component_explore_by_area).performClick();
        Intent areas = nextScreen(ViewCategoriesActivity.class.getName());
        // The area link opens the categories screen with its type extra set to area.
        assertEquals("area", areas.getStringExtra("arg_category_extra_type"));
    }
}
