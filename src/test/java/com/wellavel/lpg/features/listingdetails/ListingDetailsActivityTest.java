/*
 * Drives the listing details screen under Robolectric and checks what a synced listing shows and
 * what each control starts or changes. Every test goes through open, which runs the content sync
 * before it builds the activity from newIntent with only a listing id, and then settles. The
 * listing therefore has to be in local data before the screen starts. Launches are checked through
 * nextStarted, which pops the intents the shadow application recorded instead of running the
 * target screens. Listing ids 101, 202, 203 and 103 pick different synced records, and 999 is
 * expected to match none.
 */
package com.wellavel.lpg.features.listingdetails;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.wellavel.lpg.WebPageViewerActivity;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.diningpass.DiningPassCheckoutActivity;
import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryActivity;
import com.wellavel.lpg.features.offers.BookNowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListingDetailsActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The sync has to come before buildActivity because the intent carries only the id. The 3000
     * ms settle after setup gives queued work time to finish before any view is read.
     */
    private ListingDetailsActivity open(int listingId) {
        Content.sync(app);
        ListingDetailsActivity activity = Robolectric.buildActivity(ListingDetailsActivity.class,
                ListingDetailsActivity.newIntent(app, listingId)).setup().get();
        Device.settle(app, 3000);
        return activity;
    }

    /**
     * Robolectric's getNextStartedActivity removes and returns the oldest recorded intent, or null
     * when none is left, so successive calls read launches in the order they happened.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheSyncedAttraction() {
        // The whole screen text is passed as the assertion message, so a failure prints everything
        // the screen showed.
        ListingDetailsActivity activity = open(101);
        String texts = Screen.texts(activity);
        assertTrue(texts, texts.contains("Tower of London"));
        assertTrue(texts, texts.contains("see the Crown Jewels"));
        assertTrue(texts, texts.contains("Tue - Sat 09:00 - 17:30"));
        // the nearest other attraction is offered below
        assertTrue(texts, texts.contains("St Paul's Cathedral"));
        // the pass types whose included attractions hold it
        assertTrue(texts, texts.contains("One of your choices with the Explorer Pass\nIncluded with the All-Inclusive Pass"));
        // The purchase button's label must not appear for this listing. The selected day below is
        // expected to be the first letter of today's weekday in UK English, so a run on a Tuesday
        // expects "T".
        assertFalse(texts, texts.contains(app.getString(R.string.pass_intro_purchase_pass_button)));
        // busy times open on today's letter
        assertEquals(new SimpleDateFormat("EEEE", Locale.UK).format(new Date()).substring(0, 1),
                ((TextView) activity.findViewById(R.id.selected_day)).getText().toString());
        // the nearby card opens that attraction here, with its own pass lines
        Screen.tap(activity, "St Paul's Cathedral");
        // The tap is expected to load the nearby listing into this same activity. That is why
        // texts is read again after a settle, and the pass lines are asserted again to show they
        // follow the newly shown listing.
        Device.settle(app, 3000);
        texts = Screen.texts(activity);
        assertTrue(texts, texts.contains("Whispering Gallery"));
        assertTrue(texts, texts.contains("One of your choices with the Explorer Pass\nIncluded with the All-Inclusive Pass"));
    }

    @Test
    public void diningPassListingOpensItsCheckout() {
        // The click is expected to start the checkout with the whole Listing as a parcelable
        // extra, so the id is read back from the unparcelled object.
        open(203).findViewById(R.id.button_buy_dining_pass).performClick();
        Intent checkout = nextStarted();
        assertEquals(DiningPassCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(203, ((Listing) checkout.getParcelableExtra("arg_dining_pass_listing")).getId());
    }

    @Test
    public void favouriteTogglesTheRepositoryFavourites() {
        ListingDetailsActivity activity = open(101);
        // A ViewModelProvider on the same activity hands back the instance the activity already
        // holds for that class, so this repository is the one the icon click writes to.
        ListingDetailsViewModel viewModel = new ViewModelProvider(activity).get(ListingDetailsViewModel.class);
        // The two clicks on the same icon act as a toggle: the first leaves 101 as the only
        // favourite, and the second empties the list.
        activity.findViewById(R.id.image_favourites_icon).performClick();
        assertEquals(List.of(101), ids(viewModel.listingRepository.getFavouriteListings()));
        activity.findViewById(R.id.image_favourites_icon).performClick();
        assertTrue(viewModel.listingRepository.getFavouriteListings().isEmpty());
    }

    @Test
    public void callAndWebsiteStartTheirIntents() {
        ListingDetailsActivity activity = open(101);
        activity.dialPhone("+44 20 7946 0101");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+44 20 7946 0101", dial.getDataString());
        activity.openUrl("tower.example.org");
        Intent web = nextStarted();
        assertEquals(WebPageViewerActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tower.example.org", web.getStringExtra("url_extra"));
        activity.openLink("https://abbey.example.org/visit");
        assertEquals("https://abbey.example.org/visit", nextStarted().getStringExtra("url_extra"));
    }

    @Test
    public void bookOpensTheBookingScreen() {
        // West End Musical Evening is booked in the app; without a pass the summary banner books it
        ListingDetailsActivity activity = open(202);
        // Listing 202 is expected to put its book action on the summary banner, and the Listing
        // reaches BookNowActivity under the "attraction" key.
        activity.findViewById(R.id.sync_buy_pass_book_button).performClick();
        Intent booking = nextStarted();
        assertEquals(BookNowActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(202, ((Listing) booking.getParcelableExtra("attraction")).getId());
    }

    @Test
    public void moreOptionsAddsTheListingToAnItinerary() {
        ListingDetailsActivity activity = open(101);
        // The sheet is built for listing 103 while the screen shows 101. The id in the resulting
        // intent therefore shows that the sheet uses its own argument, not the activity's listing.
        MoreOptionsBottomSheet.newInstance(103).show(activity.getSupportFragmentManager(), "more");
        Device.settle(app, 1000);
        MoreOptionsBottomSheet sheet = (MoreOptionsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("more");
        // getView is only non-null once the fragment transaction has run, which the 1000 ms settle
        // gives time for.
        sheet.getView().findViewById(R.id.cl_add_to_itinerary).performClick();
        Intent add = nextStarted();
        assertEquals(AddListingToItineraryActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(103, add.getIntExtra("extra_listing_id", 0));
    }

    @Test
    public void unknownListingClosesTheScreen() {
        // An id with no synced listing is expected to make the activity finish during setup, with
        // no text from listing 101 on screen.
        ListingDetailsActivity activity = open(999);
        assertTrue(activity.isFinishing());
        assertFalse(Screen.texts(activity).contains("Tower of London"));
    }

    /**
     * Maps listings to their ids in order, so the favourites can be compared against a single
     * List.of value.
     */
    private static List<Integer> ids(List<Listing> listings) {
        List<Integer> ids = new ArrayList<>();
        for (Listing listing : listings) {
            ids.add(listing.getId());
        }
        return ids;
    }
}
