/*
 * Feeds a RecyclerView of offer sections. Sections are appended one at a time with addSection or
 * all dropped with clear, and each section's dynamicOffersViewType becomes its row's view type.
 * onCreateViewHolder turns that type into a holder class, and onBindViewHolder hands the section
 * and both click listeners to that holder. Section clicks pass through a wrapper built in the
 * constructor; listing clicks go straight to the given listener. If the RecyclerView has no layout
 * manager when the adapter is attached, it gets a vertical linear one.
 */
package o6;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FourGridItemsBinding;
import app.databinding.ItemDiningGuideBinding;
import app.databinding.ItemFeaturedSectionBinding;
import app.databinding.ItemSpecialOfferBinding;
import app.offers.listeners.OnOfferSectionClickListener;
import app.offers.sections.CarouselOffersViewHolder;
import app.offers.sections.CategoryOffersViewHolder;
import app.offers.sections.OfferBannerViewHolder;
import app.offers.sections.OffersSectionViewHolder;
import app.listings.listeners.ListingClickListener;

/**
 * The offers tab's sections, each drawn by the holder of its dynamicOffersViewType: 1 the special
 * offer banner, 2 the featured carousel, 3 the dining guide card, any other type a category
 * section whose listings use that card type.
 */
public class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DynamicOffersSection> sections = new ArrayList<>();
    private final OnOfferSectionClickListener sectionClickListener;
    private final ListingClickListener listingClickListener;

    /**
     * Every holder receives this wrapper, so the choice between the section's own callback and the
     * outer listener is made here on each click rather than inside each holder.
     */
    public SectionsAdapter(OnOfferSectionClickListener sectionClickListener, ListingClickListener listingClickListener) {
        // A section with its own pressed callback (the dining guide) reports there instead.
        this.sectionClickListener = section -> {
            if (section.getDynamicOfferSectionPressed() != null) {
                section.getDynamicOfferSectionPressed().onSectionPressed();
            } else {
                sectionClickListener.onOfferSectionClick(section);
            }
        };
        this.listingClickListener = listingClickListener;
    }

    public void clear() {
        // notifyDataSetChanged is needed here because no count of removed rows is reported, so
        // every row is invalidated.
        sections.clear();
        notifyDataSetChanged();
    }

    public void addSection(DynamicOffersSection section) {
        sections.add(section);
        // Only the new last position is notified, so existing rows are not rebound; the index is
        // the size after the add minus one, e.g. the third section goes in at position 2.
        notifyItemInserted(sections.size() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager the screen already set is kept; the linear one is only a fallback.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This is the same number onCreateViewHolder switches on, so a category section's type
        // reaches CategoryOffersViewHolder as its viewType argument.
        return sections.get(position).getDynamicOffersViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                return new OfferBannerViewHolder(ItemSpecialOfferBinding.inflate(inflater, parent, false));
            case 2:
                return new CarouselOffersViewHolder(ItemFeaturedSectionBinding.inflate(inflater, parent, false));
            case 3:
                return new OffersSectionViewHolder(ItemDiningGuideBinding.inflate(inflater, parent, false));
            default:
                // Every value other than 1, 2 and 3 lands here, including 0 and negative types,
                // and the raw viewType is passed on to the holder.
                return new CategoryOffersViewHolder(FourGridItemsBinding.inflate(inflater, parent, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicOffersSection section = sections.get(position);
        // The holder's class, not the view type, picks the branch; the final cast holds because
        // onCreateViewHolder creates no other kind of holder.
        if (holder instanceof OfferBannerViewHolder) {
            ((OfferBannerViewHolder) holder).bind(section, listingClickListener, sectionClickListener);
        } else if (holder instanceof CarouselOffersViewHolder) {
            ((CarouselOffersViewHolder) holder).bind(section, listingClickListener, sectionClickListener);
        } else if (holder instanceof OffersSectionViewHolder) {
            ((OffersSectionViewHolder) holder).bind(section, listingClickListener, sectionClickListener);
        } else {
            ((CategoryOffersViewHolder) holder).bind(section, listingClickListener, sectionClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
