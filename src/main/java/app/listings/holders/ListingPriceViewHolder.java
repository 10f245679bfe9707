/*
 * Binds a listing to a large card with an options icon, a reservations tag, a sale or plain tag,
 * and a main text whose content depends on a status code and the premium flag. bind runs the tag
 * steps first and bindPriceState last, because the price states decide what mainText shows and
 * which of the normal price, ticket and included labels are visible. The row click reports
 * onListingClicked and the icon reports onListingSecondaryClicked, each reading the listing field
 * at tap time.
 */
package app.listings.holders;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import app.databinding.AttractionLargeItemBinding;

import app.ui.AppUiUtils;

import app.ui.html.ListTagHandler;

import app.listings.listeners.ListingClickListener;

import uk.co.omobile.thelondonpass.R;

public class ListingPriceViewHolder extends RecyclerView.ViewHolder {

    private AttractionLargeItemBinding binding;
    private Listing listing;
    private int maxLines;

    public ListingPriceViewHolder(AttractionLargeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Listing listing, ListingClickListener listingClickListener, int maxLines) {
        binding.setListing(listing);
        this.listing = listing;
        // Kept for bindSubName, which can run later from bindPriceState.
        this.maxLines = maxLines;

        bindIcon();
        setOnClickListeners(listingClickListener);
        setIconClickListener(listingClickListener);
        bindTag();
        bindNothing();
        bindSaleTag();
        bindReservations();
        bindPriceState();

        if (this.listing.getName() != null) {
            String finalString = listing.getName().replace(" ", "");
            binding.getRoot().setContentDescription(finalString);
        }

    }

    private void onItemClicked(ListingClickListener listingClickListener, View view) {
        listingClickListener.onListingClicked(listing.getId());
    }

    private void onSecondaryClicked(ListingClickListener listingClickListener, View view) {
        listingClickListener.onListingSecondaryClicked(listing.getId());
    }

    private void bindSubName() {
        binding.mainText.setVisibility(View.VISIBLE);
        // Setting both max lines and lines fixes mainText at exactly maxLines lines, so with 2 a
        // one-line sub-name still takes two lines.
        binding.mainText.setMaxLines(maxLines);
        binding.mainText.setLines(maxLines);
        binding.mainText.setText(AppUiUtils.trimTrailingWhitespace(ListTagHandler.fromHtml(binding.mainText.getContext(), listing.getSubName())));
    }

    /**
     * Same effect as bindDefault: all three labels are hidden and the sub-name is shown.
     */
    private void bindIncludedState() {
        binding.normalPriceText.setVisibility(View.GONE);
        binding.ticketText.setVisibility(View.GONE);
        binding.includedText.setVisibility(View.GONE);
        bindSubName();
    }

    private void bindNormalPrice() {
        binding.normalPriceText.setVisibility(View.GONE);
        binding.ticketText.setVisibility(View.GONE);
        binding.includedText.setVisibility(View.GONE);

        // Premium listings show the sub-name in place of a price.
        if (listing.isPremium()) {
            bindSubName();
        } else {

            // Otherwise mainText gets the free-with text when isConvertedPriceNill is true, else
            // the formatted normal price; its visibility is left as it was.
            if (listing.isConvertedPriceNill()) {
                binding.mainText.setText(listing.getFreeWithText());
            } else {
                binding.mainText.setText(listing.getNormalPriceFormat(binding.getRoot().getContext()));
            }
        }
    }

    private void bindIncludedPriceOnly() {
        // For premium listings the three labels keep their previous visibility, and only the
        // sub-name is bound.
        if (!listing.isPremium()) {
            binding.includedText.setVisibility(View.VISIBLE);
            binding.normalPriceText.setVisibility(View.GONE);
            binding.ticketText.setVisibility(View.GONE);
        }
        bindSubName();
    }

    private void bindTicketPrice() {
        if (listing.isPremium()) {
            bindSubName();
        } else {

            binding.normalPriceText.setVisibility(View.VISIBLE);
            binding.ticketText.setVisibility(View.VISIBLE);
            binding.includedText.setVisibility(View.GONE);

            if (listing.isConvertedPriceNill()) {
                binding.mainText.setText(listing.getFreeWithText());
            } else {
                // The ticket type is substituted into the ticket_type_text_only string resource.
                binding.mainText.setText(String.format(binding.rootLayout.getContext().getString(R.string.ticket_type_text_only), listing.getTicketType()));
            }
        }
    }

    private void bindNothing() {
    }

    private void bindDefault() {
        binding.normalPriceText.setVisibility(View.GONE);
        binding.ticketText.setVisibility(View.GONE);
        binding.includedText.setVisibility(View.GONE);
        bindSubName();
    }

    private void bindPriceState() {

        // Codes 0 and 6 give the normal price, 1 gives the sub-name with all labels hidden, 2 the
        // included label and 3 the ticket price. Any other code takes the same path as 1.
        switch (listing.getListingIncludedInGoPass()) {

            case 0:
                bindNormalPrice();
                break;

            case 1:
                bindIncludedState();
                break;

            case 2:
                bindIncludedPriceOnly();
                break;

            case 3:
                bindTicketPrice();
                break;

            case 6:
                bindNormalPrice();
                break;

            default:
                bindDefault();
        }

    }

    private void bindIcon() {
        binding.iconImage.setImageDrawable(AppUiUtils.resolveTintedThemeDrawable(binding.getRoot().getContext(), R.attr.IconOptions, R.attr.IconOptionsColor));
    }

    private void setOnClickListeners(ListingClickListener listingClickListener) {
        binding.rootLayout.setOnClickListener((view -> onItemClicked(listingClickListener, view)));
    }

    private void setIconClickListener(ListingClickListener listingClickListener) {
        binding.iconImage.setOnClickListener((view -> onSecondaryClicked(listingClickListener, view)));
    }

    private void bindReservations() {
        // The reservations tag is shown, with a grey tinted background, only when reservations are
        // required.
        if (listing.isReservationsRequired()) {
            binding.reservationsTag.setVisibility(View.VISIBLE);
            binding.reservationsTag.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                    binding.getRoot().getContext(),
                    R.attr.DefaultTagBackgroundDrawable,
                    R.attr.GreyTagBackgroundColor));
        } else {
            binding.reservationsTag.setVisibility(View.GONE);
        }
    }

    private void bindSaleTag() {
        // A non-empty sale tag is shown with the default tag tint. bindTag hides the plain tag in
        // that case, so at most one of the two appears.
        if (!TextUtils.isEmpty(listing.getSaleTagInfo())) {
            binding.saleTagText.setText(listing.getSaleTagInfo());
            binding.saleTagText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                    binding.getRoot().getContext(),
                    R.attr.DefaultTagBackgroundDrawable,
                    R.attr.DefaultTagBackgroundColor));
            binding.saleTagText.setVisibility(View.VISIBLE);
        } else {
            binding.saleTagText.setVisibility(View.GONE);
        }
    }

    private void bindTag() {
        // The plain tag shows only when there is no sale tag. It checks for null rather than
        // empty, so an empty tag string still makes the view visible.
        if (TextUtils.isEmpty(listing.getSaleTagInfo()) && listing.getTag() != null) {
            binding.tagText.setText(listing.getTag());
            binding.tagText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                    binding.getRoot().getContext(),
                    R.attr.DefaultTagBackgroundDrawable,
                    R.attr.DefaultTagBackgroundColor));
            binding.tagText.setVisibility(View.VISIBLE);
        } else {
            binding.tagText.setVisibility(View.GONE);
        }
    }
}
