/*
 * Wraps a layout of a toolbar frame, a close image, a RecyclerView and two buttons under a
 * ConstraintLayout root, binding no variables. mapBindings fills a 6-slot array, the private
 * constructor hands slots 1 to 5 to the base class, and executeBindings just clears the dirty
 * flags that hasPendingBindings checks and invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.omobile.thelondonpass.R;

public class SortOptionsBinding2 extends SortOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 5 all have ids; only the root, slot 0, is found by tag.
        sViewsWithIds.put(R.id.sort_toolbar, 1);
        sViewsWithIds.put(R.id.sort_options_close, 2);
        sViewsWithIds.put(R.id.sort_options_list, 3);
        sViewsWithIds.put(R.id.sort_options_cancel, 4);
        sViewsWithIds.put(R.id.sort_options_apply, 5);
    }

    /**
     * -1L sets every bit, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public SortOptionsBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private SortOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons, slots 5 and 4, come first; each cast picks its slot by index.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[4], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3], (FrameLayout) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the scheduled pass sees a fully built binding.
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
        // Returning false means a field change never triggers a rebind here.
        return false;
    }
}
