/*
 * Binds a layout whose only mapped view is its root constraint layout, and carries no data. The
 * public constructor maps a single slot, and the private one hands that slot to the parent as
 * backgroundLayout, clears its tag, registers the binding on the root and marks it dirty.
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of item_discover_add_itinerary.
 */
public class ItineraryCreateBinding extends ItemDiscoverAddItineraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty because no child view has an id mapped, and the root still fills slot 0.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItineraryCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 covers only the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItineraryCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, and clearing the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }    }
}
