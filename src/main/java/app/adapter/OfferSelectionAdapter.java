/*
 * Lists time strings as tappable rows in a RecyclerView and marks which one is chosen. The adapter
 * keeps no selection of its own. Each bind asks the TimeSelectionListener whether a time is
 * selected and picks the selected or unselected border to match. A tap reports the time to that
 * same listener and then rebinds every row, so the highlight follows the listener's answer.
 * setItems must be called before the list is laid out, since the item count is read from the
 * stored list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemOffersAvailableTimeBinding;

import com.wellavel.lpg.features.offers.TimeSelectionListener;

import uk.co.omobile.thelondonpass.R;

public class OfferSelectionAdapter extends RecyclerView.Adapter<OfferSelectionAdapter.OfferViewHolder> {

    private TimeSelectionListener listener;

    private List<String> items;

    public OfferSelectionAdapter(TimeSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshing the whole list, not just the tapped row, lets the previously selected row lose
     * its border too.
     */
    private void onItemClick(String time, View v) {
        listener.onTimeClicked(time);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(
                ItemOffersAvailableTimeBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        final String time = items.get(position);
        if (time != null) {
            final ItemOffersAvailableTimeBinding binding = holder.binding;

            binding.timeText.setText(time);
            if (listener.isSelected(time)) {
                binding.rootLayout.setBackgroundResource(R.drawable.offers_availability_selected_border);
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.offers_availability_not_selected_border);
            }

            // The click listener is set again on every bind so that a recycled row reports its
            // current time, not the one it held before.
            binding.getRoot().setOnClickListener(view -> onItemClick(time, view));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class OfferViewHolder extends RecyclerView.ViewHolder {
        private final ItemOffersAvailableTimeBinding binding;

        OfferViewHolder(ItemOffersAvailableTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list reference is kept as given, so later changes the caller makes to it only show after
     * another notify.
     */
    public void setItems(final List<String> items) {
        this.items = items;

        notifyDataSetChanged();
    }
}
