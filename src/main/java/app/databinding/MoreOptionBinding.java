/*
 * Wraps a row layout whose root ConstraintLayout, slot 0, is handed to the base class with four
 * id'd child views, so no separate root field is kept here. No variables are bound:
 * executeBindings only clears the dirty flags that invalidateAll sets and hasPendingBindings
 * checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class MoreOptionBinding extends MoreOptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 have ids; slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.more_option_name, 1);
        sViewsWithIds.put(R.id.more_option_value, 2);
        sViewsWithIds.put(R.id.more_option_selected_flag, 3);
        sViewsWithIds.put(R.id.more_option_chevron, 4);
    }

    /**
     * -1L sets every bit, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public MoreOptionBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus four children.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private MoreOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);

        // The root reaches this class only through the base field moreOptionRoot, so its tag is
        // cleared there.
        moreOptionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags ends the pending state.
            mDirtyFlags = 0L;
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used; any nonzero value means pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
