/*
 * Holds a selectable filter row binding, inflated into the parent without being attached. bind
 * shows the item's title, hides the primary text and sets the check box from the listener. A row
 * click reports to the listener first and then re-reads the selection, so the box shows whatever
 * state the listener settled on.
 */
package filters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchOptionSelectableBinding;

/**
 * A selectable filter row; after a click its check box shows the listener's new state.
 */
class FilterItemViewHolder extends RecyclerView.ViewHolder {

    private final SearchOptionSelectableBinding binding;

    private FilterItemViewHolder(SearchOptionSelectableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static FilterItemViewHolder create(ViewGroup parent) {
        return new FilterItemViewHolder(SearchOptionSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    void bind(FilterItem item, FilterListener listener) {
        binding.textSecondary.setText(item.getTitle());
        binding.textPrimary.setVisibility(View.GONE);
        // The check box itself is not clickable, so every click lands on the row and goes through
        // the listener.
        binding.checkBox.setClickable(false);
        binding.checkBox.setChecked(listener.isSelected(item));
        binding.rootLayout.setOnClickListener(v -> {
            listener.onItemClicked(item);
            binding.checkBox.setChecked(listener.isSelected(item));
        });
    }
}
