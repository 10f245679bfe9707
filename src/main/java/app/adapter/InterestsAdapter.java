/*
 * Renders categories in one of three row layouts, fixed when the adapter is built: a compact list
 * row, a display card, or a set-interests card that toggles selection. Every position reports the
 * same view type, so onCreateViewHolder inflates one layout and onBindViewHolder fills the
 * matching binding held by the view holder. Taps on compact and display rows go to an
 * OnCategoryClickListener. Set-interests cards instead ask an InterestSelectionHandler to toggle
 * the category and report whether it is selected. setCategories replaces the list, and setFeatured
 * switches to a horizontal row only if it is called before attachment.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.interests.InterestSelectionHandler;

import java.util.Collections;
import java.util.List;

import app.databinding.ItemCategoryBinding;
import app.databinding.ItemSetInterestsCategoryBinding;
import app.databinding.ItemDisplayCategoryBinding;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class InterestsAdapter extends RecyclerView.Adapter<InterestsAdapter.InterestViewHolder> {

    /**
     * These values are shared by getItemViewType and the bind switch. onCreateViewHolder falls
     * back to the set-interests layout for any value other than 1 or 2.
     */
    public static final int VIEW_TYPE_LIST_COMPACT = 2;
    public static final int VIEW_TYPE_DISPLAY = 1;
    public static final int VIEW_TYPE_SELECTION = 3;

    /**
     * Fixed for the adapter's life, and getItemViewType returns it for every position, so all rows
     * share one layout.
     */
    private final int viewType;

    /**
     * Each constructor sets only one of these two callbacks and leaves the other null. For that
     * reason, click paths either check for null or are wired only when their callback exists.
     */
    private InterestSelectionHandler selectionHandler;
    private OnCategoryClickListener categoryListener;
    private List<Category> categories = Collections.emptyList();
    /**
     * Read only in onAttachedToRecyclerView, so changing it after attachment does not change the
     * layout manager.
     */
    private boolean featured;

    public InterestsAdapter(int viewType, OnCategoryClickListener categoryListener) {
        this.viewType = viewType;
        this.categoryListener = categoryListener;
    }

    public InterestsAdapter(int viewType, InterestSelectionHandler selectionHandler) {
        this.viewType = viewType;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public InterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Compares the adapter's own field rather than the parameter; both hold the same value
        // because getItemViewType returns this field.
        if (this.viewType == VIEW_TYPE_LIST_COMPACT) {
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new InterestViewHolder(binding);
        }

        if (this.viewType == VIEW_TYPE_DISPLAY) {
            ItemDisplayCategoryBinding binding = ItemDisplayCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            return new InterestViewHolder(binding);
        }

        // Any value other than compact or display, including VIEW_TYPE_SELECTION, gets the
        // set-interests card.
        ItemSetInterestsCategoryBinding binding = ItemSetInterestsCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new InterestViewHolder(binding);
    }

    /**
     * Display rows and compact rows both forward the tapped category to the same listener
     * callback; the clicked view is not used.
     */
    private void onSelectionClicked(Category category, View view){
        if (categoryListener != null) {
            categoryListener.onCategorySelected(category);
        }
    }

    private void onCategoryClicked(Category category, View view){
        if (categoryListener != null) {
            categoryListener.onCategorySelected(category);
        }
    }

    /**
     * Called only from the set-interests click listener, which is registered only when
     * selectionHandler is set. It toggles first and then reads isSelected back, so the check image
     * and divider colour show the handler's new state without rebinding the row.
     */
    private void onInterestToggled(Category category, InterestViewHolder holder, ItemSetInterestsCategoryBinding binding, View view){
        selectionHandler.toggleSelection(category);
        holder.setSelectedIndicator(selectionHandler.isSelected(category));
        binding.divider.setBackgroundColor(AppUiUtils.resolveThemeColor(binding.getRoot().getContext(), selectionHandler.isSelected(category) ? R.attr.SetInterestCardSelectedMaskColor : R.attr.SetInterestCardNotSelectedMaskColor));
    }

    @Override
    public void onBindViewHolder(InterestViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled row exactly as it was last bound,
        // including its old click listener.
        Category category = categories.get(position);
        if (category == null) {
            return;
        }

        // The holder's view type always equals this adapter's field, so the case taken reads the
        // one binding that holder was built with.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_SELECTION: {
                ItemSetInterestsCategoryBinding binding = holder.cardBinding;

                binding.setCategory(category);

                // Without a selection handler the card shows the category but gets no indicator,
                // divider colour, label or click listener.
                if (selectionHandler != null) {
                    holder.setSelectedIndicator(selectionHandler.isSelected(category));
                    binding.divider.setBackgroundColor(AppUiUtils.resolveThemeColor(binding.getRoot().getContext(), selectionHandler.isSelected(category) ? R.attr.SetInterestCardSelectedMaskColor : R.attr.SetInterestCardNotSelectedMaskColor));
                    if (category.getName() != null) {
                        // The accessibility label is the name with all spaces removed, so "Art
                        // Galleries" becomes "ArtGalleries"; a null name leaves the previous
                        // description in place.
                        String accessibilityLabel = category.getName().replace(" ", "");
                        binding.getRoot().setContentDescription(accessibilityLabel);
                    }
                    // The lambda captures this holder and binding, so a toggle updates only this
                    // row in place.
                    binding.getRoot().setOnClickListener(v -> onInterestToggled(category, holder, binding, v));
                }
                break;
            }
            case VIEW_TYPE_DISPLAY: {
                ItemDisplayCategoryBinding binding = holder.categoryBinding;
                binding.setCategory(category);
                if (category.getName() != null) {
                    String accessibilityLabel = category.getName().replace(" ", "");
                    binding.getRoot().setContentDescription(accessibilityLabel);
                }
                binding.getRoot().setOnClickListener(v -> onSelectionClicked(category, v));
                break;
            }
            case VIEW_TYPE_LIST_COMPACT: {
                ItemCategoryBinding binding = holder.interestBinding;
                binding.setCategory(category);
                if (category.getName() != null) {
                    String accessibilityLabel = category.getName().replace(" ", "");
                    binding.getRoot().setContentDescription(accessibilityLabel);
                }
                binding.getRoot().setOnClickListener(v -> onCategoryClicked(category, v));
                break;
            }
        }
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Featured categories scroll as one horizontal row of cards; set before the adapter is attached.
     */
    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (featured) {
            // Only replaces the layout manager when featured; otherwise the RecyclerView keeps
            // whatever manager it already has.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the id of the category at that position as the row id.
        return categories.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public interface OnCategoryClickListener {
        void onCategorySelected(Category category);
    }

    /**
     * Built by one of three constructors, so exactly one of the three bindings is set and the
     * other two stay null.
     */
    class InterestViewHolder extends RecyclerView.ViewHolder {

        private ItemCategoryBinding interestBinding;

        private ItemDisplayCategoryBinding categoryBinding;

        private ItemSetInterestsCategoryBinding cardBinding;

        InterestViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.interestBinding = binding;
        }

        InterestViewHolder(ItemDisplayCategoryBinding binding) {
            super(binding.getRoot());
            this.categoryBinding = binding;
        }

        InterestViewHolder(ItemSetInterestsCategoryBinding binding) {
            super(binding.getRoot());
            this.cardBinding = binding;
        }

        /**
         * Reads cardBinding, so it applies only to holders built for the set-interests layout. It
         * shows the check image when selected and sets it to GONE otherwise, which also removes
         * its space from the layout.
         */
        public void setSelectedIndicator(boolean selected) {
            if (selected) {
                cardBinding.imageView.setVisibility(View.VISIBLE);
            } else {
                cardBinding.imageView.setVisibility(View.GONE);
            }
        }
    }
}
