/*
 * Binds a two-view layout to the fields of ItemOffersAvailableTimeBinding: a LinearLayout root in
 * slot 0 and the available-times text in slot 1. Unlike most layouts in this package, the root is
 * handed to the parent instead of being kept in a private field, and the constructor reaches it
 * through the inherited rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class AvailableTimesBinding extends ItemOffersAvailableTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.available_times_text, 1);
    }

    private long dirtyFlags = -1;

    public AvailableTimesBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array: one slot for the root and one for the single id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AvailableTimesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[0] == null ? null : (LinearLayout) bindings[0],
                bindings[1] == null ? null : (AppCompatTextView) bindings[1]
        );
        // bindings[0] is the root view that was passed to mapBindings, so the parent has already
        // stored it as rootLayout by the time this runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the binding reports pending work until
        // executeBindings clears the flag.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
