/*
 * Holds the offers-section layout's views for FourGridItemsBinding: a title view and an offers
 * list inside a LinearLayout root. No values are bound, no variables are accepted, and mDirtyFlags
 * only marks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OffersSectionBinding extends FourGridItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Title view at slot 1 and list at slot 2; the base constructor receives them in reverse
        // order, slot 2 first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.see_all_component, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.rv_offers, 2);
    }

    /**
     * The root is held here because the base receives only the list and the title view.
     */
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OffersSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OffersSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.wellavel.lpg.ui.SeeAllTitleView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until the scheduled bind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id, returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
