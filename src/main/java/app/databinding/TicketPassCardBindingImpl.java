/*
 * Binds view_checkout_group_offer_ticket, whose base class takes no view references, so
 * mapBindings only has to find the root. No expressions are bound. The dirty flag merely records a
 * pending pass, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of view_checkout_group_offer_ticket: the views by id. */
public class TicketPassCardBindingImpl extends CheckoutGroupOfferTicketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left empty, so no child view is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
    }

    private long mDirtyFlags = -1L;

    public TicketPassCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TicketPassCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and no views, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit in use, so hasPendingBindings reports true until executeBindings
            // runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does, as there is no expression to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
