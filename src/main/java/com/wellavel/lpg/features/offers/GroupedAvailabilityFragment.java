/*
 * Reuses the base fragment's arguments, empty state and checkout, but swaps in a group layout and
 * builds one section per distinct group value. Each section is an OfferGroupLayout titled with its
 * group and holding its own SlotAdapter over that group's availabilities, so a tapped row still
 * reaches openCheckout.
 */
package com.wellavel.lpg.features.offers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.CheckoutOfferBooking;
import com.wellavel.lpg.data.models.OfferAvailability;
import com.wellavel.lpg.ui.OfferGroupLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * Availabilities under their group titles, one OfferGroupLayout per group in list order.
 */
public class GroupedAvailabilityFragment extends AvailabilityFragment {

    public static Bundle createArgs(ArrayList<OfferAvailability> availabilities, CheckoutOfferBooking booking) {
        return AvailabilityFragment.createArgs(availabilities, booking);
    }

    public static GroupedAvailabilityFragment newInstance(Bundle args) {
        GroupedAvailabilityFragment fragment = new GroupedAvailabilityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offers_availability_group;
    }

    @Override
    protected void bindAvailabilities(View root) {
        LinearLayout content = root.findViewById(R.id.offer_group_content_layout);
        // Groups keep first-seen order, and a null group counts as a group of its own. With the
        // groups Morning, Evening and Morning, the Morning section comes first and holds the first
        // and third items.
        List<String> groups = new ArrayList<>();
        for (OfferAvailability availability : availabilities) {
            if (!groups.contains(availability.getmGroup())) {
                groups.add(availability.getmGroup());
            }
        }
        for (String group : groups) {
            List<OfferAvailability> members = new ArrayList<>();
            for (OfferAvailability availability : availabilities) {
                // This match handles null, because equals cannot be called on a null group.
                if (group == null ? availability.getmGroup() == null : group.equals(availability.getmGroup())) {
                    members.add(availability);
                }
            }
            OfferGroupLayout groupLayout = new OfferGroupLayout(requireContext(), null);
            groupLayout.setmGroupTitle(group);
            RecyclerView recyclerView = groupLayout.findViewById(R.id.rv_group_offers);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Turns off the inner list's own nested scrolling so each section scrolls with the
            // outer content.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new SlotAdapter(members));
            content.addView(groupLayout);
        }
    }
}
