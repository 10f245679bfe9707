/*
 * Checks ListingRepository's type, tag, premium and favourite queries against content stored by
 * one real sync run. Before each test, the StandInServer rule serves that content and the sync
 * runs. The repository is then built over a fresh ApiClient and ContentStore and the same
 * AppPreferences object the test writes favourites to. The asserted lists give both the ids and
 * their order.
 */
package repository;

import android.app.Application;
import android.preference.PreferenceManager;

import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.network.ApiClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppPreferences;
import testing.Content;
import testing.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The listing queries the screens make, over the content that the app's sync stored. */
@RunWith(RobolectricTestRunner.class)
public class ListingRepositoryTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The repository gets this same object, so favourites added here are the ones it reads.
     */
    private final AppPreferences prefs = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));
    private ListingRepository listings;

    @Before
    public void syncContent() {
        // Waits for the sync run to end before any query, so the queries see the stored content.
        Content.sync(app);
        listings = new ListingRepository(new ApiClient(app, prefs), new ContentStore(app), prefs);
    }

    /**
     * Keeps the order of found, which lets the assertions check order as well as membership.
     */
    private static List<Integer> ids(List<Listing> found) {
        List<Integer> ids = new ArrayList<>();
        for (Listing listing : found) {
            ids.add(listing.getId());
        }
        return ids;
    }

    @Test
    public void typeAndTagQueries() {
        assertEquals(Arrays.asList(201, 202, 203, 204), ids(listings.getListingsByType("offer")));
        assertEquals(9, listings.getListingsByType("attraction").size());
        // A tag names a listing type or a sub type.
        assertEquals(Arrays.asList(201), ids(listings.getListingsByTag("restaurant")));
        assertEquals(203, listings.getListingByTag("dining_pass").getId());
        // A tag that no listing carries is expected to give null rather than throw.
        assertNull(listings.getListingByTag("museum"));
        assertEquals(Arrays.asList(107, 108), ids(listings.getPremiumListings()));
    }

    @Test
    public void favouritesInTheOrderAdded() {
        prefs.addFavourite("204");
        prefs.addFavourite("101");
        // The expected list below has no entry for 999, so an id with no stored listing is left
        // out.
        prefs.addFavourite("999");
        assertEquals(Arrays.asList(204, 101), ids(listings.getFavouriteListings()));

        // Removing one favourite keeps the others in their added order.
        prefs.removeFavourite("204");
        assertEquals(Arrays.asList(101), ids(listings.getFavouriteListings()));
    }
}
