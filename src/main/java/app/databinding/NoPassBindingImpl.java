/*
 * Binds view_sync_buy_pass for SyncBuyPassBinding: the retry button, title and book button ids map
 * to slots 1 to 3 of a four-slot array and are cast into the superclass. No variables or observed
 * fields exist, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of view_sync_buy_pass: the views by id. */
public class NoPassBindingImpl extends SyncBuyPassBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.retry_button, 1);
        sViewsWithIds.put(R.id.sync_buy_pass_title, 2);
        sViewsWithIds.put(R.id.sync_buy_pass_book_button, 3);
    }

    private long mDirtyFlags = -1L;

    public NoPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the ids above: slot 1 is cast to AppCompatButton, 2 to
        // AppCompatTextView and 3 to AppCompatButton, and a view of another type there throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Keeps this binding in the root view's tag so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
