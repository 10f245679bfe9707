/*
 * Holds a day title and its availability text, found by id in a three-slot map with the
 * ConstraintLayout root at slot 0. The constructor hands both texts to the base class, clears the
 * root's tag, stores the binding on the root and calls invalidateAll(). A later pass only zeroes
 * the flags. hasPendingBindings() therefore reports true from an invalidateAll() until the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views-only binding with no observed fields (count 0), so onFieldChange() always returns false and the only
 * dirty bit is the one invalidateAll() writes.
 */
public class DayAvailabilityBinding extends AttractionOfferAvailabilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_title, 1);
        sViewsWithIds.put(R.id.day_availability, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public DayAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: slot 0 for the root, and slots 1 and 2 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayAvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes slot 2 before slot 1. Swapping them would exchange the two fields,
        // and no cast error would catch it, since both are text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
