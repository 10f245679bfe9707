/*
 * Binds the screen offering a choice between buying another pass and syncing a digital or physical
 * one. It covers a ConstraintLayout root, a toolbar, a title and four SelectableImageButton views.
 * mapBindings fills seven slots from the id table. The buttons are passed to
 * AbstractSyncOrBuyAnotherPassBinding in the order not-synced, buy, digital, physical. Nothing is
 * bound from data, so the dirty flag only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.SelectableImageButton;

import uk.co.omobile.thelondonpass.R;

public class SyncOrBuyAnotherPassBinding extends AbstractSyncOrBuyAnotherPassBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings treats every slot as a plain
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sync_or_buy_another_pass_toolbar, 1);
        sViewsWithIds.put(R.id.sync_or_buy_another_pass_title, 2);
        sViewsWithIds.put(R.id.sync_or_buy_another_pass_buy_another_pass, 3);
        sViewsWithIds.put(R.id.sync_or_buy_another_pass_i_have_a_digital_pass, 4);
        sViewsWithIds.put(R.id.sync_or_buy_another_pass_i_have_a_physical_pass, 5);
        sViewsWithIds.put(R.id.physical_pass_not_synced_button, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SyncOrBuyAnotherPassBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SyncOrBuyAnotherPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the physical-pass-not-synced button, is the parent's first argument, even though
        // it comes last in the id table.
        super(bindingComponent, root, 0,
                bindings[6] == null ? null : (SelectableImageButton) bindings[6],
                bindings[3] == null ? null : (SelectableImageButton) bindings[3],
                bindings[4] == null ? null : (SelectableImageButton) bindings[4],
                bindings[5] == null ? null : (SelectableImageButton) bindings[5],
                bindings[2] == null ? null : (AppCompatTextView) bindings[2],
                bindings[1] == null ? null : (Toolbar) bindings[1]
        );
        // The root is cast from slot 0 without a null check and kept here so its tag can be
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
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
        // No view content comes from data, so the rebind only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
