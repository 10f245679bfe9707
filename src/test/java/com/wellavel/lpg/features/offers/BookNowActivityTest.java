package com.wellavel.lpg.features.offers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking an offer: availability on the book-now screen, the slots, the checkout and its address. */
@RunWith(RobolectricTestRunner.class)
public class BookNowActivityTest {

    private static final int TEA_CRUISE = 204;
    private static final int MUSICAL = 202;

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * BillingClient's result is static and one test sets it to PAID, so it is put back to UNPAID
     * after every test to keep later tests from inheriting it.
     */
    @After
    public void unpaid() {
        BillingClient.setResultForTest(BillingClient.Result.UNPAID);
    }

    /**
     * Sends a GET when post is null and otherwise a JSON POST, then returns the whole response
     * body read as UTF-8.
     */
    private String server(String path, JsonObject post) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(standIn.server.getBaseUrl() + path).openConnection();
        if (post != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(post.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Forces the request to complete before the body is read; getInputStream throws an
        // IOException for an error status, so failing calls fail the test.
        connection.getResponseCode();
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            for (int c; (c = in.read()) >= 0; ) text.append((char) c);
            return text.toString();
        }
    }

    /**
     * setup() runs the activity through create, start and resume, and the settle then lets pending
     * work finish before the test looks at the screen.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Device.settle(app, 2000);
        return activity;
    }

    /**
     * Pops the next started intent and checks its target class; if nothing was started, next is
     * null and the class lookup throws.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** On the book-now screen of the offer: picks a date and a time (by spinner position) and a party size, then next twice. */
    private BookNowActivity search(int listingId, int date, int time, int party) throws Exception {
        Listing offer = new Gson().fromJson(server("api/listings/" + listingId, null), Listing.class);
        BookNowActivity bookNow = start(BookNowActivity.class, new Intent(app, BookNowActivity.class).putExtra("attraction", offer));
        ((Spinner) bookNow.findViewById(R.id.book_now_date_spinner)).setSelection(date);
        // Lets the date selection settle before the time spinner is set.
        Device.settle(app, 300);
        ((Spinner) bookNow.findViewById(R.id.book_now_time_spinner)).setSelection(time);
        for (int i = 0; i < party; i++) bookNow.findViewById(R.id.item_increment).performClick();
        bookNow.findViewById(R.id.book_now_next).performClick();
        Device.settle(app, 500);
        // The first next shows a dialog, and its own next button sends the search.
        ShadowDialog.getLatestDialog().findViewById(R.id.book_now_sheet_next).performClick();
        Device.settle(app, 2000);
        return bookNow;
    }

    private OffersAvailabilityActivity availability(int listingId, int date, int time, int party) throws Exception {
        search(listingId, date, time, party);
        return start(OffersAvailabilityActivity.class, next(OffersAvailabilityActivity.class));
    }

    private static List<String> titles(Intent availabilityScreen) {
        List<String> titles = new ArrayList<>();
        // Reads the slots the book-now screen put on the availability intent; if that extra is
        // absent the loop throws.
        for (OfferAvailability slot : availabilityScreen.<OfferAvailability>getParcelableArrayListExtra("arg_offers_availability_availabilities")) {
            titles.add(slot.getTitle());
        }
        return titles;
    }

