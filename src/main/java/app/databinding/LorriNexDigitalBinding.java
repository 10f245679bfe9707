/*
 * Holds the views of the sync-digital-pass layout for SyncDigitalPassBinding without binding
 * values into them. The six slots are the root container and five views found by id. The view
 * model is only stored, and the dirty flag just records whether a rebind is outstanding between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LorriNexDigitalBinding extends SyncDigitalPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.toolbar, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_body, 2);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.view_title_order_number, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.view_title_text_email_or_verification_string, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.button_sync_pass, 5);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LorriNexDigitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LorriNexDigitalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 5 is the first view handed to the base, ahead of the root in slot 0.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.wellavel.lpg.ui.ExpandedToolbar) bindings[1], (com.wellavel.lpg.ui.ViewTitleText) bindings[3], (com.wellavel.lpg.ui.ViewTitleText) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel viewModel) {
        // Stores the model on the base field only; no dirty bit is set and no rebind is requested
        // by this call.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding consists of clearing the flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so hasPendingBindings returns true until the scheduled
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
