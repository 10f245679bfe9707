/*
 * Robolectric tests of the search screen. Each test runs Content.sync, builds SearchActivity, and
 * changes it by setting query text or by tapping filter, sort and apply controls. After each step
 * it calls Device.settle before reading the outcome. The results helper takes the names from
 * SearchViewModel's listings and checks that the RecyclerView's adapter holds the same count, so
 * each check covers both the view model and the list. The last test instead opens
 * ViewListingsActivity with four offer ids and checks the party-size control through
 * AttractionsViewModel.
 */
package com.wellavel.lpg.features.search;

import android.app.Application;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;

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
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * JUnit applies a rule only through a public field, and wraps each test with it, so every test
     * gets its own StandInServer.
     */
    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private SearchActivity activity;

    /**
     * Content is synced before the activity is built, and the 2000 ms settle lets the first
     * results (13 listings, as the tests check) arrive before anything is read.
     */
    private void openSearch() {
        Content.sync(app);
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Device.settle(app, 2000);
    }

    /**
     * Clicks by id and settles 1000 ms; the apply buttons go through this overload.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        Device.settle(app, 1000);
    }

    /**
     * Taps by visible text, with a shorter 500 ms settle, for labels and options in the filter and
     * sort sheets.
     */
    private void tap(String text) {
        Screen.tap(activity, text);
        Device.settle(app, 500);
    }

    /** The names of the results, in the order shown; the list shows as many rows. */
    private List<String> results() {
        List<String> names = new ArrayList<>();
        // getValue() is used without a null check, so this may only be called once the view model
        // has published listings.
        for (Listing listing : new ViewModelProvider(activity).get(SearchViewModel.class).getListings().getValue()) {
            names.add(listing.getName());
        }
        RecyclerView list = activity.findViewById(R.id.search_recycler_view);
        // Ties the model's count to the adapter's, so a change that reaches one but not the other
        // fails here.
        assertEquals(names.size(), list.getAdapter().getItemCount());
        return names;
    }

    @Test
    public void queryShowsTheListingsWhoseNamesMatch() {
        openSearch();
        assertEquals(13, results().size());
        EditText input = activity.findViewById(R.id.search_toolbar_edit_text);
        // Upper-case "TOUR" still matches names containing "Tour", so matching ignores case.
        input.setText("TOUR");
        Device.settle(app, 1000);
        assertEquals(List.of("Royal Westminster Walking Tour", "National Gallery Highlights Tour"), results());
        // an offer's row and an attraction's row each show the name and their own label
        input.setText("Cruise");
        Device.settle(app, 1000);
        // The newline-bounded checks rely on Screen.texts putting each text on its own line, so
        // each name and the "Attraction" label must be whole texts.
        String shown = Screen.texts(activity);
        assertTrue(shown, shown.contains("Afternoon Tea Cruise\n") && shown.contains("Thames River Cruise\n")
                && shown.contains("\nAttraction\n") && !shown.contains("No results found"));
        input.setText("zoo keeper");
        Device.settle(app, 1000);
        assertTrue(results().isEmpty());
        assertTrue(Screen.texts(activity).contains("No results found"));
    }

    @Test
    public void typeAreaAndOptionFiltersNarrowTheResults() {
        openSearch();
        tap("All types");
        tap("Tours");
        tap(R.id.type_filter_options_apply);
        assertEquals(List.of("Thames River Cruise", "Royal Westminster Walking Tour", "National Gallery Highlights Tour"), results());
        // Once a type is applied the button may no longer read "All types", so it is reopened by
        // id; "All attractions" brings back all 13.
        tap(R.id.search_all_types_button);
        tap("All attractions");
        tap(R.id.type_filter_options_apply);
        assertEquals(13, results().size());
        tap("All areas");
        tap("City of London");
        tap(R.id.area_filter_apply_button);
        assertEquals(List.of("Tower of London", "St Paul's Cathedral"), results());
        tap("Filter");
        tap("Show attractions");
        tap(R.id.filter_options_apply);
        assertEquals(2, results().size());
        tap("Filter");
        tap("Show offers");
        tap("Show attractions");
        tap(R.id.filter_options_apply);
        assertTrue(results().isEmpty());
    }

    @Test
    public void sortOptionsOrderTheResults() {
        openSearch();
        // recommended: by discover ordering, offers (no ordering) first
        assertEquals(List.of("Tower of London", "Westminster Abbey"), results().subList(4, 6));
        tap("Sort");
        tap("Highest to lowest");
        tap(R.id.sort_options_apply);
        assertEquals(List.of("West End Musical Evening", "Tower of London", "London Zoo"), results().subList(0, 3));
        tap("Sort");
        tap("Lowest to highest");
        tap(R.id.sort_options_apply);
        // Of 13 results, index 12 is the last, so the ascending sort ends with the listing the
        // descending sort put first.
        assertEquals("West End Musical Evening", results().get(12));
        // without a device location, distance is measured from the city centre
        tap("Sort");
        tap("Distance");
        tap(R.id.sort_options_apply);
        // Index 0 is the nearest to the centre and 12 the farthest.
        assertEquals("National Gallery Highlights Tour", results().get(0));
        assertEquals("Kew Gardens", results().get(12));
    }

    @Test
    public void partySizeKeepsTheOffersThatSeatIt() {
        Content.sync(app);
        ArrayList<Listing> offers = new ArrayList<>();
        for (int id : new int[] {201, 202, 203, 204}) {
            Listing listing = new Listing();
            listing.setId(id);
            offers.add(listing);
        }
        ViewListingsActivity listings = Robolectric.buildActivity(ViewListingsActivity.class,
                ViewListingsActivity.createIntent(app, offers, "Offers", 4)).setup().get();
        Device.settle(app, 2000);
        // The filter is chosen by a direct call rather than a tap, before the plus button is used.
        listings.onFilterSelected(1);
        Device.settle(app, 1000);
        // Four taps reach the 5 people of the closing comment, so the party size starts at 1.
        for (int i = 0; i < 4; i++) {
            listings.findViewById(R.id.party_size_plus).performClick();
        }
        Device.settle(app, 1000);
        List<Integer> shown = new ArrayList<>();
        for (Listing listing : new ViewModelProvider(listings).get(AttractionsViewModel.class).getListings().getValue()) {
            shown.add(listing.getId());
        }
        // 5 people: no limit (201) or a limit of at least 5 (204)
        assertEquals(List.of(201, 204), shown);
    }
}
