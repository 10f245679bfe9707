/*
 * Shows the availabilities and the booking passed in its arguments, and turns a chosen slot into a
 * checkout request to the host activity. onCreateView reads both arguments and sets the title and
 * back navigation. It then either shows the none-available views or calls bindAvailabilities,
 * which subclasses override along with getLayoutId to present the same data differently. Every
 * path still ends in openCheckout, which writes the slot into the one booking object before
 * handing it on. The host activity must implement OffersAvailabilityView, because both back
 * actions and the checkout cast to it.
 */
package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * What the server has free for the booking: one row per availability and time. A row opens the
 * checkout for that slot. With nothing free, the none-available message and its button show.
 */
public class AvailabilityFragment extends Fragment {

    /**
     * These keys are package-visible so the grouped and image subclasses can reuse them through
     * createArgs.
     */
    static final String ARG_AVAILABILITIES = "arg_offers_availability_availabilities";
    static final String ARG_BOOKING = "arg_offers_checkout_offer_booking";

    protected ArrayList<OfferAvailability> availabilities;
    protected CheckoutOfferBooking booking;

    /**
     * Subclasses build on this bundle and add their own keys, so these two keys must stay distinct
     * from theirs.
     */
    public static Bundle createArgs(ArrayList<OfferAvailability> availabilities, CheckoutOfferBooking booking) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_AVAILABILITIES, availabilities);
        args.putParcelable(ARG_BOOKING, booking);
        return args;
    }

    public static AvailabilityFragment newInstance(Bundle args) {
        AvailabilityFragment fragment = new AvailabilityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Subclasses swap the layout. Any layout they return must still hold the toolbar, title and
     * none-available views looked up in onCreateView, or those lookups return null and the calls
     * on them fail.
     */
    protected int getLayoutId() {
        return R.layout.fragment_offers_availability;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, getLayoutId(), container, false).getRoot();
        availabilities = requireArguments().getParcelableArrayList(ARG_AVAILABILITIES);
        booking = requireArguments().getParcelable(ARG_BOOKING);

        ((TextView) root.findViewById(R.id.offers_availability_toolbar_title)).setText(booking.getTitle());
        ((Toolbar) root.findViewById(R.id.offers_availability_toolbar)).setNavigationOnClickListener(v -> goBack());

        // An empty list shows the four none-available views and skips binding. Otherwise those
        // views are gone and bindAvailabilities fills the list.
        boolean none = availabilities.isEmpty();
        int noneVisibility = none ? View.VISIBLE : View.GONE;
        root.findViewById(R.id.offers_availability_none_available_image).setVisibility(noneVisibility);
        root.findViewById(R.id.offers_availability_none_available_text).setVisibility(noneVisibility);
        root.findViewById(R.id.offers_availability_none_available_button_divider).setVisibility(noneVisibility);
        View noneButton = root.findViewById(R.id.offers_availability_none_available_button);
        noneButton.setVisibility(noneVisibility);
        noneButton.setOnClickListener(v -> goBack());
        if (!none) {
            bindAvailabilities(root);
        }
        return root;
    }

    protected void bindAvailabilities(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.offers_availability_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new SlotAdapter(availabilities));
    }

    /**
     * Both the toolbar arrow and the none-available button end here.
     */
    private void goBack() {
        ((OffersAvailabilityView) requireActivity()).onBackPressedPage();
    }

    /**
     * Books the slot: the time and availability go into the booking, and a seating-plan offer gets
     * its first free seat.
     */
    protected void openCheckout(OfferAvailability availability, String time) {
        // The booking is changed in place, so a second tap overwrites the availability, date, time
        // and seat set by the first.
        booking.setAvailabilityId(availability.getId());
        booking.setDate(availability.getDate());
        booking.setTime(time);
        // This is null when the availability lists no seats, and the same value goes to both the
        // booking and the host.
        String firstSeat = availability.getSeats() != null && !availability.getSeats().isEmpty()
                ? availability.getSeats().get(0) : null;
        booking.setSeat(firstSeat);
        ((OffersAvailabilityView) requireActivity()).openCheckout(availability, booking, firstSeat);
    }

    /**
     * One row per availability and free time.
     */
    protected class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<OfferAvailability> slotAvailabilities = new ArrayList<>();
        private final List<String> slotTimes = new ArrayList<>();

        /**
         * Flattens the availabilities into two parallel lists, one row per time. For example, A
         * with times 10:00 and 14:00 and B with none give the rows (A, 10:00), (A, 14:00) and (B,
         * null). A null time makes the row show B's date and books it without a time.
         */
        protected SlotAdapter(List<OfferAvailability> availabilities) {
            for (OfferAvailability availability : availabilities) {
                List<String> times = availability.getTimes();
                if (times == null || times.isEmpty()) {
                    slotAvailabilities.add(availability);
                    slotTimes.add(null);
                } else {
                    for (String time : times) {
                        slotAvailabilities.add(availability);
                        slotTimes.add(time);
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_offer_available_times, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OfferAvailability availability = slotAvailabilities.get(position);
            String time = slotTimes.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.offers_availability_time)).setText(time != null ? time : availability.getDate());
            ((TextView) view.findViewById(R.id.offers_availability_title)).setText(availability.getTitle());
            ((TextView) view.findViewById(R.id.offers_availability_actual_price)).setText(availability.getConvertedPrice());
            TextView formerPrice = view.findViewById(R.id.offers_availability_former_price);
            String normalPrice = availability.getConvertedNormalPrice();
            // The former price shows only when a normal price exists and differs from the
            // converted price. A normal price of 30 against an actual price of 25 shows it; an
            // equal or null normal price hides it.
            boolean discounted = normalPrice != null && !normalPrice.equals(availability.getConvertedPrice());
            formerPrice.setText(discounted ? normalPrice : null);
            formerPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
            // The seat selector row shows only for availabilities that list seats.
            view.findViewById(R.id.layout_select_seat).setVisibility(
                    availability.getSeats() != null && !availability.getSeats().isEmpty() ? View.VISIBLE : View.GONE);
            view.setOnClickListener(v -> openCheckout(availability, time));
        }

        @Override
        public int getItemCount() {
            return slotAvailabilities.size();
        }
    }
}
