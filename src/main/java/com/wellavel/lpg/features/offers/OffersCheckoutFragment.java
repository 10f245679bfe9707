/*
 * Builds the checkout form from its arguments, hands a filled-in booking to
 * OffersCheckoutPresenter, and shows that presenter's outcome. A missing booking argument means
 * the dining pass, and for it a one-person booking is made from the availability. The presenter
 * keeps the address and the paying flag, so onCreateView registers this fragment as the callback
 * again and restores the loading state. Results that arrive after the view is gone are ignored.
 * The host activity must implement OffersCheckoutView, which opens the address form, shows
 * messages and returns to book-now.
 */
package com.wellavel.lpg.features.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.ui.ExpandedToolbar;
import com.wellavel.lpg.ui.ViewTitleAddress;
import com.wellavel.lpg.ui.ViewTitleText;

import java.util.Locale;

import helpers.BuyerDetails;
import helpers.ViewMessenger;

import uk.co.omobile.thelondonpass.R;

/**
 * The checkout form of an offer slot (or of the dining pass): the cart, the buyer's name, email
 * and address, the terms, and pay now.
 */
public class OffersCheckoutFragment extends BaseFragment2<OffersCheckoutPresenter> implements OffersCheckoutPresenter.BookingCallback {

    private OfferAvailability availability;
    private CheckoutOfferBooking booking;
    private View root;
    private ViewTitleText firstName;
    private ViewTitleText lastName;
    private ViewTitleText email;
    private ViewTitleAddress addressView;

    /**
     * Without a booking, the form sells the dining pass, as onCreateView shows.
     */
    public static OffersCheckoutFragment newInstance(OfferAvailability availability) {
        return newInstance(availability, null, null);
    }

    public static OffersCheckoutFragment newInstance(OfferAvailability availability, CheckoutOfferBooking booking, String firstSeat) {
        OffersCheckoutFragment fragment = new OffersCheckoutFragment();
        fragment.setArguments(createArgs(availability, booking, firstSeat));
        return fragment;
    }

    /**
     * onCreateView reads these same three keys back; a null booking or seat is stored as null.
     */
    protected static Bundle createArgs(OfferAvailability availability, CheckoutOfferBooking booking, String firstSeat) {
        Bundle args = new Bundle();
        args.putParcelable("arg_offers_checkout_availability", availability);
        args.putParcelable("arg_offers_checkout_offer_booking", booking);
        args.putString("arg_offers_first_seat", firstSeat);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_checkout, container, false).getRoot();
        getComponent().inject(this);
        initViewModel(OffersCheckoutPresenter.class);
        // The presenter outlives a recreated fragment, so setting the callback here sends an
        // outcome that is still in flight to this instance.
        viewModel.setCallback(this);

        availability = requireArguments().getParcelable("arg_offers_checkout_availability");
        booking = requireArguments().getParcelable("arg_offers_checkout_offer_booking");
        // The arguments are unpacked again on each onCreateView, so the booking starts from the
        // passed values every time the view is built.
        boolean diningPass = booking == null;
        if (diningPass) {
            // The dining pass is bought on its own: one, with no slot.
            booking = new CheckoutOfferBooking();
            booking.setListingId(availability.getListing().getId());
            booking.setTitle(availability.getTitle());
            booking.setPartySize(1);
        }
        // This is set for both kinds of booking; the dining pass gets null unless a seat was
        // passed.
        booking.setSeat(requireArguments().getString("arg_offers_first_seat"));

        ExpandedToolbar toolbar = root.findViewById(R.id.offers_checkout_toolbar);
        toolbar.setTitle(availability.getTitle());
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        root.findViewById(R.id.offers_dining_pass_ticket).setVisibility(diningPass ? View.VISIBLE : View.GONE);
        setText(R.id.text_dining_pass_title, availability.getTitle());
        setText(R.id.text_dining_pass_price, availability.getConvertedPrice());
        setText(R.id.offers_checkout_cart_offer_title, availability.getTitle());
        setText(R.id.offers_checkout_cart_checkout_price, availability.getConvertedPrice());
        // For example, party size 2 and time 19:30 give "2 x 19:30"; with no time, as for the
        // dining pass, the title is used instead.
        setText(R.id.offers_checkout_cart_number_of_tickets_and_type, booking.getPartySize() + " x "
                + (booking.getTime() != null ? booking.getTime() : availability.getTitle()));
        // Locale.US keeps a dot as the decimal separator, so a total of 25.0 shows as "25.00".
        setText(R.id.offers_checkout_cart_checkout_total, String.format(Locale.US, "%.2f", getTotal()));

