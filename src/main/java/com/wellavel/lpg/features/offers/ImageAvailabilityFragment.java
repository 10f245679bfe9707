/*
 * Adds a plan image URL to the base arguments, loads that image with Glide into the plan view, and
 * replaces the slot list with one horizontal strip of distinct times. The fragment is the strip's
 * TimeSelectionListener: onTimeClicked keeps the time for isSelected and books through the base
 * openCheckout.
 */
package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OfferSelectionAdapter;

import uk.co.omobile.thelondonpass.R;

/**
 * A seating-plan offer: the plan image above the free times. Picking a time books the first
 * availability that has it, with its first free seat.
 */
public class ImageAvailabilityFragment extends AvailabilityFragment implements TimeSelectionListener {

    private static final String ARG_IMAGE_URL = "arg_offers_availability_image_url";

    /**
     * Holds the last time tapped. It stays null until then, so isSelected is false for every time
     * before the first tap.
     */
    private String selectedTime;

    public static Bundle createArgs(ArrayList<OfferAvailability> availabilities, CheckoutOfferBooking booking, String imageUrl) {
        Bundle args = AvailabilityFragment.createArgs(availabilities, booking);
        args.putString(ARG_IMAGE_URL, imageUrl);
        return args;
    }

    public static ImageAvailabilityFragment newInstance(Bundle args) {
        ImageAvailabilityFragment fragment = new ImageAvailabilityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offers_seat_selection;
    }

    @Override
    protected void bindAvailabilities(View root) {
        ImageView plan = root.findViewById(R.id.offers_seat_selection_plan);
        // The image is loaded only when there are availabilities, because the base skips
        // bindAvailabilities on an empty list.
        Glide.with(this).load(requireArguments().getString(ARG_IMAGE_URL)).into(plan);

        // Collects the times from all availabilities, once each in first-seen order. A with 10:00
        // and B with 10:00 and 12:00 give 10:00, 12:00.
        List<String> times = new ArrayList<>();
        for (OfferAvailability availability : availabilities) {
            if (availability.getTimes() != null) {
                for (String time : availability.getTimes()) {
                    if (!times.contains(time)) {
                        times.add(time);
                    }
                }
            }
        }
        OfferSelectionAdapter adapter = new OfferSelectionAdapter(this);
        adapter.setItems(times);
        RecyclerView recyclerView = root.findViewById(R.id.offers_availability_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTimeClicked(String time) {
        selectedTime = time;
        // The first availability in list order that has the time is booked. In that example 10:00
        // books A and 12:00 books B, and a time that no availability holds does nothing.
        for (OfferAvailability availability : availabilities) {
            if (availability.getTimes() != null && availability.getTimes().contains(time)) {
                openCheckout(availability, time);
                return;
            }
        }
    }

    @Override
    public boolean isSelected(String time) {
        return time.equals(selectedTime);
    }
}
