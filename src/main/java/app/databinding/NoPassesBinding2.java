/*
 * Holds the views of the no-passes layout for NoPassesBinding; no values are bound into them. The
 * constructor resolves six slots, keeps the ConstraintLayout root itself and passes the icon,
 * description and three buttons to the base. The dirty flag only tracks whether a rebind is
 * outstanding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoPassesBinding2 extends NoPassesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these five ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.no_passes_icon, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.no_passes_description, 2);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.no_passes_buy_pass_button, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.no_passes_sync_pass_button, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.pass_not_synced_button, 5);
    }

    /**
     * The root is held here because the base receives only the five inner views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 until the first executeBindings; afterwards only invalidateAll makes it nonzero again.
     */
    private long mDirtyFlags = -1L;

    public NoPassesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoPassesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order, not id order: buy button (3), description (2),
        // icon (1), sync button (4), not-synced button (5).
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag left by mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so only the flag is reset.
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
            // Nonzero marks a bind pending until the scheduled executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
