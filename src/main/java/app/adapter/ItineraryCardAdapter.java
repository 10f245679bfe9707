/*
 * Shows compact itinerary listing cards and reads the list from ItineraryCardCallbacks on each
 * count and bind, holding no copy of its own. Binding reads the callbacks directly, so
 * setCallbacks must come before the list is shown. refresh redraws all cards after the callbacks'
 * list changes. Each card's holder receives both callback objects so it can report add toggles and
 * detail taps.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.adaptermodels.ItineraryListingWrapper;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ItineraryListingCompactViewHolder;

import java.util.List;

import app.databinding.ItemItineraryListingSmallBinding;

/**
 * Cards of the listings that can be added to an itinerary, at most previewCount of them. The
 * listings and their chosen state come from the callbacks.
 */
public class ItineraryCardAdapter extends RecyclerView.Adapter<ItineraryListingCompactViewHolder> {

    public interface ItineraryCardCallbacks {

        List<ItineraryListingWrapper> getSelectedListings();

        void onAddToggled(ItineraryListingWrapper listingWrapper, boolean selected);
    }

    public interface DetailsCallbacks {

        void onDetailsClick(int listingId);
    }

    /**
     * Upper bound on the number of cards, fixed at construction.
     */
    private final int previewCount;
    private ItineraryCardCallbacks callbacks;
    private DetailsCallbacks detailsCallbacks;

    public ItineraryCardAdapter(int previewCount) {
        this.previewCount = previewCount;
    }

    public void setCallbacks(ItineraryCardCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setOnListingClickListener(DetailsCallbacks detailsCallbacks) {
        this.detailsCallbacks = detailsCallbacks;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ItineraryListingCompactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItineraryListingCompactViewHolder(
                ItemItineraryListingSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItineraryListingCompactViewHolder holder, int position) {
        // Position is below the count, so it is a valid index as long as the list has not shrunk
        // since the last refresh.
        ItineraryListingWrapper wrapper = callbacks.getSelectedListings().get(position);
        holder.bind(callbacks, detailsCallbacks, wrapper, wrapper.getListing());
    }

    @Override
    public int getItemCount() {
        // With previewCount 3, a list of 5 shows 3 cards and a list of 2 shows 2; without
        // callbacks the count is 0, so no bind runs.
        return callbacks != null ? Math.min(previewCount, callbacks.getSelectedListings().size()) : 0;
    }
}
