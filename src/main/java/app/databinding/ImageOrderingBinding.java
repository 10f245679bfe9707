/*
 * Connects a row with a drag handle and a delete button to its parent binding. The constructor
 * finds the views through mapBindings and hands the two image views up, and a dirty-flag word then
 * tracks whether a rebind is pending. No variables or observed fields exist, so each rebind only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ItemPagerItineraryDragDeleteBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of item_pager_itinerary_drag_delete.
 */
public class ImageOrderingBinding extends ItemPagerItineraryDragDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // drag_handle fills slot 1 and delete_button fills slot 2 of the array that mapBindings
        // builds. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.delete_button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, which hasPendingBindings then reports as settled.
     */
    private long mDirtyFlags = -1L;

    public ImageOrderingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageOrderingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }    }
}
