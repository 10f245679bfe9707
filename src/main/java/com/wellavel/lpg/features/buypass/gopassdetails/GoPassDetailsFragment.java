/*
 * Builds a pass type's screen entirely in code: a scrolling column holding the name, description
 * and starting price, a buy button, and one square thumbnail for each listing id. The pass type
 * arrives as a Parcelable argument set by newInstance. The host activity has to implement both
 * ListingBottomSheetFragment.ListingListener and GoPassDetailsView. The fragment only creates
 * empty image views; the host is asked to fill each one and to open a listing when its thumbnail
 * is tapped.
 */
package com.wellavel.lpg.features.buypass.gopassdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellavel.lpg.data.models.GoPassType;
import com.wellavel.lpg.features.bottomsheet.listing.ListingBottomSheetFragment;
import com.wellavel.lpg.features.buypass.purchase.BuyPassActivity;

import uk.co.omobile.thelondonpass.R;

/**
 * A pass type: its name, description and price, the attractions it includes (their thumbnails
 * loaded by the host), and buying it.
 */
public class GoPassDetailsFragment extends Fragment {

    public static GoPassDetailsFragment newInstance(GoPassType passType) {
        GoPassDetailsFragment fragment = new GoPassDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_go_pass_type", passType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes newInstance set the argument; if it is missing, passType is null and the first
        // getter call throws.
        GoPassType passType = requireArguments().getParcelable("arg_go_pass_type");
        ScrollView scrollView = new ScrollView(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        for (String text : new String[]{passType.getName(), passType.getDescription(), passType.getPriceFrom()}) {
            TextView textView = new TextView(requireContext());
            textView.setText(text);
            content.addView(textView);
        }
        Button buy = new Button(requireContext());
        buy.setText(R.string.pass_intro_purchase_pass_button);
        // Starts the purchase with the chosen type's code and id; the 1 is passed through exactly
        // as written.
        buy.setOnClickListener(v -> startActivity(BuyPassActivity.newIntentWithPassType(requireContext(), 1, passType.getCode(), passType.getId())));
        content.addView(buy);
        if (passType.getListingIds() != null) {
            // Converts 96 dp to pixels; at a density of 2.0 that gives 192 px for both width and
            // height.
            int size = Math.round(96 * getResources().getDisplayMetrics().density);
            for (Integer listingId : passType.getListingIds()) {
                ImageView thumbnail = new ImageView(requireContext());
                // For listing 42 the tag is go_pass_listing_42. The same string goes on the view
                // and to the host, so one value names both.
                String tag = "go_pass_listing_" + listingId;
                thumbnail.setTag(tag);
                // The cast happens when the thumbnail is tapped, so a host without ListingListener
                // fails only at that point.
                thumbnail.setOnClickListener(v -> ((ListingBottomSheetFragment.ListingListener) requireActivity()).openListingDetails(listingId));
                content.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
                ((GoPassDetailsView) requireActivity()).loadThumbnailAsync(listingId, tag);
            }
        }
        return scrollView;
    }
}
