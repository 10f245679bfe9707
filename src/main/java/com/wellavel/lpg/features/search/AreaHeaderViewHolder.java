/*
 * Inflates the section title row through its binding and fills it in bind. The constructor is
 * private, so create is the only way to build one.
 */
package com.wellavel.lpg.features.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSearchOptionTitleBinding;

/**
 * Section title of the search option lists, with an optional divider above it.
 */
public class AreaHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ItemSearchOptionTitleBinding binding;

    private AreaHeaderViewHolder(ItemSearchOptionTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static AreaHeaderViewHolder create(ViewGroup parent) {
        return new AreaHeaderViewHolder(ItemSearchOptionTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(String title, boolean showDivider) {
        binding.titleText.setText(title);
        // GONE rather than INVISIBLE, so a header without a divider takes no space for it.
        binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }
}
