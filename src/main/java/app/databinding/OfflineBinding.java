/*
 * Binds the offline screen layout, which has no variables. It collects the offline image (slot 1),
 * title (slot 2), body (slot 3), refresh button (slot 4) and back-to-offline button (slot 5) and
 * hands them to the base class. The dirty flags only record invalidation, and executeBindings
 * clears them without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.co.omobile.thelondonpass.R;

public class OfflineBinding extends OfflineBindingBase  {

    private static final IncludedLayouts includeBinding;
    private static final SparseIntArray sparseIds;

    static {
        includeBinding = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.image_offline, 1);
        sparseIds.put(R.id.text_offer_offline_title, 2);
        sparseIds.put(R.id.text_offer_offline_body, 3);
        sparseIds.put(R.id.button_refresh, 4);
        sparseIds.put(R.id.text_back_to_offline, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All ones at first; the constructor's invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public OfflineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeBinding, sparseIds));
    }

    private OfflineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 4
        // (refresh button) comes first and slot 2 (title) comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only flag bit; with no variables there is nothing else to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view values are bound here.
            this.dirtyFlags = 0;
        }
    }
}
