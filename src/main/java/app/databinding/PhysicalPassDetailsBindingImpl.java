/*
 * Binds a phone number string onto the physical-pass details layout: setPhoneNumber stores it,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings writes it into callButton through
 * TextBindingAdapters.setText. mapBindings fills a four-slot array; the icon and call button are
 * found by id, slot 1 by its binding tag, and slot 0 is the ConstraintLayout root kept here.
 * invalidateAll sets bit 0x2, and either bit passes the 0x3 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapters;
import uk.co.omobile.thelondonpass.R;

public class PhysicalPassDetailsBindingImpl extends PhysicalPassDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.physical_pass_details_icon, 2);
        // Slots 2 and 3 come from ids; slot 1 is the tagged text view passed first to the base
        // class.
        sViewsWithIds.put(R.id.physical_pass_details_call_button, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new phone number and bit 0x2 a full invalidation; -1 keeps bindings pending
     * until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PhysicalPassDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhysicalPassDetailsBindingImpl(
                                           @NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root,
                                           @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag is cleared on callButton, the one child view that executeBindings writes to.
        this.callButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites a pending 0x1 bit, but the 0x3 mask still admits 0x2, so the
                // number is re-read.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks are notified under property id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setPhoneNumber during this pass sets a new bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = this.phoneNumber;

        // Runs for either bit. A null phoneNumber is still passed to setText, which replaces any
        // earlier text on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.callButton, phoneNumber);
        }
    }
}
