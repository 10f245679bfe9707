/*
 * Binds a listing to a row with two marker images, a second view and two texts, choosing which are
 * visible from the getListingIncludedInGoPass code; the row click reports the listing id. Text
 * colours captured at construction are restored at the start of each bind, because code 3
 * overrides both colours and a recycled holder would otherwise keep them.
 */
package app.listings.holders;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import app.databinding.ItemViewAttractionsAttractionBinding;

import app.listings.listeners.ListingClickListener;

import uk.co.omobile.thelondonpass.R;

public class ListingTypeViewHolder extends RecyclerView.ViewHolder {

    private ItemViewAttractionsAttractionBinding binding;
    private Listing listing;
    private final ColorStateList defaultFirstTextColors;
    private final ColorStateList defaultSecondTextColors;

    public ListingTypeViewHolder(@NonNull ItemViewAttractionsAttractionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Captured before any bind changes them, so they hold the layout's own colours.
        this.defaultFirstTextColors = binding.firstText.getTextColors();
        this.defaultSecondTextColors = binding.secondText.getTextColors();
    }

    public void bind(Listing listing, ListingClickListener listingClickListener) {
        binding.setListing(listing);
        this.listing = listing;

        setOnClickListener(listing, listingClickListener);
        bindPassStatus();

        // The content description is the name with spaces removed, so "City Museum" becomes
        // "CityMuseum"; a null name leaves the previous description in place.
        if (this.listing.getName() != null) {
            String finalString = listing.getName().replace(" ", "");
            binding.getRoot().setContentDescription(finalString);
        }

    }

    /**
     * Static, so the handler uses the listing captured at bind time.
     */
    private static void onItemClicked(@NonNull final ListingClickListener listingClickListener,
                                      @NonNull final Listing listing, @SuppressWarnings("unused") View view) {
        listingClickListener.onListingClicked(listing.getId());
    }

    private void bindPassStatus() {
        binding.firstText.setTextColor(defaultFirstTextColors);
        binding.secondText.setTextColor(defaultSecondTextColors);
        // Only codes 2 and 3 show anything: 2 shows the first image, and 3 shows the second image
        // and second view with secondary-coloured texts. Codes 0, 1, 6 and every other code hide
        // all three views, through methods that do the same thing.
        switch (this.listing.getListingIncludedInGoPass()) {
            case 0:
                resetViews();
                break;

            case 1:
                hideAllViews();
                break;

            case 2:
                showFirstImageOnly();
                break;

            case 3:
                showWithSecondaryText();
                break;

            case 6:
                resetViews();
                break;

            default:
                hideOptionalViews();

        }
    }

    private void hideAllViews() {
        binding.firstImage.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);
    }

    private void resetViews() {
        binding.firstImage.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);
    }

    private void showFirstImageOnly() {
        binding.firstImage.setVisibility(View.VISIBLE);
        binding.secondImage.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);
    }

    private void showWithSecondaryText() {
        binding.firstImage.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.VISIBLE);
        binding.secondView.setVisibility(View.VISIBLE);
        // Both texts take the secondary text colour, which the restore at the top of
        // bindPassStatus undoes on the next bind.
        binding.secondText.setTextColor(ContextCompat.getColor(binding.firstImage.getContext(), R.color.secondary_text_color));
        binding.firstText.setTextColor(ContextCompat.getColor(binding.firstImage.getContext(), R.color.secondary_text_color));
    }

    private void hideOptionalViews() {
        binding.firstImage.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);
    }

    private void setOnClickListener(Listing listing, ListingClickListener listingClickListener) {
        // The listener is set on the root view, so a tap anywhere on the row counts.
        binding.getRoot().setOnClickListener((view -> onItemClicked(listingClickListener, listing, view)));
    }
}
