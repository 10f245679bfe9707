/*
 * Test helper that drives the add-address flow from a checkout screen under Robolectric. It opens
 * the address form from the checkout's intent and then fills it in. It passes the form's result
 * back to the checkout, because Robolectric does not deliver activity results by itself. `open`
 * leaves the form partly filled so tests can check its field errors, and `add` completes it.
 */
package com.wellavel.lpg.features.offers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.wellavel.lpg.ui.ViewTitleText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.Device;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: a checkout's add-address link, the address form filled in, and its result back to the checkout. */
public final class AddressForm {

    private AddressForm() {
    }

    /**
     * Casts the view to ViewTitleText and writes into its inner EditText, so the field id must
     * belong to a ViewTitleText or the cast throws.
     */
    public static void type(Activity activity, int field, String text) {
        ((ViewTitleText) activity.findViewById(field)).getEditText().setText(text);
    }

    /** Taps the checkout's add-address link and opens the address form it asks for. */
    public static AddAddressActivity open(Activity checkout) {
        checkout.findViewById(R.id.view_title_address_add_address).performClick();
        // The click only records the started intent; this takes it from the application's queue
        // and checks it targets the address form.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), request.getComponent().getClassName());
        // Builds the form from that same intent so any extras the checkout put on it reach the
        // form.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, request).setup().get();
        Device.settle(RuntimeEnvironment.getApplication(), 2000);
        ((Spinner) form.findViewById(R.id.add_address_select_country_spinner)).setSelection(1);
        type(form, R.id.add_address_line_one_edit_text, "1 Strand");
        return form;
    }

    /** Adds a whole address to the checkout through the form. */
    public static void add(Activity checkout) {
        AddAddressActivity form = open(checkout);
        type(form, R.id.add_address_city_edit_text, "London");
        type(form, R.id.add_address_area_edit_text, "Westminster");
        type(form, R.id.add_address_postcode_edit_text, "WC2N 5HR");
        form.findViewById(R.id.add_address_continue_button).performClick();
        assertTrue(form.isFinishing());
        // Hands the form's result code and intent to the checkout as its activity result, which a
        // real device would do when the form finishes.
        shadowOf(checkout).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Device.settle(RuntimeEnvironment.getApplication(), 500);
    }
}
