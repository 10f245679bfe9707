package com.wellavel.lpg.features.buypass;

import android.app.Application;
import android.content.Intent;

import com.wellavel.lpg.features.buypass.purchase.BuyPassActivity;
import com.wellavel.lpg.features.lorrinex.LorriNexActivity;
import com.wellavel.lpg.features.offers.AddressForm;
import com.wellavel.lpg.ui.ViewTitleText;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a pass: the pass lists, the counts, the checkout form and the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BuyPassActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void unpaid() {
        // The result is static, so without this reset a PAID set by one test would carry into the
        // next.
        BillingClient.setResultForTest(BillingClient.Result.UNPAID);
    }

    /**
     * Controller of the screen last opened, kept so a test can recreate that activity.
     */
    private ActivityController<BuyPassActivity> screen;

    private BuyPassActivity open(Intent intent) {
        screen = Robolectric.buildActivity(BuyPassActivity.class, intent).setup();
        BuyPassActivity buy = screen.get();
        Device.settle(app, 2000);
        return buy;
    }

    private void tap(BuyPassActivity buy, String text, int index) {
        // index picks among views showing the same text, such as 0 for the adults' + and 1 for the
        // children's +.
        Screen.tap(buy, text, index);
        Device.settle(app, 1000);
    }

    private String pass(int days, String adultPrice) {
        // Builds the pass row's label from the app's own format string, so the match follows the
        // resource; pass(2, "119.00") is the two-day row.
        return app.getString(R.string.buy_pass_product_format, days, adultPrice);
    }

    /** The two-day pass from the full list, adults and children set with + and -, on to checkout with the buyer filled in. */
    private BuyPassActivity checkout(int adults, int children) {
        BuyPassActivity buy = open(BuyPassActivity.newIntent(app, 0));
        tap(buy, pass(2, "119.00"), 0);
        // Adults start at one: adults - 1 taps of + add more, and a single - leaves none; children
        // start at zero. checkout(2, 1) taps the adults' + once and the children's + once.
        for (int i = 1; i < adults; i++) tap(buy, "+", 0);
        if (adults == 0) tap(buy, "-", 0);
        for (int i = 0; i < children; i++) tap(buy, "+", 1);
        // Two taps of Next lead from the pass choice on to the checkout form.
        tap(buy, app.getString(R.string.next), 0);
        tap(buy, app.getString(R.string.next), 0);
        // Fields are picked by layout position: 0, 1 and 2 are the first three ViewTitleText views
        // found.
        fill(buy, 0, "Ada");
        fill(buy, 1, "Lovelace");
        fill(buy, 2, "ada@example.org");
        return buy;
    }

    private static void fill(BuyPassActivity buy, int field, String text) {
        List<ViewTitleText> fields = new ArrayList<>();
        collect(buy.getWindow().getDecorView(), fields);
        // The text goes straight into the field's EditText; an index beyond the fields found
        // throws.
        fields.get(field).getEditText().setText(text);
    }

    private static void collect(android.view.View view, List<ViewTitleText> out) {
        // Depth-first in child order; the search does not go inside a ViewTitleText, so nested
        // ones are not counted.
        if (view instanceof ViewTitleText) out.add((ViewTitleText) view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    private BuyPassActivity payment() {
        // One adult and one child, then the address, Next and pay by card.
        BuyPassActivity buy = checkout(1, 1);
        AddressForm.add(buy);
        tap(buy, app.getString(R.string.next), 0);
        tap(buy, app.getString(R.string.buy_pass_pay_by_card), 0);
        Device.settle(app, 1000);
        return buy;
    }

    @Test
    public void passListShowsTheServersPasses() {
        String all = Screen.texts(open(BuyPassActivity.newIntent(app, 0)));
        assertTrue(all, all.contains(pass(1, "89.00")) && all.contains(pass(3, "69.00")));
        // A pass type's list holds only that type's passes.
        String explorer = Screen.texts(open(BuyPassActivity.newIntentWithPassType(app, 1, "exp", 2)));
        assertTrue(explorer, explorer.contains(pass(3, "69.00")) && explorer.contains(pass(5, "99.00")) && !explorer.contains(pass(1, "89.00")));
    }

    @Test
    public void choosingAPassAndQuantitiesReachesCheckoutWithTheTotal() {
        // 2 adults at 119.00 and a child at 75.00.
        String texts = Screen.texts(checkout(2, 1));
        // 2 × 119.00 + 75.00 = 238 + 75 = 313, shown as 313.0.
        assertTrue(texts, texts.contains("313.0") && texts.contains("2 adults, 1 child"));
    }

    @Test
    public void anEmptyRequiredCheckoutFieldBlocksWithItsError() {
        BuyPassActivity buy = checkout(1, 0);
        AddressForm.add(buy);
        // Empties the third field after checkout filled it, so Next must stop with the
        // required-field error before the pay-by-card step appears.
        fill(buy, 2, "");
        tap(buy, app.getString(R.string.next), 0);
        String texts = Screen.texts(buy);
        assertTrue(texts, texts.contains(app.getString(R.string.required_field)));
        assertFalse(texts.contains(app.getString(R.string.buy_pass_pay_by_card)));
    }

    @Test
    public void anUnpaidAnswerPlacesNoOrder() {
        BuyPassActivity buy = payment();
        // With the default UNPAID result the server holds no order, and the screen says payment
        // was not completed.
        assertTrue(standIn.server.orders().isEmpty());
        assertTrue(Screen.texts(buy).contains(app.getString(R.string.payment_not_completed)));
    }

    @Test
    public void aPaidAnswerPlacesTheOrderAndOpensItsPass() {
        BillingClient.setResultForTest(BillingClient.Result.PAID);
        BuyPassActivity buy = checkout(1, 1);
        AddressForm.add(buy);
        tap(buy, app.getString(R.string.next), 0);
        // the screen turns while paying (the server held till then): the new one takes the outcome
        synchronized (standIn.server) {
            Screen.tap(buy, app.getString(R.string.buy_pass_pay_by_card));
            // recreate tears down the activity and builds a new one from the same controller,
            // which must then handle the payment's outcome.
            screen.recreate();
        }
        Device.settle(app, 1000);
        assertEquals(1, standIn.server.orders().size());
        // The single order carries two passes, matching the adult and child chosen at checkout.
        assertEquals(2, standIn.server.orders().get(0).getAsJsonArray("passes").size());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LorriNexActivity.class.getName(), next.getComponent().getClassName());
        // The order number the server issued is handed on to the next screen.
        assertEquals(standIn.server.orders().get(0).get("order_number").getAsString(), next.getStringExtra("order_number"));
    }

    @Test
    public void aTooOldAppFinishesWithTheUpdateResult() {
        BillingClient.setResultForTest(BillingClient.Result.PAID);
        standIn.server.setMinimumVersion(999);
        BuyPassActivity buy = payment();
        assertTrue(standIn.server.orders().isEmpty());
        assertTrue(buy.isFinishing());
        // Instead of placing an order, the screen finishes with result code 406.
        assertEquals(406, shadowOf(buy).getResultCode());
    }
}
