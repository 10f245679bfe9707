/*
 * Wires the type-filter layout to its base binding class without any data binding. A toolbar, a
 * close icon, a recycler view, a divider and cancel and apply buttons are found by id and passed
 * in, and the ConstraintLayout root is kept here. mapBindings builds a seven-slot array whose slot
 * 0 is the root. A single dirty bit, set by invalidateAll and cleared by executeBindings, is all
 * that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class TypeFilterBindingImpl extends TypeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_filter_toolbar, 1);
        sViewsWithIds.put(R.id.type_filter_options_close, 2);
        sViewsWithIds.put(R.id.type_filter_recyclerview, 3);
        sViewsWithIds.put(R.id.type_filter_button_divider, 4);
        sViewsWithIds.put(R.id.type_filter_options_cancel, 5);
        // Ids occupy slots 1 to 6, which together with the root in slot 0 accounts for the seven
        // slots requested below.
        sViewsWithIds.put(R.id.type_filter_options_apply, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is used; -1 keeps bindings pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TypeFilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TypeFilterBindingImpl(
                                  @NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull Object[] bindings) {
        // Base-class order is divider (slot 4), apply (slot 6), cancel (slot 5), close icon (slot
        // 2), recycler (slot 3), then toolbar (slot 1). Each cast must match the view type at its
        // slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
