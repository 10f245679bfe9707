package com.wellavel.lpg.features.buypass;

import android.app.Application;
import android.content.Intent;

import com.wellavel.lpg.features.buypass.gopassdetails.GoPassDetailsActivity;
import com.wellavel.lpg.features.buypass.gopasstype.GoSelectPassTypeActivity;
import com.wellavel.lpg.features.buypass.purchase.BuyPassActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Content;
import testing.Device;
import testing.Screen;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoSelectPassTypeActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next intent Robolectric recorded as started and fails unless its component class
     * name equals that of expected.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aChosenPassTypeShowsItsDetailsAndPriceAndBuysThatType() {
        Content.sync(app);
        GoSelectPassTypeActivity select = Robolectric.buildActivity(GoSelectPassTypeActivity.class).setup().get();
        Device.settle(app, 1000);
        Screen.tap(select, "Explorer Pass");
        // The details screen is built from the very intent the tap produced, so the extras it
        // reads come from the chosen type.
        GoPassDetailsActivity details = Robolectric.buildActivity(GoPassDetailsActivity.class, next(GoPassDetailsActivity.class)).setup().get();
        Device.settle(app, 2000);
        String texts = Screen.texts(details);
        // The server's cheapest explorer pass.
        assertTrue(texts, texts.contains("Pick 3, 5 or 7 attractions") && texts.contains("69.00"));
        Screen.tap(details, app.getString(R.string.pass_intro_purchase_pass_button));
        Intent buy = next(BuyPassActivity.class);
        // The purchase screen must get type index 1 and code exp; -1 and null are the values a
        // missing extra would give.
        assertEquals(1, buy.getIntExtra("arg_select_passes_type", -1));
        assertEquals("exp", buy.getStringExtra("arg_pass_type_code"));
    }
}
