/*
 * RecyclerView adapter that shows Listing objects as a single kind of card, chosen by the card
 * type passed to the constructor. Callers set the listings and the display options, and each
 * setter that changes what is drawn refreshes the list. The grid column count and the item
 * decoration take effect only when the adapter is attached, so they must be set beforehand. Map
 * cards also take a current location for distances and a selected listing, which
 * notifyListingChanged moves and redraws. maxItems caps the number of shown cards unless the
 * adapter is expanded.
 */
package listings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Listing;

import java.util.ArrayList;
import java.util.List;

import app.listings.holders.ListingBasicViewHolder;
import app.listings.holders.ListingCompactViewHolder;
import app.listings.holders.ListingTypeViewHolder;
import app.listings.holders.MapListingViewHolder;
import app.listings.listeners.ListingClickListener;

import items.LatLongItem;

import uk.co.omobile.thelondonpass.R;

/**
 * Listing cards of one card type: 2 small cards, 3, 4 and 6 list rows, 9 the map's cards, the
 * others (1, 5, 7, 8) featured cards.
 */
public class ListingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned as the view type for every position, so one adapter never mixes card kinds.
     */
    private final int cardType;
    private final ArrayList<Listing> listings = new ArrayList<>();
    private ListingClickListener clickListener;
    private RecyclerView.ItemDecoration decoration;
    private int maxItems = -1;
    private boolean expanded;
    /**
     * Zero or less leaves the RecyclerView's layout manager as it is.
     */
    private int spanCount;
    private boolean showTag = true;
    private boolean hasPurchases = true;
    /**
     * Passed to every map card when it is bound; notifyListingChanged finds its card by id.
     */
    private Listing selectedListing;
    private LatLongItem currentLocation;
    private boolean filtersActive;

    public ListingsAdapter(int cardType) {
        this.cardType = cardType;
    }

    public void setClickListener(ListingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setListings(List<Listing> listings) {
        // The adapter keeps its own copy, so later changes to the caller's list do not show until
        // setListings is called again; passing null empties the list.
        this.listings.clear();
        if (listings != null) {
            this.listings.addAll(listings);
        }
        notifyDataSetChanged();
    }

    /**
     * All the listings held, also those beyond the item limit.
     */
    public ArrayList<Listing> getListings() {
        // A copy, so callers cannot change the adapter's list without it being notified.
        return new ArrayList<>(listings);
    }

    public Listing getListing(int position) {
        // Bounds are checked against the full list, not the shown count, so a position past the
        // item limit still returns its listing; any other out-of-range position gives null.
        return position >= 0 && position < listings.size() ? listings.get(position) : null;
    }

    /**
     * The position of the listing with the same id, or -1.
     */
    public int getPosition(Listing listing) {
        for (int i = 0; i < listings.size(); i++) {
            // Because only ids are compared, a different object loaded later for the same listing
            // still finds its card; when ids repeat, the first match wins.
            if (listings.get(i).getId() == listing.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * At most this many cards are shown unless the adapter is expanded; -1 shows all.
     */
    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    /**
     * Added to the list this adapter is attached to.
     */
    public void setDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
    }

    /**
     * Lays the attached list out as a grid of this many columns.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        notifyDataSetChanged();
    }

    /**
     * Without purchases the cards leave out whether a listing is included in the user's pass.
     */
    public void setHasPurchases(boolean hasPurchases) {
        this.hasPurchases = hasPurchases;
        notifyDataSetChanged();
    }

    /**
     * The map's cards show their distance from this place.
     */
    public void setCurrentLocation(LatLongItem currentLocation) {
        this.currentLocation = currentLocation;
        notifyDataSetChanged();
    }

    /**
     * The map's cards show whether a listing is included in a pass only while the user holds
     * attraction passes.
     */
    public void setFiltersActive(boolean filtersActive) {
        this.filtersActive = filtersActive;
        notifyDataSetChanged();
    }

    /**
     * Highlights the given listing's map card and redraws the card highlighted before.
     */
    public void notifyListingChanged(Listing listing) {
        Listing previous = selectedListing;
        selectedListing = listing;
        // The old highlight is redrawn first and skipped if that listing is no longer held. When
        // the old and new listings are the same, that card is notified twice.
        if (previous != null && getPosition(previous) >= 0) {
            notifyItemChanged(getPosition(previous));
        }
        if (listing != null && getPosition(listing) >= 0) {
            notifyItemChanged(getPosition(listing));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Applied here rather than in setSpanCount; for example, spanCount 2 gives a two-column
        // grid, while 0 keeps whatever layout manager the list already has.
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes the same decoration added on attach, so detaching and re-attaching does not add
        // it twice.
        if (decoration != null) {
            recyclerView.removeItemDecoration(decoration);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return cardType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 2:
                return new ListingCompactViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_attraction_small, parent, false));
            case 9:
                return new MapListingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_attraction_small_with_normally_price, parent, false));
            case 3:
            case 4:
            case 6:
                return new ListingTypeViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_view_attractions_attraction, parent, false));
            // Any type not listed above falls back to the featured card, including 1, 5, 7, 8 and
            // unknown numbers.
            default:
                return new ListingBasicViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_featured, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions come from getItemCount, which never exceeds the list's size, so this index is
        // always in range.
        Listing listing = listings.get(position);
        if (holder instanceof ListingCompactViewHolder) {
            ListingCompactViewHolder compactHolder = (ListingCompactViewHolder) holder;
            compactHolder.bind(listing, false, clickListener);
            if (!hasPurchases) {
                compactHolder.hidePassStatus();
            }
        } else if (holder instanceof MapListingViewHolder) {
            MapListingViewHolder mapHolder = (MapListingViewHolder) holder;
            mapHolder.bind(listing, false, clickListener, selectedListing);
            mapHolder.bindDistance(currentLocation);
            // Map cards decide on pass status from filtersActive, not from hasPurchases.
            if (!filtersActive) {
                mapHolder.hidePassStatus();
            }
        } else if (holder instanceof ListingTypeViewHolder) {
            ((ListingTypeViewHolder) holder).bind(listing, clickListener);
        } else {
            ListingBasicViewHolder basicHolder = (ListingBasicViewHolder) holder;
            basicHolder.bind(listing, clickListener);
            // Only featured cards apply setShowTag; the other card types ignore it.
            basicHolder.showTag(showTag);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with ten listings, maxItems 4 shows 4 cards, or all 10 once expanded;
        // maxItems -1 shows all 10; maxItems 0 shows none until expanded.
        return expanded || maxItems < 0 ? listings.size() : Math.min(maxItems, listings.size());
    }
}
