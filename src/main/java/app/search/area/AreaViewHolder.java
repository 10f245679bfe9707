/*
 * Shows one area as a row with a non-clickable check box. The whole row takes the click, reports
 * it to the callback, and then reads the callback's selection again to update the check box at
 * once.
 */
package app.search.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchOptionSelectableBinding;

/**
 * A selectable area row; its check box shows the callback's selection.
 */
public class AreaViewHolder extends RecyclerView.ViewHolder {

    private final SearchOptionSelectableBinding binding;

    private AreaViewHolder(SearchOptionSelectableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static AreaViewHolder create(ViewGroup parent) {
        return new AreaViewHolder(SearchOptionSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(AreaFilterItem item, AreaFilterCallback listener) {
        binding.textSecondary.setText(item.getTitle());
        binding.textPrimary.setVisibility(View.GONE);
        // The box is not clickable, so taps fall to the row and selection changes only through the
        // callback.
        binding.checkBox.setClickable(false);
        binding.checkBox.setChecked(listener.isSelected(item));
        binding.rootLayout.setOnClickListener(v -> {
            listener.onItemClicked(item);
            // Reading the selection again after the click lets the box show the callback's new
            // answer without waiting for the list to rebind.
            binding.checkBox.setChecked(listener.isSelected(item));
        });
    }
}
