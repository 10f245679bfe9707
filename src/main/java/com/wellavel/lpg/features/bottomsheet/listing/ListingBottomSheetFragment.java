package com.wellavel.lpg.features.bottomsheet.listing;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;

/**
 * A bottom sheet of listings; its host activity opens what the user picks.
 */
public class ListingBottomSheetFragment extends BottomSheetDialogFragment {

    public interface ListingListener {
        void openListingDetails(int listingId);

        void openListings(ArrayList<Listing> listings, String title, int screenType);
    }
}
