/*
 * Shows a list of categories as text tags in a RecyclerView. setCategories swaps in a new list and
 * redraws every row. Each bind puts the category name on a tag whose background drawable is
 * resolved from the theme and tinted with the theme's tag colour.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;

import java.util.Collections;
import java.util.List;

import app.databinding.ItemAttractionDetailsCategoryBinding;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.CategoryTagViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 until setCategories is first called.
     */
    private List<Category> categories = Collections.emptyList();

    @Override
    public CategoryTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAttractionDetailsCategoryBinding binding = ItemAttractionDetailsCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new CategoryTagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryTagViewHolder holder, int position) {
        holder.bindTag(categories.get(position));
    }

    /**
     * Keeps the caller's list by reference rather than copying it, and redraws all rows, so binds
     * read whatever that list holds at the time.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class CategoryTagViewHolder extends RecyclerView.ViewHolder {

        private final ItemAttractionDetailsCategoryBinding binding;

        CategoryTagViewHolder(ItemAttractionDetailsCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTag(Category category) {
            binding.categoryTitle.setText(category.getName());
            // The drawable is resolved from the theme attributes on every bind, so a recycled row
            // always gets the background for the current context's theme.
            binding.categoryTitle.setBackgroundDrawable(
                    AppUiUtils.resolveTintedThemeDrawable(binding.categoryTitle.getContext(),
                            R.attr.DefaultTagBackgroundDrawable,
                            R.attr.DefaultTagBackgroundColor));
        }
    }
}
