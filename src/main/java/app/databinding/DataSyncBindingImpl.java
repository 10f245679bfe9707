/*
 * Concrete binding for fragment_data_sync. One tree walk collects the root LinearLayout and seven
 * views with ids, and the constructor casts them into the base fields and marks the binding dirty.
 * Rebinding only clears the dirty flag, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of fragment_data_sync.
 */
public class DataSyncBindingImpl extends DataSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings indexes cast in the constructor. Adding a view
        // means adding a slot here, raising the size passed to mapBindings and extending the super
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.syncing_indicator, 2);
        sViewsWithIds.put(R.id.progress_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.sync_button, 6);
        sViewsWithIds.put(R.id.sync_button_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DataSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root at slot 0 plus slots 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DataSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (android.widget.ProgressBar) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.ProgressBar) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.FrameLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for the tree walk; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }    }
}
