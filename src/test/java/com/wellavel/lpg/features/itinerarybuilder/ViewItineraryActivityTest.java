/*
 * Checks editing a user's itinerary on its detail screen: reordering by a simulated drag, renaming
 * through a sheet, and removing a listing. Each change is confirmed by opening the itinerary again
 * from the list, so it must have been stored and not only shown. Both tests build the itinerary
 * through ItineraryScreens and use the chosen names as the expected order.
 */
package com.wellavel.lpg.features.itinerarybuilder;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.ItineraryItemTouchCallback;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static com.wellavel.lpg.features.itinerarybuilder.ItineraryScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewItineraryActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void renamingAndReorderingAreKeptAfterTheScreenIsRecreated() {
        Content.sync(app);
        List<String> chosen = new ArrayList<>();
        createItinerary(app, "My day", chosen);
        ViewItineraryActivity screen = openItinerary(app, "My day").get();
        String texts = Screen.texts(screen);
        // Before editing, the screen must show the edit label but not the rename label.
        assertTrue(texts, texts.contains(app.getString(R.string.edit)) && !texts.contains(app.getString(R.string.rename)));

        // edit_button is clicked once before the move and again after it.
        screen.findViewById(R.id.edit_button).performClick();
        Device.settle(app, 500);
        // The callback is built over the list's adapter, cast to its listener, and onMove is
        // called directly with the holders at positions 0 and 1. Both rows must be laid out for
        // those holders to exist.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A drag of the first row onto the second, as the row's drag handle reports it.
        new ItineraryItemTouchCallback((ItineraryItemTouchCallback.ItemTouchListener) list.getAdapter())
                .onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        screen.findViewById(R.id.edit_button).performClick();
        Device.settle(app, 1000);

        screen.findViewById(R.id.rename_button).performClick();
        Device.settle(app, 1000);
        // getLatestDialog returns the most recently shown dialog, the rename sheet, and its input
        // and save button are looked up inside it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.name_input)).setText("Royal day");
        sheet.findViewById(R.id.save_button).performClick();
        Device.settle(app, 1000);

        // Reopening by the new name shows the rename was stored, since the list is searched for
        // that exact text.
        ViewItineraryActivity again = openItinerary(app, "Royal day").get();
        assertEquals("Royal day", ((TextView) again.findViewById(R.id.itinerary_title)).getText().toString());
        // The move swaps the first two names; for example, [a, b] becomes [b, a].
        assertEquals(Arrays.asList(chosen.get(1), chosen.get(0)), rows(again));
    }

    @Test
    public void removingAListingLeavesTheOthersInOrder() {
        Content.sync(app);
        List<String> chosen = new ArrayList<>();
        createItinerary(app, "My day", chosen);
        // As in the add test, the listing added must not already be in the itinerary, so 104
        // replaces 101 when the tower was chosen.
        boolean towerChosen = chosen.contains("Tower of London");
        addListing(app, towerChosen ? 104 : 101, towerChosen ? "Kew Gardens" : "Tower of London", "My day", chosen);
        ViewItineraryActivity screen = openItinerary(app, "My day").get();

        screen.findViewById(R.id.edit_button).performClick();
        Device.settle(app, 1000);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Deletes the middle of the three rows and confirms with the alert's positive button.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Device.settle(app, 1000);
        // chosen drops index 1 to match; for example, [a, b, c] becomes [a, c], checked on this
        // screen and again after reopening.
        chosen.remove(1);
        assertEquals(chosen, rows(screen));
        assertEquals(chosen, rows(openItinerary(app, "My day").get()));
    }
}
