/*
 * Shows a bottom sheet of actions for one listing, whose ID arrives in the arguments set by
 * newInstance. onCreateView injects dependencies, reads the ID, sets up the favourite button from
 * the stored favourites and loads the listing to decide whether the add-to-itinerary button stays
 * visible. Toggling the favourite writes to AppPreferences, notifies the weakly held
 * OptionsChangedListener and dismisses the sheet. The itinerary button starts
 * AddListingToItineraryActivity for a result; a matching result is passed to the host activity,
 * which onAttach requires to implement ItineraryChosenListener.
 */
package com.wellavel.lpg.features.bottomsheet.listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryActivity;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import repository.ListingRepository;
import app.databinding.MoreOptionsBottomSheetBinding;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.LiveDataUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * Shows a user more options for a Listing.  Currently allows them to:
 *
 * 1. Favorite/unfavorite
 * 2. Add to itinerary.
 *
 */
public class MoreOptionsBottomSheet extends BottomSheetDialogFragment {

    @Inject AppPreferences userData;
    @Inject ListingRepository listingRepository;

    private MoreOptionsBottomSheetBinding binding;

    /**
     * Stays 0 when the sheet was created without arguments.
     */
    private int listingId;

    /**
     * Held weakly so the sheet does not keep the listener alive; stays null until
     * setOptionsListener is called.
     */
    private WeakReference<OptionsChangedListener> optionsListener;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while attached.
     */
    private ItineraryChosenListener itineraryListener;

    /**
     * Request code that onActivityResult checks to recognise the itinerary activity's result.
     */
    private static final int REQ_ADD_TO_ITINERARY = 61232;

    public static MoreOptionsBottomSheet newInstance(int listingId) {
        MoreOptionsBottomSheet fragment = new MoreOptionsBottomSheet();
        Bundle args = new Bundle();
        // The same key is read back in onCreateView and passed on as the extra for the itinerary
        // activity.
        args.putInt("extra_listing_id", listingId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The mapping is inverted: true selects IconHeart and false selects IconHeartFilled. Nothing
     * is drawn while the fragment is detached.
     */
    private void updateHeartIcon(boolean isFavourite) {
        Context context = getContext();
        if (context != null) {
            if (isFavourite) {
                binding.heartIcon.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(context, R.attr.IconHeart, R.attr.IconHeartMoreOptionsColor));
            } else {
                binding.heartIcon.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(context, R.attr.IconHeartFilled, R.attr.IconHeartMoreOptionsColor));
            }
        }
    }

    private void updateFavouriteText(boolean isFavourite) {
        // Passing the negation cancels the inversion in updateHeartIcon, so a favourite gets the
        // filled heart together with the "remove" text.
        updateHeartIcon(!isFavourite);
        binding.favouriteText.setText(isFavourite ? getString(R.string.remove_from_favourites) : getString(R.string.add_to_favourites));
    }

    private void loadListing() {
        // The listing's LiveData goes to LiveDataUtils.observeOnce with onListingLoaded as the
        // callback.
        LiveDataUtils.observeOnce(listingRepository.getListingById(listingId), this::onListingLoaded);
    }

    private void bindFavouriteButton() {
        // Favourites are stored as string IDs, so listing 42 is looked up as "42". The captured
        // value stays accurate because toggleFavourite dismisses the sheet after its single use.
        final boolean isFavourite = userData.getFavourites().contains(String.valueOf(listingId));
        updateFavouriteText(isFavourite);
        binding.favouriteButton.setOnClickListener(view -> toggleFavourite(isFavourite, view));
    }

    private void onAddToItineraryClicked(View view) {
        openAddToItinerary();
    }

    private void onListingLoaded(Listing listing) {
        if (listing != null) {
            // The button is wired only when the route planner is enabled and the subtype is not
            // "dining_pass" (case-insensitive); otherwise it is hidden.
            if (userData.isRoutePlannerEnabled() && !"dining_pass".equalsIgnoreCase(listing.getListingSubType())) {
                binding.addToItineraryButton.setOnClickListener(this::onAddToItineraryClicked);
            } else {
                binding.addToItineraryButton.setVisibility(View.GONE);
            }
        } else {
            // Invoked if the listing couldn't be loaded.
            dismiss();
        }
    }

    private void openAddToItinerary() {
        Intent intent = new Intent(getActivity(), AddListingToItineraryActivity.class);
        intent.putExtra("extra_listing_id", listingId);
        startActivityForResult(intent, REQ_ADD_TO_ITINERARY);
    }

    public void setOptionsListener(OptionsChangedListener optionsListener) {
        this.optionsListener = new WeakReference<>(optionsListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reports the choice only for this sheet's request code with result code 7733. The
        // itinerary name falls back to an empty string when the result has no data or extras.
        if (requestCode == REQ_ADD_TO_ITINERARY && resultCode == 7733) {
            if (this.itineraryListener != null) {
                String itineraryName = "";
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        itineraryName = extras.getString("ITINERARY_NAME", "");
                    }
                }
                this.itineraryListener.onItineraryChosen(listingId, itineraryName);
            }
        }
        // Runs for every result, so the sheet closes even when the itinerary activity was
        // cancelled.
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ItineraryChosenListener, otherwise attaching fails at
        // once with a RuntimeException.
        if (context instanceof ItineraryChosenListener) {
            this.itineraryListener = (ItineraryChosenListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_listing_more_options_bottom_sheet, container, false);

        Activity activity = getActivity();
        // Injection must happen before bindFavouriteButton below, which reads userData.
        if (activity != null) {
            ((LPG) activity.getApplication()).getAppComponent().inject(this);
        }

        Bundle args = getArguments();
        if (args != null) {
            listingId = args.getInt("extra_listing_id");
        }

        // The favourite state comes from preferences straight away, while the itinerary button
        // waits for the listing to load.
        bindFavouriteButton();
        loadListing();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops a result that arrives after detachment from reaching the
        // old host.
        this.itineraryListener = null;
    }

    private void toggleFavourite(boolean isFavourite, View view) {
        // The preference is flipped first and the text then shows the new state; the listener is
        // notified only if it has not been garbage-collected.
        if (isFavourite) {
            userData.removeFavourite(String.valueOf(listingId));
        } else {
            userData.addFavourite(String.valueOf(listingId));
        }
        updateFavouriteText(!isFavourite);
        if (optionsListener != null) {
            OptionsChangedListener listener = optionsListener.get();
            if (listener != null) {
                listener.onOptionsChanged();
            }
        }
        dismiss();
    }

    public interface OptionsChangedListener {

        /**
         * Called when the more-options menu has been used to change the listing's favourite state.
         */
        void onOptionsChanged();
    }

    public interface ItineraryChosenListener {

        /**
         * Called when a user chooses to add a Listing to an itinerary.
         *
         * @param listingId     the listing's ID.
         * @param itineraryName the itinerary chosen.
         */
        void onItineraryChosen(int listingId, String itineraryName);
    }
}
