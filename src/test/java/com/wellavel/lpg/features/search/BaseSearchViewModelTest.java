/*
 * Robolectric tests of the filter and sort rules of BaseSearchViewModel and of the search rows'
 * labels. Three listings built from JSON cover the rules. `a` is a located attraction, `b` is a
 * located offer with a party limit and a Monday day slot, and `c` is an attraction with no
 * location. `kept` reports which of them pass the model's filters. `sorted` reorders them from a
 * fixed starting order. Favourite sorting reads the same preferences object the model was given.
 */
package com.wellavel.lpg.features.search;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppPreferences;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;

/** The filter and sort rules that search, attractions and the map share, and the search rows. */
@RunWith(RobolectricTestRunner.class)
public class BaseSearchViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The empty braces make an anonymous subclass, so the model is built without any subclass
     * behaviour.
     */
    private final BaseSearchViewModel model = new BaseSearchViewModel() { };
    private final AppPreferences preferences = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));

    {
        // Runs after the field initializers above it, so preferences already exists when the model
        // gets it; the favourite sorts read it.
        model.preferences = preferences;
    }

    private static Listing listing(String json) {
        return new Gson().fromJson(json, Listing.class);
    }

    // a: attraction, fast track, wheelchair, 20.0, ordering 2, near the centre
    private final Listing a = listing("{'pk':1,'resources':[],'listing_type':'attraction','fast_track':true,'accessibility_wheelchair':true,"
            + "'base_price':20.0,'discover_ordering':2,'point_location':{'latitude':51.508,'longitude':-0.128}}");
    // b: offer for up to 4, Mondays by day, 35.0, ordering 1, further out
    private final Listing b = listing("{'pk':2,'resources':[],'listing_type':'offer','booking_max':4,'base_price':35.0,'discover_ordering':1,"
            + "'offer_availability':[{'day_name':'monday','day':true}],'point_location':{'latitude':51.48,'longitude':-0.29}}");
    // c: attraction without limit, 10.0, ordering 3, no location
    private final Listing c = listing("{'pk':3,'listing_type':'attraction','base_price':10.0,'discover_ordering':3}");

    /**
     * Returns the ids that pass the filters, always in the order a, b, c.
     */
    private List<Integer> kept() {
        List<Integer> ids = new ArrayList<>();
        for (Listing listing : List.of(a, b, c)) {
            if (model.matchesFilters(listing)) ids.add(listing.getId());
        }
        return ids;
    }

    private List<Integer> sorted(int order, LatLong from) {
        model.setSortOrder(order);
        // Starts from c, b, a so a correct sort cannot pass by leaving the input order as it was.
        List<Listing> listings = new ArrayList<>(List.of(c, b, a));
        model.sort(listings, from);
        List<Integer> ids = new ArrayList<>();
        for (Listing listing : listings) ids.add(listing.getId());
        return ids;
    }

    @Test
    public void typeAndFeatureFilters() {
        assertEquals(List.of(1, 2, 3), kept());
        model.setOffers(true);
        // Offers only keeps b (2), and adding attractions brings all three back. Fast track keeps
        // only a (1), the one listing with that flag.
        assertEquals(List.of(2), kept());
        model.setAttractions(true);
        assertEquals(List.of(1, 2, 3), kept());
        model.setFastTrack(true);
        assertEquals(List.of(1), kept());
        model.clearFilters();
        model.setWheelchair(true);
        assertEquals(List.of(1), kept());
        // Only a is wheelchair-accessible and none has an elevator, so both filters together keep
        // nothing.
        model.setElevator(true);
        assertEquals(List.of(), kept());
    }

    @Test
    public void partySizeAndDayFilters() {
        model.setPeopleCount(4);
        assertEquals(List.of(1, 2, 3), kept());
        // a booking maximum of 0 sets no limit
        model.setPeopleCount(5);
        // A party of 4 fits b's booking_max of 4, but a party of 5 drops b; a and c have no limit
        // set, so they stay.
        assertEquals(List.of(1, 3), kept());
        model.clearFilters();
        model.toggleDay("monday");
        // Only b has a Monday slot; toggling monday again turns that filter off before all days is
        // tried.
        assertEquals(List.of(2), kept());
        model.toggleDay("monday");
        model.toggleDay("all days");
        assertEquals(List.of(), kept());
    }

    @Test
    public void sortOrders() {
        // Orders 5 and 0 both sort by discover_ordering ascending: b=1, a=2, c=3. Order 1 sorts by
        // price ascending: c 10.0, a 20.0, b 35.0.
        assertEquals(List.of(2, 1, 3), sorted(5, null));
        assertEquals(List.of(2, 1, 3), sorted(0, null));
        assertEquals(List.of(3, 1, 2), sorted(1, null));
        // distance needs a location; listings without one go last
        assertEquals(List.of(3, 2, 1), sorted(4, null));
        // From central London, a (about 0.1 km away) comes before b (about 11 km away), and c,
        // which has no location, comes last.
        assertEquals(List.of(1, 2, 3), sorted(4, new LatLong(51.5074, -0.1278)));
        preferences.addFavourite("3");
        preferences.addFavourite("1");
        // With 3 and 1 as favourites, orders 6 and 7 both put those two ahead of 2 and differ only
        // in the order of 1 and 3.
        assertEquals(List.of(1, 3, 2), sorted(6, null));
        assertEquals(List.of(3, 1, 2), sorted(7, null));
    }

    @Test
    public void searchRowsLabelOffersApart() {
        // Binds a row with position 0 (attraction a) and another with position 1 (offer b). The
        // attraction must show only the listing label, and the offer must hide it and show the
        // offer string.
        SearchAdapter adapter = new SearchAdapter(id -> { });
        adapter.setListings(List.of(a, b));
        FrameLayout parent = new FrameLayout(app);
        SearchAdapter.SearchViewHolder attraction = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(attraction, 0);
        assertEquals(View.VISIBLE, attraction.binding.listingLabel.getVisibility());
        assertEquals(View.GONE, attraction.binding.offerLabel.getVisibility());
        SearchAdapter.SearchViewHolder offer = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(offer, 1);
        assertEquals(View.GONE, offer.binding.listingLabel.getVisibility());
        assertEquals(app.getString(R.string.offer), offer.binding.offerLabel.getText().toString());
    }
}
