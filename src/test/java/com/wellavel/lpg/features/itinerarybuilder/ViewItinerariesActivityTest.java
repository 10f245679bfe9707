/*
 * Checks that itineraries from synced content are listed and open read-only. Tapping one must
 * start the detail screen with can_edit_itinerary false. That screen must list the itinerary's
 * listings in order and hide the edit button.
 */
package com.wellavel.lpg.features.itinerarybuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.wellavel.lpg.features.itinerarybuilder.viewitineraries.ViewItinerariesActivity;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import testing.Content;
import testing.Device;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static com.wellavel.lpg.features.itinerarybuilder.ItineraryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ViewItinerariesActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void syncedItineraryOpensReadOnlyWithItsListingsInOrder() {
        Content.sync(app);
        Activity list = Robolectric.buildActivity(ViewItinerariesActivity.class).setup().get();
        Device.settle(app, 2000);
        // History of the City is only checked to be listed; Royal London in a day is the itinerary
        // opened.
        assertNotNull(find(list, "History of the City"));
        tap(list, "Royal London in a day");
        Intent open = nextStarted(app);
        // The default is true, so only an explicit false passes.
        assertFalse(open.getBooleanExtra("can_edit_itinerary", true));

        ViewItineraryActivity itinerary = Robolectric.buildActivity(ViewItineraryActivity.class, open).setup().get();
        Device.settle(app, 2000);
        // rows must give exactly these three names in this order.
        assertEquals(Arrays.asList("Royal Westminster Walking Tour", "Westminster Abbey", "Thames River Cruise"), rows(itinerary));
        // The edit button must be GONE, not merely INVISIBLE, on a read-only itinerary.
        assertEquals(View.GONE, itinerary.findViewById(R.id.edit_button).getVisibility());
    }
}
