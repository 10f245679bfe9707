package com.wellavel.lpg.features.diningpass;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.offers.AddressForm;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import billing.BillingClient;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiningPassCheckoutActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, even a failed one, so the static PAID result set below cannot carry
     * over into another test.
     */
    @After
    public void unpaid() {
        BillingClient.setResultForTest(BillingClient.Result.UNPAID);
    }

    @Test
    public void theDiningPassIsBookedOnlyOncePaid() throws Exception {
        Listing diningPass;
        try (InputStreamReader in = new InputStreamReader(new URL(standIn.server.getBaseUrl() + "api/listings/203").openStream(), StandardCharsets.UTF_8)) {
            diningPass = new Gson().fromJson(in, Listing.class);
        }
        // The controller is kept, not just the activity, because recreate is called on it later in
        // the test.
        ActivityController<DiningPassCheckoutActivity> screen = Robolectric.buildActivity(DiningPassCheckoutActivity.class,
                new Intent(app, DiningPassCheckoutActivity.class).putExtra("arg_dining_pass_listing", diningPass)).setup();
        DiningPassCheckoutActivity checkout = screen.get();
        Device.settle(app, 1000);
        AddressForm.type(checkout, R.id.offers_checkout_first_name, "Ada");
        AddressForm.type(checkout, R.id.offers_checkout_last_name, "Lovelace");
        AddressForm.type(checkout, R.id.offers_checkout_email_address, "ada@example.org");
        ((CheckBox) checkout.findViewById(R.id.checkbox_terms_and_conditions)).setChecked(true);
        AddressForm.add(checkout);

        checkout.findViewById(R.id.offers_checkout_pay_now_button).performClick();
        Device.settle(app, 2000);
        // With the unpaid result, nothing may reach the server's bookings and the screen must show
        // the payment-not-completed text.
        assertTrue(standIn.server.bookings().isEmpty());
        assertTrue(Screen.texts(checkout).contains(app.getString(R.string.payment_not_completed)));

        BillingClient.setResultForTest(BillingClient.Result.PAID);
        // the screen turns while paying (the server held till then): the new one keeps pay now
        // disabled and shows the outcome
        synchronized (standIn.server) {
            checkout.findViewById(R.id.offers_checkout_pay_now_button).performClick();
            // recreate returns the controller with a new activity instance, so checkout is
            // reassigned and every later read goes to the new screen.
            checkout = screen.recreate().get();
            assertFalse(checkout.findViewById(R.id.offers_checkout_pay_now_button).isEnabled());
        }
        Device.settle(app, 2000);
        // Exactly one booking must exist, for listing 203, and the confirmation is the formatted
        // string carrying reference B000001.
        assertEquals(1, standIn.server.bookings().size());
        assertEquals(203, standIn.server.bookings().get(0).get("listing").getAsInt());
        assertTrue(Screen.texts(checkout).contains(app.getString(R.string.offers_checkout_booking_confirmed_format, "B000001")));
    }
}