    /** Tomorrow's slot at time of the offer for party, opened in checkout, with the form filled in. */
    private OffersCheckoutActivity checkout(int listingId, String time, int party, boolean address) throws Exception {
        Screen.tap(availability(listingId, 1, 1, party), time);
        OffersCheckoutActivity checkout = start(OffersCheckoutActivity.class, next(OffersCheckoutActivity.class));
        AddressForm.type(checkout, R.id.offers_checkout_first_name, "Ada");
        AddressForm.type(checkout, R.id.offers_checkout_last_name, "Lovelace");
        AddressForm.type(checkout, R.id.offers_checkout_email_address, "ada@example.org");
        ((android.widget.CheckBox) checkout.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        if (address) AddressForm.add(checkout);
        return checkout;
    }

    private void pay(OffersCheckoutActivity checkout) {
        checkout.findViewById(R.id.offers_checkout_pay_now_button).performClick();
        Device.settle(app, 2000);
    }

    @Test
    public void availabilityForADateListsTheServersFreeSlots() throws Exception {
        // Tomorrow, any time, 4 people: the afternoon sailing has only 3 places left.
        search(TEA_CRUISE, 1, 1, 4);
        // With 4 people the afternoon sailing's 3 places are too few, so the morning sailing is
        // the only slot passed on.
        Intent slots = next(OffersAvailabilityActivity.class);
        assertEquals(List.of("Morning sailing"), titles(slots));
        String texts = Screen.texts(start(OffersAvailabilityActivity.class, slots));
        assertTrue(texts, texts.contains("10:00") && texts.contains("11:00"));
    }

    @Test
    public void aDayWithNothingFreeShowsThatNoneIsAvailable() throws Exception {
        // The musical's second evening has 2 seats left; 3 people ask.
        OffersAvailabilityActivity slots = availability(MUSICAL, 2, 1, 3);
        assertTrue(Screen.texts(slots).contains(app.getString(R.string.offers_availability_none_available)));
    }

    @Test
    public void noPartySizeShowsTheServersFieldError() throws Exception {
        // A party size of 0 must start no screen and instead show the server's field error on the
        // book-now screen.
        BookNowActivity bookNow = search(TEA_CRUISE, 1, 1, 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        String texts = Screen.texts(bookNow);
        assertTrue(texts, texts.contains("Enter a number of people"));
    }

    @Test
    public void aValidCheckoutBooksOnTheServerAndConfirms() throws Exception {
        OffersCheckoutActivity checkout = checkout(TEA_CRUISE, "10:00", 2, true);
        pay(checkout);
        // A party of 2 on the free cruise gives exactly one stored booking, with party_size 2.
        assertEquals(1, standIn.server.bookings().size());
        assertEquals(2, standIn.server.bookings().get(0).get("party_size").getAsInt());
        String texts = Screen.texts(checkout);
        assertTrue(texts, texts.contains(app.getString(R.string.offers_checkout_booking_confirmed_format, "B000001")));
        // Done leads to the main screen.
        checkout.findViewById(R.id.offers_checkout_order_confirmation_button).performClick();
        // The confirmation's done button must start MainActivity.
        next(MainActivity.class);
    }

    @Test
    public void anEmptyRequiredFieldBlocksTheCheckoutWithItsError() throws Exception {
        OffersCheckoutActivity checkout = checkout(TEA_CRUISE, "10:00", 1, true);
        // Clears the last name after checkout() filled it, so only that field is empty when
        // paying.
        AddressForm.type(checkout, R.id.offers_checkout_last_name, "");
        pay(checkout);
        assertTrue(standIn.server.bookings().isEmpty());
        assertTrue(Screen.texts(checkout).contains(app.getString(R.string.required_field)));
    }

    @Test
    public void anEmptyAddressFieldShowsItsError() throws Exception {
        OffersCheckoutActivity checkout = checkout(TEA_CRUISE, "10:00", 1, false);
        AddAddressActivity form = AddressForm.open(checkout);
        form.findViewById(R.id.add_address_continue_button).performClick();
        assertTrue(!form.isFinishing() && Screen.texts(form).contains(app.getString(R.string.required_field)));
    }

    @Test
    public void aPricedBookingIsMadeOnlyWhenPaid() throws Exception {
        OffersCheckoutActivity checkout = checkout(MUSICAL, "19:30", 2, true);
        pay(checkout);
        assertTrue(standIn.server.bookings().isEmpty());
        assertTrue(Screen.texts(checkout).contains(app.getString(R.string.payment_not_completed)));

        BillingClient.setResultForTest(BillingClient.Result.PAID);
        pay(checkout);
        assertEquals(1, standIn.server.bookings().size());
        assertEquals("A1", standIn.server.bookings().get(0).get("seat").getAsString());
    }

    @Test
    public void aSlotTakenMeanwhileShowsTheRefusalAndReturnsToBookNow() throws Exception {
        OffersCheckoutActivity checkout = checkout(TEA_CRUISE, "10:00", 3, true);
        // Others take 8 of the morning sailing's 10 places first.
        JsonObject other = new Gson().fromJson("{listing: 204, availability: 3, party_size: 4, time: '10:00', first_name: 'B', last_name: 'C',"
                + " email: 'b@example.org', address: {line_one: '2 Strand', city: 'London', country: 'United Kingdom'}}", JsonObject.class);
        server("api/offers/bookings", other);
        server("api/offers/bookings", other);
        pay(checkout);
        // Only the two direct bookings are stored; the checkout's own booking is refused.
        assertEquals(2, standIn.server.bookings().size());
        assertTrue(Screen.texts(checkout).contains("no longer available"));
        // Waits long enough for the checkout to start the book-now screen after showing the
        // refusal.
        Device.settle(app, 3000);
        // Its CLEAR_TOP intent goes to the open booking screen (single-top), which keeps its listing.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.getPackageManager().resolveActivity(next(BookNowActivity.class), 0).activityInfo.launchMode);
    }
}
