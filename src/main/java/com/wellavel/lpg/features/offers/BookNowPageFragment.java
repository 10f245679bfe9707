/*
 * Builds the book-now form from the availabilities in its arguments and the attraction held by
 * BookNowViewModel, then records the choices in that view model when Next is tapped. The date
 * spinner lists each distinct date once, and choosing a date refills the time spinner through
 * onDateSelected. The dates and times fields run parallel to the spinner items, shifted by the
 * hint rows, and onNextClicked maps positions back through the same offsets. The attraction must
 * be set on the view model before the view is built, because its name and booking maximum are read
 * at once.
 */
package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellavel.lpg.data.models.BookNowField;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.features.base.BaseFragment2;
import com.wellavel.lpg.ui.ViewTitleTicketIncrementDecrement;

import java.util.ArrayList;
import java.util.List;

import app.ui.DateUtils;
import app.ui.spinner.HintSpinnerAdapter;

import uk.co.omobile.thelondonpass.R;

/**
 * The book-now form: a date and a time out of the offer's availabilities, and a party size. Next
 * sums the choices up in a BookNowBottomSheet.
 */
public class BookNowPageFragment extends BaseFragment2<BookNowViewModel> {

    private static final String ARG_AVAILABILITIES = "arg_book_now_availabilities";

    /**
     * These hold the raw date and time strings, index-aligned with the spinner items that follow
     * the leading hint rows.
     */
    private final List<String> dates = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    private ArrayList<OfferAvailability> availabilities;
    private Spinner dateSpinner;
    private Spinner timeSpinner;
    private HintSpinnerAdapter timeAdapter;
    private ViewTitleTicketIncrementDecrement partySize;

    public static BookNowPageFragment newInstance(ArrayList<OfferAvailability> availabilities) {
        BookNowPageFragment fragment = new BookNowPageFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_AVAILABILITIES, availabilities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_now_page, container, false);
        getComponent().inject(this);
        initViewModel(BookNowViewModel.class);
        availabilities = requireArguments().getParcelableArrayList(ARG_AVAILABILITIES);

        Listing listing = viewModel.getAttraction();
        ((TextView) view.findViewById(R.id.book_now_title)).setText(listing.getName());
        view.findViewById(R.id.book_now_back).setOnClickListener(v -> ((BookNowView) requireActivity()).onBackPressedPage());

        // Dates are kept once each in first-seen order. Availabilities on D1, D2 and D1 give dates
        // [D1, D2] and items [hint, D1, D2], each item shown as weekday, day, short month and
        // year.
        List<String> dateItems = new ArrayList<>();
        dateItems.add(getString(R.string.book_now_select_date));
        dates.clear();
        for (OfferAvailability availability : availabilities) {
            if (availability.getDate() != null && !dates.contains(availability.getDate())) {
                dates.add(availability.getDate());
                dateItems.add(DateUtils.convertDateFormat(availability.getDate(), DateUtils.DATE_FORMAT, "EEE d MMM yyyy"));
            }
        }
        dateSpinner = view.findViewById(R.id.book_now_date_spinner);
        dateSpinner.setAdapter(new HintSpinnerAdapter(requireContext(), R.layout.simple_spinner_text_item_left_aligned, dateItems));
        dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                onDateSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        timeAdapter = new HintSpinnerAdapter(requireContext(), R.layout.simple_spinner_text_item_left_aligned, new ArrayList<>());
        timeSpinner = view.findViewById(R.id.book_now_time_spinner);
        timeSpinner.setAdapter(timeAdapter);
        // Fills the time spinner with its two fixed rows before any date is picked.
        onDateSelected(0);

        partySize = view.findViewById(R.id.book_now_party_size);
        partySize.setBookNowField(new BookNowField("party_size", getString(R.string.book_now_party_size_title),
                getString(R.string.book_now_party_size_label), null));
        // A booking maximum of zero or less falls back to 10 people.
        partySize.setMaxTicketAmount(listing.getBookingMax() > 0 ? listing.getBookingMax() : 10);

        view.findViewById(R.id.book_now_next).setOnClickListener(v -> onNextClicked());
        return view;
    }

    /**
     * Position 0 is the hint. The time list holds "any time" and the times of the chosen date.
     */
    private void onDateSelected(int position) {
        // With the hint chosen the date is null, so no times are collected and only the two fixed
        // rows remain.
        String date = position > 0 ? dates.get(position - 1) : null;
        times.clear();
        for (OfferAvailability availability : availabilities) {
            if (date != null && date.equals(availability.getDate()) && availability.getTimes() != null) {
                for (String time : availability.getTimes()) {
                    // A time shared by several availabilities on that date appears once.
                    if (!times.contains(time)) {
                        times.add(time);
                    }
                }
            }
        }
        timeAdapter.clear();
        timeAdapter.add(getString(R.string.book_now_select_time));
        timeAdapter.add(getString(R.string.offer_availability_text_anytime));
        timeAdapter.addAll(times);
        // Resets the selection to the hint so an old time position cannot point into the new list.
        timeSpinner.setSelection(0);
    }

    private void onNextClicked() {
        int datePosition = dateSpinner.getSelectedItemPosition();
        // Position 0, the hint, also sends null. With times [10:00, 14:00], position 3 gives
        // times.get(1), which is 14:00.
        int timePosition = timeSpinner.getSelectedItemPosition();
        // When no date is chosen, an empty string is sent, not null.
        viewModel.setDate(datePosition > 0 ? dates.get(datePosition - 1) : "");
        // Position 1 is "any time", sent as no time.
        viewModel.setTime(timePosition > 1 ? times.get(timePosition - 2) : null);
        viewModel.setPartySize(partySize.getSelectedTicketAmount());

        // The summary reuses the spinner text as shown, so an unchosen date or time appears as its
        // hint.
        String summary = dateSpinner.getSelectedItem() + "\n" + timeSpinner.getSelectedItem() + "\n"
                + partySize.getSelectedTicketAmount() + " " + getString(R.string.book_now_party_size_label);
        BookNowBottomSheet.newInstance(summary).show(getParentFragmentManager(), "book_now_bottom_sheet");
    }
}
