/*
 * Builds one checkout step from a ViewPassTicket kept in the fragment arguments: newInstance packs
 * the ticket and a kids flag, and buildContent reads the ticket back, adds its text rows, and adds
 * a next button that hands the same ticket to view().showCheckout.
 */
package passdetails;

import android.os.Bundle;

import com.wellavel.lpg.data.models.ViewPassTicket;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import uk.co.omobile.thelondonpass.R;

/**
 * The chosen pass: its days, who it is for, its caption and price; next goes to checkout.
 */
public class PassDetailsFragment extends BuyPassStepFragment {

    public static PassDetailsFragment newInstance(ViewPassTicket passDetails) {
        // The one-argument form stores isKidsPass as false.
        return newInstance(passDetails, false);
    }

    public static PassDetailsFragment newInstance(ViewPassTicket passDetails, boolean isKidsPass) {
        PassDetailsFragment fragment = new PassDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_pass_details", passDetails);
        args.putBoolean("arg_is_kids_pass", isKidsPass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void buildContent() {
        ViewPassTicket ticket = requireArguments().getParcelable("arg_pass_details");
        addText(ticket.getPassTitleText(requireContext()));
        addText(ticket.getPassParticipantsText(requireContext()));
        // The caption is fetched twice, once for the null test and once to show it; a null caption
        // drops that row, so the price follows the participants.
        if (ticket.getPassCaption(requireContext()) != null) {
            addText(ticket.getPassCaption(requireContext()));
        }
        addText(ticket.getPassPriceText(requireContext()));
        addButton(getString(R.string.next), v -> view().showCheckout(ticket));
    }
}
