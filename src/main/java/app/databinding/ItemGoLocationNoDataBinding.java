/*
 * Binds the empty-state row of a location list. The FrameLayout root is kept in a private field,
 * while a message text and a progress bar are handed to AbstractItemGoLocationNoDataBinding.
 * mapBindings fills three slots, and since the layout binds no variables, the dirty flag only
 * records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class ItemGoLocationNoDataBinding extends AbstractItemGoLocationNoDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_go_location_no_data_message, 1);
        sViewsWithIds.put(R.id.item_go_location_no_data_progress, 2);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    public ItemGoLocationNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the message at 1 and the progress bar at 2, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGoLocationNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[1] == null ? null : (AppCompatTextView) bindings[1],
                bindings[2] == null ? null : (ProgressBar) bindings[2]
        );
        // Slot 0 holds the root view and is cast without a null check. It is kept here so its tag
        // can be cleared.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x1 is the only bit this binding uses.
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
        // No view content comes from data here, so the rebind consists only of clearing the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
