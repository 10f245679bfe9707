/*
 * Checks the screen that adds a listing to an itinerary, using the shared steps in
 * ItineraryScreens. Adding to an existing itinerary must finish with a result and append the
 * listing. Creating a new itinerary from there must pass the listing on.
 */
package com.wellavel.lpg.features.itinerarybuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.Content;
import testing.StandInServer;

import static com.wellavel.lpg.features.itinerarybuilder.ItineraryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddListingToItineraryActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void addingAListingAppendsItToTheChosenItinerary() {
        Content.sync(app);
        List<String> chosen = new ArrayList<>();
        createItinerary(app, "My day", chosen);
        // The added listing must not already be in the itinerary: if the tower is among the two
        // chosen, listing 104 is added instead of 101.
        boolean towerChosen = chosen.contains("Tower of London");
        Activity add = addListing(app, towerChosen ? 104 : 101, towerChosen ? "Kew Gardens" : "Tower of London", "My day", chosen);

        assertTrue(add.isFinishing());
        // The screen must finish with result code 7733 and carry the itinerary's name as
        // ITINERARY_NAME.
        assertEquals(7733, shadowOf(add).getResultCode());
        assertEquals("My day", shadowOf(add).getResultIntent().getStringExtra("ITINERARY_NAME"));
        // chosen holds the two created names followed by the added one, so the reopened itinerary
        // must end with the new listing.
        assertEquals(chosen, rows(openItinerary(app, "My day").get()));
    }

    @Test
    public void creatingAnItineraryFromTheAddScreenStartsItWithTheListing() {
        Content.sync(app);
        Activity add = org.robolectric.Robolectric.buildActivity(AddListingToItineraryActivity.class,
                new Intent().putExtra("extra_listing_id", 101)).setup().get();
        // The create-new row must start the create screen with listing 101 as attraction_id; -1
        // would mean a missing extra.
        add.findViewById(uk.co.omobile.thelondonpass.R.id.cl_create_new_itin_content).performClick();
        Intent create = nextStarted(app);
        assertEquals(101, create.getIntExtra("attraction_id", -1));
    }
}
