/*
 * Checks the listings screen built from an intent carrying hand-made listings. shownIds syncs
 * content for london, wraps each given id in a bare Listing and builds the screen from the intent
 * made by createIntent. It returns the ids the list adapter holds, in order, and keeps the screen
 * in screenShown for taps and text checks. The tests compare those orders with the handed order
 * and with the favourites saved beforehand.
 */
package com.wellavel.lpg.features.attractions;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppPreferences;
import listings.ListingsAdapter;
import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ViewListingsActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferences preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));

    /** Opens the listings screen with the listings of these ids, in this order, and returns the ids shown. */
    private List<Integer> shownIds(int type, int... ids) {
        preferences.saveLocationSlug("london");
        Content.sync(app);
        ArrayList<Listing> handed = new ArrayList<>();
        for (int id : ids) {
            Listing listing = new Listing();
            listing.setId(id);
            handed.add(listing);
        }
        Intent intent = ViewListingsActivity.createIntent(app, handed, "Picked", type);
        ViewListingsActivity screen = Robolectric.buildActivity(ViewListingsActivity.class, intent).setup().get();
        Device.settle(app, 3000);
        // Kept so the test can read and tap the same screen after the ids are returned.
        screenShown = screen;
        List<Integer> shown = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.view_attractions_attractions);
        // Ids are read from the adapter in its order, which the assertions compare, not from the
        // screen text.
        for (Listing listing : ((ListingsAdapter) list.getAdapter()).getListings()) {
            shown.add(listing.getId());
        }
        return shown;
    }

    private ViewListingsActivity screenShown;

    @Test
    public void showsTheHandedListingsRecommendedFirstAndOpensOne() {
        // Recommended order is the discover order.
        assertEquals(List.of(101, 105, 109), shownIds(3, 109, 101, 105));
        // The title passed to createIntent shows on the screen.
        assertTrue(Screen.texts(screenShown).contains("Picked"));

        Screen.tap(screenShown, "London Zoo");
        Device.settle(app, 1000);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ListingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // London Zoo is listing 105, so the detail intent carries that id.
        assertEquals(105, details.getIntExtra("listing_id_extra", 0));
    }

    @Test
    public void favouritesListShowsTheNewestFavouritesFirst() {
        preferences.addFavourite("102");
        preferences.addFavourite("105");
        // Of all attractions, the favourites come first, the one added last leading.
        List<Integer> shown = shownIds(1, 102, 105);
        // Only the first three are compared: 105, added last, then 102, then 101, the first of the
        // other attractions.
        assertEquals(List.of(105, 102, 101), shown.subList(0, 3));
    }
}
