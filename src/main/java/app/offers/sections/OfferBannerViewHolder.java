/*
 * Binds one offers section to a clickable banner card. The card reports its section to the section
 * click listener, and the data-binding layout receives the section. The header image is then
 * loaded from the section's URL, or replaced by a theme colour when there is no URL.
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

import app.databinding.ItemSpecialOfferBinding;
import app.listings.listeners.ListingClickListener;
import app.offers.listeners.OnOfferSectionClickListener;
import app.ui.AppUiUtils;

public class OfferBannerViewHolder extends RecyclerView.ViewHolder {

    private ItemSpecialOfferBinding binding;

    public OfferBannerViewHolder(final ItemSpecialOfferBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    private static void onBannerClicked(final OnOfferSectionClickListener l,
                                        final DynamicOffersSection section,
                                        View v) {
        l.onOfferSectionClick(section);
    }

    public void bind(final DynamicOffersSection section,
                     final ListingClickListener listingClickListener,
                     final OnOfferSectionClickListener sectionClickListener) {
        binding.cardView.setOnClickListener(view -> onBannerClicked(sectionClickListener, section, view));
        binding.setOffersSection(section);

        final String headerImageUrl = section.getHeaderImageUrl();

        final AppCompatImageView imageView = binding.imageView;

        // Clearing first cancels any load still running for this reused image view, so an image
        // from the previous section cannot land after the colour is set. The colour comes from
        // appcompat's colorPrimaryDark attribute, as R here is androidx.appcompat.R.
        if (headerImageUrl == null || headerImageUrl.isEmpty()) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setBackgroundDrawable(
                    new ColorDrawable(AppUiUtils.resolveThemeColor(imageView.getContext(), R.attr.colorPrimaryDark)));
        } else {
            // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk,
            // so binding the same URL again can skip the network.
            Glide.with(imageView.getContext())
                    .load(headerImageUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop())
                    .into(imageView);
        }
    }
}
