/*
 * Binds a listing to a small list row and sets up two click targets: the row reports
 * onListingClicked and the options icon reports onMoreOptionsClicked, both with the listing id.
 * The tag area shows a sale tag or a plain tag. A status code from getListingIncludedInGoPass
 * selects which of two marker images, the divider and the price text are shown. hidePassStatus can
 * be called after bind to drop the markers.
 */
package app.listings.holders;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import app.databinding.ItemAttractionSmallBinding;

import app.ui.AppUiUtils;

import app.listings.listeners.ListingClickListener;

import uk.co.omobile.thelondonpass.R;

public class ListingCompactViewHolder extends RecyclerView.ViewHolder {

    private ItemAttractionSmallBinding binding;
    private Listing listing;

    public ListingCompactViewHolder(ItemAttractionSmallBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Listing listing, boolean showLoadMore, ListingClickListener listingClickListener) {
        binding.setListing(listing);
        // Must be set before bindSaleTag, which reads this field for its first check.
        this.listing = listing;

        bindSaleTag(listing);
        bindIcon();
        setOnClickListener(listing, listingClickListener);
        setIconClickListener(listing, listingClickListener);
        bindPassStatus();

        if (this.listing.getName() != null) {
            String finalString = listing.getName().replace(" ", "");
            binding.getRoot().setContentDescription(finalString);
        }
    }


    /**
     * Static, so the handler uses the listing captured at bind time rather than a field.
     */
    private static void onItemClicked(@NonNull final ListingClickListener listingClickListener,
                                      @NonNull final Listing listing, @SuppressWarnings("unused") View view) {
        listingClickListener.onListingClicked(listing.getId());
    }

    private static void onSecondaryClicked(@NonNull final ListingClickListener listingClickListener,
                                           @NonNull final Listing listing, @SuppressWarnings("unused") View view) {
        listingClickListener.onMoreOptionsClicked(listing.getId());
    }

    private void hideAllViews() {
        binding.imageTwo.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the price text's space in the layout.
        binding.primaryText.setVisibility(View.INVISIBLE);
    }

    private void bindNormalPrice() {
        binding.imageTwo.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        // When isConvertedPriceNill is true the free-with text is shown instead of a formatted
        // price.
        if (listing.isConvertedPriceNill()) {
            binding.primaryText.setText(listing.getFreeWithText());
        } else {
            binding.primaryText.setText(listing.getNormalPriceFormat(binding.getRoot().getContext()));
        }
        binding.primaryText.setVisibility(View.VISIBLE);
    }

    private void bindNothing() {
    }

    /**
     * Hides the included / not-included markers, which only tell a user with purchases anything.
     */
    public void hidePassStatus() {
        binding.imageTwo.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Shows the first marker only; the price text stays hidden but keeps its space.
     */
    private void showFirstViews() {
        binding.imageTwo.setVisibility(View.VISIBLE);
        binding.imageThree.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.primaryText.setVisibility(View.INVISIBLE);
    }

    private void showSecondViews() {
        binding.imageTwo.setVisibility(View.GONE);
        binding.imageThree.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
    }

    private void bindIcon() {
        // The options icon is the theme's IconOptions drawable tinted with IconOptionsColor.
        binding.imageFour.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(binding.getRoot().getContext(), R.attr.IconOptions, R.attr.IconOptionsColor));
    }

    private void setOnClickListener(Listing listing, ListingClickListener listingClickListener) {
        binding.rootLayout.setOnClickListener((view -> onItemClicked(listingClickListener, listing, view)));
    }

    private void setIconClickListener(Listing listing, ListingClickListener listingClickListener) {
        binding.imageFour.setOnClickListener((view -> onSecondaryClicked(listingClickListener, listing, view)));
    }

    private void bindSaleTag(Listing listing) {

        binding.secondaryText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                binding.getRoot().getContext(),
                R.attr.DefaultTagBackgroundDrawable,
                R.attr.DefaultTagBackgroundColor));

        // A sale tag wins over a plain tag: with sale "20% off" and tag "New" the row shows "20%
        // off". With both empty the tag view is removed.
        if (!TextUtils.isEmpty(this.listing.getSaleTagInfo())) {
            binding.secondaryText.setText(listing.getSaleTagInfo());
            binding.secondaryText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(listing.getTag())) {
            binding.secondaryText.setText(listing.getTag());
            binding.secondaryText.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryText.setVisibility(View.GONE);
        }
    }

    private void bindPassStatus() {
        // Codes 0 and 6 show the price, and 1 hides the markers and the price. Code 2 shows the
        // first marker, and 3 shows the second marker and divider without touching the price text.
        // Codes 5, 7, 8, 9 and any other value change no visibility, so those views keep whatever
        // state the holder last had.
        switch (listing.getListingIncludedInGoPass()) {

            case 0:
                bindNormalPrice();
                break;

            case 1:
                hideAllViews();
                break;

            case 2:
                showFirstViews();
                break;

            case 3:
                showSecondViews();
                break;

            case 5:
                break;

            case 6:
                bindNormalPrice();
                break;

            case 7:
                break;

            case 8:
                break;

            case 9:
                break;

            default:
                bindNothing();
        }
    }
}
