/*
 * Binds a selectable search option whose name, description and check box are found by id. The
 * ConstraintLayout root is handed to the base class rather than kept here. Construction clears the
 * root's tag, stores the binding on the root and calls invalidateAll(). Every later pass only
 * zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Holds a check box and two texts by index. Nothing is observed, so onFieldChange always returns false.
 */
public class SearchOptionBinding extends SearchOptionSelectableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_option_name, 1);
        sViewsWithIds.put(R.id.search_option_description, 2);
        sViewsWithIds.put(R.id.search_option_check_box, 3);
    }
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
            // Clearing under the lock lets hasPendingBindings() report false right after a pass.
            mDirtyFlags = 0;
        }
    }

    public SearchOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at index 0, which is passed to the base class as rootLayout,
        // and ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters come in the order 3, 0, 2, 1. The two texts share a type, so swapping
        // slots 1 and 2 would not fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tag clearing has to follow super(), which assigns rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
