/*
 * Checks creating an itinerary through the shared ItineraryScreens steps. A named itinerary of two
 * listings returns to the home screen. It then appears in the itineraries list and opens as
 * editable with those listings in order. An empty name shows an error, starts no screen and leaves
 * second_list not shown.
 */
package com.wellavel.lpg.features.itinerarybuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitineraries.ViewItinerariesActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.Content;
import testing.Device;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static com.wellavel.lpg.features.itinerarybuilder.ItineraryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateItineraryActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void creatingAnItineraryOfTwoListingsStoresItAndListsIt() {
        Content.sync(app);
        List<String> chosen = new ArrayList<>();
        createItinerary(app, "My day", chosen);
        // After the create button, the next started screen must be the main one.
        Intent home = nextStarted(app);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(ViewItinerariesActivity.class).setup().get();
        Device.settle(app, 2000);
        tap(list, "My day");
        Intent open = nextStarted(app);
        // The default is false, so this passes only if the list sends true for this newly created
        // itinerary.
        assertTrue(open.getBooleanExtra("can_edit_itinerary", false));
        ViewItineraryActivity itinerary = Robolectric.buildActivity(ViewItineraryActivity.class, open).setup().get();
        Device.settle(app, 2000);
        // rows reads names top to bottom, so the check covers order as well as content.
        assertEquals(chosen, rows(itinerary));
    }

    @Test
    public void anEmptyNameIsRefusedAndNothingIsStored() {
        Content.sync(app);
        Activity create = createItinerary(app, "", new ArrayList<>());
        // find returns null for a missing or hidden text, so the error must actually be visible.
        assertNotNull(find(create, app.getString(R.string.please_enter_itinerary_name_error)));
        // A refused name must start no screen at all.
        assertNull(nextStarted(app));
        Activity list = Robolectric.buildActivity(ViewItinerariesActivity.class).setup().get();
        Device.settle(app, 2000);
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(list.findViewById(R.id.second_list).isShown());
    }
}
