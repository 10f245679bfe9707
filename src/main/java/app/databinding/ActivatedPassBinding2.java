/*
 * Binds the activated-pass layout to one PassDetails value: its QR bitmap goes into imagePass and
 * its member name into textMemberName. setPassDetails and invalidateAll set bits in mDirtyFlags
 * and schedule a rebind. executeBindings later copies and clears those bits under the object lock,
 * reads both values from whatever PassDetails is current at that moment, and hands them to the
 * shared binding adapters. The constructor wires the fifteen-slot view array into the base class,
 * and its closing invalidateAll call is what queues the first bind.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapters;
import app.passes.PassDetails;
import app.ui.BindingAdapters;

public class ActivatedPassBinding2 extends ActivatePassBaseBinding {

    /**
     * No included layouts, so mapBindings receives null and resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that the private constructor casts into the
        // base class; slot 0 is the root, and slots 1 and 2 are absent because mapBindings finds
        // those two views through their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_logo, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_gourmet_society_logo, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_dining_guide, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_dotted_line_start, 6);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_dotted_line_end, 7);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.dotted_line, 8);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.group_activated_pass, 9);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_help, 10);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.button_activate_pass, 11);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.passes_activate_pass_text, 12);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.pass_activate_pass_button_progress_bar, 13);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_dining_guide_expiration_date, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: pass details changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivatedPassBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one past the highest index (14) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivatedPassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is registered, so onFieldChange is never
        // consulted about a real field.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[11], null, (com.wellavel.lpg.ui.DottedLine) bindings[8], (androidx.constraintlayout.widget.Group) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (ProgressBar) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the tags that mapBindings used to locate the bound views, so they carry no
        // binding tag afterwards.
        this.imagePass.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMemberName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPassDetails(@Nullable PassDetails passDetails) {
        // The field is written before the dirty bit is set, and executeBindings reads passDetails
        // only after taking the flags, so a bind triggered by this call sees the new value.
        this.passDetails = passDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding; super.requestRebind then schedules
        // executeBindings for later instead of binding at once, so several changes in one frame
        // are bound in a single pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views are being updated
        // sets a fresh bit that survives to the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassDetails activatedPassData = passDetails;
        Bitmap activatedPassDataBitmap = null;
        String activatedPassDataMemberName = null;

        // 0x3 covers both bits, so either a new PassDetails (0x1) or invalidateAll (0x2) triggers
        // the read; for example 0x2 & 0x3 = 0x2, which is nonzero. With a null PassDetails both
        // values stay null, and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activatedPassData != null) {
                    activatedPassDataBitmap = activatedPassData.getQrCode();
                    activatedPassDataMemberName = activatedPassData.getMemberName();
                }
        }
        // Same mask as the read above, so the views are written exactly when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setBitmap(this.imagePass, activatedPassDataBitmap);
            TextBindingAdapters.setText(this.textMemberName, activatedPassDataMemberName);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
