/*
 * Shows map filter categories in a RecyclerView, where each row shows whether its category is
 * selected. Selection state lives in the CategoryCallback rather than in the adapter. A tap
 * reports the category to the callback and then redraws every row. Each bind asks the callback
 * whether its category is selected, which sets the divider and the text colour.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.map.CategoryCallback;

import java.util.Collections;
import java.util.List;

import app.databinding.ItemMapCategoryBinding;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class MapFilterAdapter extends RecyclerView.Adapter<MapFilterAdapter.MapFilterViewHolder> {

    /**
     * Kept for the adapter's life and passed to each holder on bind. When it is null, every row
     * gets the unselected look.
     */
    private CategoryCallback filterListener;
    private List<Category> categories = Collections.emptyList();

    public MapFilterAdapter(CategoryCallback filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public MapFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMapCategoryBinding binding = ItemMapCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new MapFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MapFilterViewHolder holder, int position) {
        holder.bindFilter(categories.get(position), filterListener);
    }

    /**
     * Stores the caller's list by reference and redraws all rows.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class MapFilterViewHolder extends RecyclerView.ViewHolder {

        private final ItemMapCategoryBinding binding;

        MapFilterViewHolder(ItemMapCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Redraws the whole list after the callback so every row asks isSelected again. The
         * adapter keeps no selection state of its own that it could update row by row.
         */
        private void onFilterClicked(CategoryCallback filterListener, Category category, View view) {
            filterListener.onCategoryClicked(category);
            MapFilterAdapter.this.notifyDataSetChanged();
        }

        private void updateFilterState(Category category, CategoryCallback filterListener) {
            // Selected rows show the divider and the selected text colour. A null listener or an
            // unselected category gets a hidden divider and the default colour.
            if (filterListener != null && filterListener.isSelected(category)) {
                binding.divider.setVisibility(View.VISIBLE);
                binding.titleText.setTextColor(
                        AppUiUtils.resolveThemeColor(
                                binding.getRoot().getContext(),
                                R.attr.MapFilterSelectedTextColor));
            } else {
                binding.divider.setVisibility(View.GONE);
                binding.titleText.setTextColor(
                        AppUiUtils.resolveThemeColor(
                                binding.getRoot().getContext(),
                                R.attr.MapFilterDefaultTextColor));
            }
        }

        /**
         * Sets the category, the click handler and the selection look on every bind, so a recycled
         * row never keeps another category's state.
         */
        void bindFilter(Category category, CategoryCallback filterListener) {
            binding.setCategory(category);
            binding.getRoot().setOnClickListener(
                    v -> onFilterClicked(filterListener, category, v));
            updateFilterState(category, filterListener);
        }
    }
}
