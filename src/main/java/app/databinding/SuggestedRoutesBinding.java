/*
 * Attaches a layout's AppBarLayout, toolbar, title text and RecyclerView, found by id, to
 * SuggestedRoutesBaseBinding, and keeps the ConstraintLayout root in a field of its own. No
 * expressions are bound, so the dirty flags only record that invalidateAll asked for a pass, and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class SuggestedRoutesBinding extends SuggestedRoutesBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4; slot 0 holds the root, which is located by tag.
        sViewsWithIds.put(R.id.suggested_routes_toolbar_container, 1);
        sViewsWithIds.put(R.id.suggested_routes_toolbar, 2);
        sViewsWithIds.put(R.id.suggested_routes_toolbar_title, 3);
        sViewsWithIds.put(R.id.suggested_routes_recycler_view, 4);
    }

    /**
     * Slot 0, kept here because the base constructor does not receive it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SuggestedRoutesBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuggestedRoutesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; for example, bindings[4], the
        // RecyclerView, comes first.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // No mask reads the flags; any nonzero value keeps hasPendingBindings true until
            // executeBindings zeroes them.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes ever arrive here.
        return false;
    }
}
