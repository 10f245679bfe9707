/*
 * Binds one offers section to a dining-guide card built from four parts. These are a fixed title
 * string, a header image loaded from the section's URL or a theme colour when there is none, a
 * subtitle rendered from HTML, and a tinted tag background for the extra-info text. bind stores
 * the section first because the click handler and every helper read it from the field rather than
 * taking it as an argument. When tapped, the card reports that section to the section click
 * listener.
 */
package app.offers.sections;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;
import androidx.appcompat.R;

import app.databinding.ItemDiningGuideBinding;
import app.listings.listeners.ListingClickListener;
import app.offers.listeners.OnOfferSectionClickListener;
import app.ui.AppUiUtils;
import app.ui.html.ListTagHandler;

public class OffersSectionViewHolder extends RecyclerView.ViewHolder {

    private ItemDiningGuideBinding binding;

    /**
     * Set at the start of bind; the click handler and each bind helper read it, so none of them
     * may run before the first bind.
     */
    private DynamicOffersSection section;

    public OffersSectionViewHolder(ItemDiningGuideBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    private void onSectionClicked(OnOfferSectionClickListener l, View v) {
        l.onOfferSectionClick(section);
    }

    private void bindSubtitle() {
        // The subtitle is made visible on every bind. Its HTML is turned into styled text by
        // ListTagHandler.fromHtml and then passed through AppUiUtils.trimTrailingWhitespace before
        // display.
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(
                AppUiUtils.trimTrailingWhitespace(
                        ListTagHandler.fromHtml(
                                binding.subtitleText.getContext(),
                                section.getHeaderImageSubTitle())));
    }

    private void bindHeaderImage() {
        final String headerImageUrl = section.getHeaderImageUrl();

        final AppCompatImageView imageView = binding.imageView;

        // Clearing cancels any earlier request on this reused view before the theme colour is set
        // as its background, so a late image cannot cover it.
        if (headerImageUrl == null || headerImageUrl.isEmpty()) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setBackgroundDrawable(new ColorDrawable(AppUiUtils.resolveThemeColor(imageView.getContext(), R.attr.colorPrimaryDark)));
        } else {
            Glide.with(imageView.getContext())
                    .load(headerImageUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop())
                    .into(imageView);
        }
    }

    private void bindTitle() {
        // R in this file is androidx.appcompat.R, so the app's own resources are named in full.
        binding.seeAllTitle.setTitle(binding.getRoot().getContext()
                .getString(uk.co.omobile.thelondonpass.R.string.dynamic_offers_dining_guide_section_name));
    }

    private void bindExtraInfo() {
        // Both the tag drawable and its tint colour are looked up as theme attributes, so the card
        // follows the current theme.
        binding.extraInfoText.setBackgroundDrawable(AppUiUtils.resolveTintedThemeDrawable(
                binding.getRoot().getContext(),
                uk.co.omobile.thelondonpass.R.attr.DefaultTagBackgroundDrawable,
                uk.co.omobile.thelondonpass.R.attr.GreyTagBackgroundColor));
    }

    public void bind(final DynamicOffersSection section,
                     final ListingClickListener listingClickListener,
                     final OnOfferSectionClickListener sectionClickListener) {
        this.section = section;

        binding.cardView.setOnClickListener(view -> onSectionClicked(sectionClickListener, view));
        binding.setOffersSection(this.section);

        bindTitle();
        bindHeaderImage();
        bindSubtitle();
        bindExtraInfo();
    }
}
