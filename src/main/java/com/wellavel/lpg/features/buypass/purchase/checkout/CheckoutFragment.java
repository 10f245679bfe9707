/*
 * The checkout step of the pass purchase. It shows a summary of the ticket, three text fields and
 * the address held by the shared CheckoutPresenter. Address editing is handed to the host, and the
 * result comes back through onActivityResult, which stores the address in the presenter and
 * updates the view. On next, the fields and the address are checked; only when all pass are the
 * buyer details saved to the presenter and the payment options shown.
 */
package com.wellavel.lpg.features.buypass.purchase.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.ViewPassTicket;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;
import com.wellavel.lpg.ui.ViewTitleAddress;
import com.wellavel.lpg.ui.ViewTitleText;

import helpers.BuyerDetails;

import uk.co.omobile.thelondonpass.R;

/**
 * The buyer's details for the order: name, email and address (through AddAddressActivity). All
 * fields are required; next goes to the payment options.
 */
public class CheckoutFragment extends BuyPassStepFragment {

    private ViewTitleText firstName;
    private ViewTitleText lastName;
    private ViewTitleText email;
    private ViewTitleAddress addressView;
    private TextView errorText;

    public static CheckoutFragment newInstance(ViewPassTicket passDetails) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_pass_details", passDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void buildContent() {
        // The ticket comes from the arguments set by newInstance and is used only for the summary
        // text above the fields.
        ViewPassTicket ticket = requireArguments().getParcelable("arg_pass_details");
        addText(ticket.getPassTitleText(requireContext()) + "\n" + ticket.getPassParticipantsText(requireContext())
                + "\n" + ticket.getPassPriceText(requireContext()));
        firstName = addField(R.string.checkout_first_name);
        lastName = addField(R.string.checkout_last_name);
        email = addField(R.string.sync_digital_pass_email_title);
        addressView = new ViewTitleAddress(requireContext(), null);
        // Shows whatever address the presenter already holds, which may be null on the first
        // visit.
        addressView.setAddressText(presenter().getAddress());
        // Passes the current address so the editor can start from it.
        addressView.setOnAddAddressClicked(v -> view().openAddAddress(presenter().getAddress(), getString(R.string.add_address_title)));
        content.addView(addressView);
        // An empty text kept for the missing-address message; only a returned address clears it.
        errorText = addText("");
        addButton(getString(R.string.next), v -> onContinue());
    }

    private ViewTitleText addField(int title) {
        ViewTitleText field = new ViewTitleText(requireContext(), null);
        field.setTitle(getString(title));
        content.addView(field);
        return field;
    }

    private void onContinue() {
        // validate runs first and its result is not used to skip the address check, so field
        // errors and the address error can appear together.
        boolean valid = BuyerDetails.validate(requireContext(), firstName, lastName, email);
        if (presenter().getAddress() == null) {
            errorText.setText(R.string.offers_checkout_address_required);
            valid = false;
        }
        if (valid) {
            // Reached only when the fields pass and the presenter holds an address.
            presenter().setBuyer(firstName.getText(), lastName.getText(), email.getText());
            view().showPaymentOptions();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 6584 with RESULT_OK and an intent is handled here; any other result goes to
        // the superclass.
        if (requestCode == 6584 && resultCode == Activity.RESULT_OK && data != null) {
            // The address is read from the Serializable extra address_result and replaces the
            // presenter's copy.
            Address address = (Address) data.getSerializableExtra("address_result");
            presenter().setAddress(address);
            addressView.setAddressText(address);
            errorText.setText("");
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
