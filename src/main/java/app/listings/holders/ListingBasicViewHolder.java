/*
 * Binds a listing to a featured card: the data binding gets the listing, the root layout's click
 * reports the listing id, the tag gets a grey tinted background, and the sub-name is rendered from
 * HTML. The tag text can be hidden afterwards with showTag.
 */
package app.listings.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import app.databinding.ItemFeaturedBinding;

import app.ui.AppUiUtils;

import app.ui.html.ListTagHandler;

import app.listings.listeners.ListingClickListener;

import uk.co.omobile.thelondonpass.R;

public class ListingBasicViewHolder extends RecyclerView.ViewHolder {

    private Listing listing;
    private ItemFeaturedBinding binding;

    public ListingBasicViewHolder(ItemFeaturedBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Listing listing, ListingClickListener listingClickListener) {
        binding.setListing(listing);
        // The click handler reads this field when tapped, so it reports whichever listing was
        // bound last.
        this.listing = listing;
        setClickListeners(listingClickListener);
        setTagBackground();
        bindSubName();

        if (this.listing.getName() != null) {
            // Spaces are stripped for the content description, so "City Museum" becomes
            // "CityMuseum".
            String finalString = listing.getName().replace(" ", "");
            binding.getRoot().setContentDescription(finalString);
        }
    }

    /**
     * The tag text is left out when the list's section asks for no tags.
     */
    public void showTag(boolean show) {
        binding.subtitleText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onItemClicked(@NonNull ListingClickListener listingClickListener, View view) {
        listingClickListener.onListingClicked(listing.getId());
    }

    private void bindSubName() {
        binding.priceText.setVisibility(View.VISIBLE);
        // The sub-name is parsed as HTML with ListTagHandler, and trailing whitespace is trimmed
        // before display.
        binding.priceText.setText(AppUiUtils.trimTrailingWhitespace(ListTagHandler.fromHtml(binding.priceText.getContext(), listing.getSubName())));
    }

    private void setClickListeners(ListingClickListener listingClickListener) {
        binding.rootLayout.setOnClickListener((view -> onItemClicked(listingClickListener, view)));
    }

    private void setTagBackground() {
        // Tints the theme's default tag drawable with the grey tag colour.
        binding.subtitleText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                binding.getRoot().getContext(),
                R.attr.DefaultTagBackgroundDrawable,
                R.attr.GreyTagBackgroundColor));
    }
}
