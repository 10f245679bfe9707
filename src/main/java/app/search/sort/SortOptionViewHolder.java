/*
 * Shows one sort option with a read-only check box ticked when the listener reports it selected; a
 * tap on the row is passed to onSelected.
 */
package app.search.sort;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchOptionSelectableBinding;

/**
 * A sort option row; its check box shows whether the option is the chosen order.
 */
public class SortOptionViewHolder extends RecyclerView.ViewHolder {

    private final SearchOptionSelectableBinding binding;

    private SortOptionViewHolder(SearchOptionSelectableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static SortOptionViewHolder create(ViewGroup parent) {
        return new SortOptionViewHolder(SearchOptionSelectableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(SortOption option, SortOptionListener listener) {
        binding.textSecondary.setText(option.getTitle());
        binding.textPrimary.setVisibility(View.GONE);
        // Not clickable, so every tap is handled by the row's listener.
        binding.checkBox.setClickable(false);
        binding.checkBox.setChecked(listener.isSelected(option));
        // The check box is set only during bind, so after onSelected it changes only once the list
        // rebinds this row.
        binding.rootLayout.setOnClickListener(v -> listener.onSelected(option));
    }
}
