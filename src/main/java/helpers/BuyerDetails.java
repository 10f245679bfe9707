package helpers;

import android.content.Context;
import android.util.Patterns;

import com.wellavel.lpg.ui.ViewTitleText;

import uk.co.omobile.thelondonpass.R;

/**
 * The buyer's name and email on a checkout form. Every field is checked, so all errors show at once.
 */
public final class BuyerDetails {

    private BuyerDetails() {
    }

    /** True when both names are filled in and the email is a valid address; otherwise the fields show why. */
    public static boolean validate(Context context, ViewTitleText firstName, ViewTitleText lastName, ViewTitleText email) {
        boolean valid = true;
        String required = context.getString(R.string.required_field);
        if (firstName.validateNotEmpty(required)) {
            valid = false;
        }
        if (lastName.validateNotEmpty(required)) {
            valid = false;
        }
        if (email.validateNotEmpty(required)) {
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
            email.setError(context.getString(R.string.enter_valid_email_address_error));
            valid = false;
        }
        return valid;
    }
}
