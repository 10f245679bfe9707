/*
 * Binds a listing to a compact card shown beside a map, with a price or marker state chosen from
 * the getListingIncludedInGoPass code, a sale or plain tag, and a tag tint that marks the
 * previously selected listing. bind sets the highlight before the tag text, then the click
 * listener and the status views. bindDistance and hidePassStatus are called afterwards and read
 * the listing field, so bind must have run first.
 */
package app.listings.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import app.databinding.ItemAttractionSmallBinding2;

import items.LatLongItem;

import java.util.Locale;

import app.ui.AppUiUtils;

import app.listings.listeners.ListingClickListener;

import uk.co.omobile.thelondonpass.R;

public class MapListingViewHolder extends RecyclerView.ViewHolder {

    private ItemAttractionSmallBinding2 binding;
    private Listing listing;

    public MapListingViewHolder(@NonNull ItemAttractionSmallBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Listing listing, boolean showLoadMore, ListingClickListener listingClickListener,
                     Listing prevSelected) {
        binding.setListing(listing);
        this.listing = listing;

        // Only changes the tag background; bindSaleTag then decides the tag's text and visibility.
        applyTagHighlight(prevSelected, listing);
        bindSaleTag(listing);

        setOnClickListener(listing, listingClickListener);
        bindPassStatus();

        if (this.listing.getName() != null) {
            String finalString = listing.getName().replace(" ", "");
            binding.getRoot().setContentDescription(finalString);
        }
    }

    private static void onItemClicked(@NonNull final ListingClickListener listingClickListener,
                                      @NonNull final Listing listing, @SuppressWarnings("unused") View view) {
        listingClickListener.onListingClicked(listing.getId());
    }

    private void bindPassStatus() {
        // Codes 0 and 6 show the price in the tag text, and 1 hides the markers and leaves the tag
        // text blank but in place. Code 2 shows the available marker, and 3 shows the unavailable
        // marker with the grey overlay. Codes 5, 7, 8, 9 and other values change no visibility.
        switch (listing.getListingIncludedInGoPass()) {

            case 0:
                bindNormalPrice();
                break;

            case 1:
                hidePriceViews();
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

    /**
     * Shows how far the listing is from the given place; without a place or a point location the
     * distance is hidden.
     */
    public void bindDistance(LatLongItem from) {
        // Looked up by id from the root rather than through a binding field.
        TextView distanceText = binding.getRoot().findViewById(R.id.text_listing_distance);
        if (from == null || listing.getPointLocation() == null) {
            distanceText.setVisibility(View.GONE);
            return;
        }
        // The result is treated as metres and shown in kilometres to one decimal in the default
        // locale, so 2340 becomes "2.3 km", using that locale's decimal separator.
        float metres = from.distanceTo(listing.getPointLocation().getLatitude(), listing.getPointLocation().getLongitude());
        distanceText.setText(String.format(Locale.getDefault(), "%.1f km", metres / 1000f));
        distanceText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the included / not-included markers, which only tell a pass holder anything.
     */
    public void hidePassStatus() {
        binding.listingAvailableImage.setVisibility(View.GONE);
        binding.listingUnavailableImage.setVisibility(View.GONE);
        binding.greyOverlay.setVisibility(View.GONE);
    }

    private void showFirstViews() {
        binding.listingAvailableImage.setVisibility(View.VISIBLE);
        binding.listingUnavailableImage.setVisibility(View.GONE);
        binding.greyOverlay.setVisibility(View.GONE);
        // INVISIBLE keeps the tag text's space, so the card layout does not shift.
        binding.tagText.setVisibility(View.INVISIBLE);
    }

    private void bindNormalPrice() {
        binding.listingAvailableImage.setVisibility(View.GONE);
        binding.listingUnavailableImage.setVisibility(View.GONE);
        binding.greyOverlay.setVisibility(View.GONE);
        binding.tagText.setVisibility(View.VISIBLE);

        // The free-with text is shown when isConvertedPriceNill is true, otherwise the formatted
        // normal price.
        if (listing.isConvertedPriceNill()) {
            binding.tagText.setText(listing.getFreeWithText());
        } else {
            binding.tagText.setText(listing.getNormalPriceFormat(binding.getRoot().getContext()));
        }
    }

    private void hidePriceViews() {
        binding.listingAvailableImage.setVisibility(View.GONE);
        binding.listingUnavailableImage.setVisibility(View.GONE);
        binding.greyOverlay.setVisibility(View.GONE);
        binding.tagText.setVisibility(View.INVISIBLE);
    }

    private void showSecondViews() {
        binding.listingAvailableImage.setVisibility(View.GONE);
        // The tag text's visibility is not touched here.
        binding.listingUnavailableImage.setVisibility(View.VISIBLE);
        binding.greyOverlay.setVisibility(View.VISIBLE);
    }

    private void bindNothing() {
    }

    private void setOnClickListener(Listing listing, ListingClickListener listingClickListener) {
        // Set on the root view; the static handler uses the listing captured here.
        binding.getRoot().setOnClickListener((view -> onItemClicked(listingClickListener, listing, view)));
    }

    private void setDefaultTag() {
        applyTagBackground(R.attr.MapDefaultTagBackground);
    }

    private void setHighlightedTag() {
        applyTagBackground(R.attr.MapHighlightedTagBackground);
    }

    private void applyTagHighlight(Listing prevSelected, Listing listing) {
        // The tag is highlighted only when the listing has a tag and its id equals the previously
        // selected listing's id. With no tag the background is left unchanged.
        if (prevSelected != null && listing.getTag() != null && listing.getId() == prevSelected.getId()) {
            setHighlightedTag();
        } else if (listing.getTag() != null) {
            setDefaultTag();
        }
    }

    private void applyTagBackground(int colorRes) {
        // The current background drawable is tinted with the theme colour resolved from the given
        // attribute.
        binding.subTitleText.setBackground(
                AppUiUtils.tintDrawable(
                        binding.subTitleText.getBackground(),
                        AppUiUtils.resolveThemeColor(binding.getRoot().getContext(), colorRes)));
    }

    private void bindSaleTag(Listing listing) {
        // A sale tag wins over a plain tag in the same subtitle view whose background
        // applyTagHighlight tinted; when both are empty the view is removed.
        if (!TextUtils.isEmpty(this.listing.getSaleTagInfo())) {
            binding.subTitleText.setText(listing.getSaleTagInfo());
            binding.subTitleText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(listing.getTag())) {
            binding.subTitleText.setText(listing.getTag());
            binding.subTitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subTitleText.setVisibility(View.GONE);
        }
    }


}
