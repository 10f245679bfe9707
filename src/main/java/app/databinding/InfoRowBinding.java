/*
 * Binds the info row layout and passes its views to AbstractInfoRowBinding in the order title,
 * value, root. The root is a ConstraintLayout in slot 0, with a title text in slot 1 and a value
 * text in slot 2. No variables are bound, so the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class InfoRowBinding extends AbstractInfoRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_title, 1);
        sViewsWithIds.put(R.id.info_value, 2);
    }

    private long dirtyFlags = -1;

    public InfoRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: one slot for the root plus the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[1] == null ? null : (AppCompatTextView) bindings[1],
                bindings[2] == null ? null : (AppCompatTextView) bindings[2],
                bindings[0] == null ? null : (ConstraintLayout) bindings[0]
        );
        // Reaches the root through the parent's infoRowLayout field, set from bindings[0], and
        // clears its lookup tag now that mapping is done.
        this.infoRowLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Clearing the flag under the same lock that invalidateAll uses keeps hasPendingBindings
        // consistent with a rebind running on another thread.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