        firstName = root.findViewById(R.id.offers_checkout_first_name);
        lastName = root.findViewById(R.id.offers_checkout_last_name);
        email = root.findViewById(R.id.offers_checkout_email_address);
        addressView = root.findViewById(R.id.offers_checkout_add_address);
        // The current address, null when none is chosen, is passed to the host's address form.
        addressView.setOnAddAddressClicked(v -> openAddAddress(viewModel.getAddress().getValue(), getString(R.string.add_address_title)));
        // The observer is tied to the view lifecycle, so an address set in onActivityResult or
        // kept across recreation fills the field again.
        viewModel.getAddress().observe(getViewLifecycleOwner(), addressView::setAddressText);

        root.findViewById(R.id.offers_checkout_pay_now_button).setOnClickListener(v -> onPayNowClicked());
        // When the view is rebuilt while an earlier payment is still running, this restores the
        // disabled pay now button.
        setLoading(viewModel.isPaying());
        return root;
    }

    private void setText(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * The price text's number times the party size; a price without a number is free.
     */
    private double getTotal() {
        // Every character except digits and dots is dropped, so "€12.50" becomes "12.50", and with
        // party size 2 the total is 25.0.
        String price = availability.getConvertedPrice() == null ? "" : availability.getConvertedPrice().replaceAll("[^0-9.]", "");
        try {
            // A party size of 0 or less counts as 1; an empty or multi-dot string such as "" or
            // "1.2.3" fails to parse and gives 0.
            return Double.parseDouble(price) * Math.max(booking.getPartySize(), 1);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected void openAddAddress(Address address, String title) {
        ((OffersCheckoutView) requireActivity()).openAddAddress(address, title);
    }

    /**
     * Every field is checked so all errors show at once.
     */
    private boolean validateForm() {
        // The address check runs only when the buyer details pass, and the terms check only when
        // an address is present, so at most one of those two messages shows.
        boolean valid = BuyerDetails.validate(requireContext(), firstName, lastName, email);
        if (valid && viewModel.getAddress().getValue() == null) {
            ViewMessenger.showMessage(root, getString(R.string.offers_checkout_address_required));
            valid = false;
        }
        if (valid && !((CheckBox) root.findViewById(R.id.checkbox_terms_and_conditions)).isChecked()) {
            ViewMessenger.showMessage(root, getString(R.string.offers_checkout_accept_terms));
            valid = false;
        }
        return valid;
    }

    private void onPayNowClicked() {
        if (validateForm()) {
            // The form values are copied into the booking only after validation, right before it
            // is sent.
            booking.setFirstName(firstName.getText());
            booking.setLastName(lastName.getText());
            booking.setEmail(email.getText());
            booking.setAddress(viewModel.getAddress().getValue());
            setLoading(true);
            // With a total of 0, for instance when the price text has no number, the presenter
            // books without asking the billing provider for a payment.
            viewModel.book(booking, getTotal(), this);
        }
    }

    /**
     * The button is disabled and its text swaps with the progress bar, so pay now cannot be
     * pressed again while a payment runs.
     */
    private void setLoading(boolean loading) {
        root.findViewById(R.id.offers_checkout_pay_now_button).setEnabled(!loading);
        root.findViewById(R.id.offers_checkout_pay_now_progress_bar).setVisibility(loading ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.offers_checkout_pay_now_button_text).setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPaymentFailed() {
        // The outcome can arrive after the view is destroyed; root would then belong to a dead
        // view, so nothing is shown.
        if (getView() != null) {
            setLoading(false);
            ViewMessenger.showMessage(root, getString(R.string.payment_not_completed));
        }
    }

    @Override
    public void onBooked(String bookingNumber) {
        // Only the confirmation with the booking number is shown here; the loading state is left
        // as it is.
        if (getView() != null) {
            showMessage(getString(R.string.offers_checkout_booking_confirmed_format, bookingNumber));
        }
    }

    /**
     * The slot is gone: the refusal shows, and the book-now screen comes back to choose another.
     */
    @Override
    public void onRefused(String message) {
        if (getView() != null) {
            setLoading(false);
            showMessage(message != null ? message : getString(R.string.unknown_error_has_occurred));
            // Unlike the casts in openAddAddress and showMessage, this call is skipped when the
            // host is not an OffersCheckoutView.
            if (getActivity() instanceof OffersCheckoutView) {
                ((OffersCheckoutView) getActivity()).scheduleBookNow();
            }
        }
    }

    protected void showMessage(String message) {
        ((OffersCheckoutView) requireActivity()).showMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hosts that forward the add-address result (rather than handling it) land here.
        if (requestCode == 6584 && resultCode == Activity.RESULT_OK && data != null) {
            // Setting the presenter's address triggers the observer registered in onCreateView,
            // which fills the address field.
            viewModel.setAddress((Address) data.getSerializableExtra("address_result"));
        } else {
            // Any other result goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
