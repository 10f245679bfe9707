/*
 * Binds the categories screen layout, whose only bound content is an included search layout nested
 * inside the TransitionLayout. The binding observes one field, the included ViewSearchBinding:
 * that binding's property changes arrive through onFieldChange and set bit 0, while invalidateAll
 * sets bit 1. hasPendingBindings, invalidateAll and executeBindings each also reach into the
 * included binding, so the search bar is refreshed and reported together with the screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoriesBinding extends CategoriesBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots; setIncludes records that the view at slot 1 contains one include of layout
        // view_search, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"view_search"}, new int[] {2}, new int[] {uk.co.omobile.thelondonpass.R.layout.view_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.nested_scrollview, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.group_category_layout_components, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.see_all_component_categories, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.rv_categories, 6);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.recycler_view_offers_sections, 7);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.group_simple_layout_components, 8);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.rv_simple_layout_offers, 9);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_no_featured_offers_error, 10);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_title, 11);
    }

    // bit 0: included search view changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public CategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included search binding.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.Group) bindings[4], (androidx.constraintlayout.widget.Group) bindings[8], (android.widget.FrameLayout) bindings[0], (com.wellavel.lpg.ui.ScrollingNestedScrollView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[9], (com.wellavel.lpg.ui.SeeAllTitleView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (com.wellavel.lpg.ui.TransitionLayout) bindings[1], (ViewSearchBinding) bindings[2]);
        this.rootContainer.setTag(null);
        this.toolbarLayout.setTag(null);
        // Registers searchBar at local field 0, so its changes reach onFieldChange and it is
        // managed as a child of this binding.
        setContainedBinding(this.searchBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending bind in the included layout counts as
        // pending here as well.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Propagates the invalidation so the search bar also rebinds completely on the next pass.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and leaves this binding clean.
        switch (localFieldId) {
            case 0 :
                return onViewSearchChanged((ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewSearchChanged(ViewSearchBinding ViewSearch, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                // Returning true tells the library that the change affects this binding, which
                // makes it request a rebind.
                return true;
            }
        }
        // Specific property ids other than 0 are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound on this layout's own views, so clearing the flags is the
            // whole of this binding's own work.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within the same pass.
        executeBindingsOn(searchBar);
    }
}
