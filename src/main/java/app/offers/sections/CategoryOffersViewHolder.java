/*
 * Shows one offers section. bind builds a fresh listings adapter for the holder's card type, lays
 * the list out as one column or a two-column grid, and fills it with the section's listings. The
 * see-all title above the list either forwards clicks to the section listener or is hidden and
 * disabled, as the section asks.
 */
package app.offers.sections;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

import app.databinding.FourGridItemsBinding;
import listings.ListingsAdapter;
import app.listings.listeners.ListingClickListener;
import app.offers.listeners.OnOfferSectionClickListener;

import uk.co.omobile.thelondonpass.R;

/**
 * A category's offers: its title with see-all, and its listings in the card type of the
 * category's layout.
 */
public class CategoryOffersViewHolder extends RecyclerView.ViewHolder {

    private final FourGridItemsBinding binding;
    /**
     * Fixed at construction; it picks both the adapter's card layout and the layout manager.
     */
    private final int cardType;

    public CategoryOffersViewHolder(FourGridItemsBinding binding, int cardType) {
        super(binding.getRoot());
        this.binding = binding;
        this.cardType = cardType;
    }

    public void bind(final DynamicOffersSection section,
                     final ListingClickListener listingClickListener,
                     final OnOfferSectionClickListener sectionClickListener) {
        // A new adapter is made on each bind, so a recycled holder gets a fresh list and listener
        // rather than the previous section's.
        ListingsAdapter adapter = new ListingsAdapter(cardType);
        adapter.setClickListener(listingClickListener);
        // Whether tags show on the listing cards comes from the section.
        adapter.setShowTag(section.isDisplayTagOnListings());
        // List card types (4, 6) stack; the others sit in two columns.
        binding.gridRecyclerView.setLayoutManager(cardType == 4 || cardType == 6
                ? new LinearLayoutManager(itemView.getContext())
                : new GridLayoutManager(itemView.getContext(), 2));
        // Nested scrolling is off, so the inner list moves with the outer scroll instead of
        // scrolling on its own.
        binding.gridRecyclerView.setNestedScrollingEnabled(false);
        binding.gridRecyclerView.setAdapter(adapter);
        // Listings are handed over after the adapter is attached to the list.
        adapter.setListings(section.getListings());

        binding.seeAllTitleView.setTitle(section.getSeeAllTitle());
        // When the section allows see-all, the button shows the see_all text and clicks report
        // this section; otherwise the button is hidden and the view disabled.
        if (section.isSeeAllActionVisible()) {
            binding.seeAllTitleView.setButtonText(R.string.see_all);
            binding.seeAllTitleView.showButton();
            binding.seeAllTitleView.setSeeAllSelectable(true);
            // The lambda captures this bind's section, so a click reports the section most
            // recently bound.
            binding.seeAllTitleView.setOnClickListener(view -> sectionClickListener.onOfferSectionClick(section));
        } else {
            binding.seeAllTitleView.hideButton();
            binding.seeAllTitleView.disable();
        }
    }
}
