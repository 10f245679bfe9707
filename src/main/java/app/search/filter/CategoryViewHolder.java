/*
 * Shows one type filter row with a read-only check box and forwards row taps to the listener.
 */
package app.search.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchOptionSelectableBinding;

/**
 * A selectable type row ("all" or one category).
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final SearchOptionSelectableBinding binding;

    private CategoryViewHolder(SearchOptionSelectableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static CategoryViewHolder create(ViewGroup parent) {
        return new CategoryViewHolder(SearchOptionSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(FilterItem item, FilterItemListener listener) {
        binding.textSecondary.setText(item.getTitle());
        binding.textPrimary.setVisibility(View.GONE);
        // Not clickable, so the row rather than the box receives taps.
        binding.checkBox.setClickable(false);
        binding.checkBox.setChecked(listener.isSelected(item));
        // The box is not refreshed here after the tap; it changes only when the holder is bound
        // again.
        binding.rootLayout.setOnClickListener(v -> listener.onItemClick(item));
    }
}
