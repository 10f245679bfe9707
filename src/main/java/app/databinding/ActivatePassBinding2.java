/*
 * Binds a PassDetails value to a layout: the bitmap from getQrCode goes into imagePass and the
 * string from getQrCodeNumber into textMemberName. The public constructor resolves the view tree
 * into a 16-slot array, passes the typed views to the base class and marks everything dirty.
 * setPassDetails and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, and it writes the two views only when
 * bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;
import app.passes.PassDetails;
import uk.co.omobile.thelondonpass.R;

public class ActivatePassBinding2 extends ActivatePassBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed because imagePass and textMemberName carry bound expressions.
        // mapBindings finds them by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills, and the slot
        // must match the index cast in the private constructor; for example,
        // R.id.button_activate_pass goes to slot 12, which becomes the RelativeLayout argument.
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.image_gourmet_society_logo, 4);
        sViewsWithIds.put(R.id.text_dining_guide, 5);
        sViewsWithIds.put(R.id.image_dotted_line_start, 6);
        sViewsWithIds.put(R.id.image_dotted_line_end, 7);
        sViewsWithIds.put(R.id.dotted_line, 8);
        sViewsWithIds.put(R.id.group_activated_pass, 9);
        sViewsWithIds.put(R.id.image_help, 10);
        sViewsWithIds.put(R.id.cv_qr_code_container, 11);
        sViewsWithIds.put(R.id.button_activate_pass, 12);
        sViewsWithIds.put(R.id.passes_activate_pass_text, 13);
        sViewsWithIds.put(R.id.pass_activate_pass_button_progress_bar, 14);
        sViewsWithIds.put(R.id.text_dining_guide_expiration_date, 15);
    }

    /**
     * Slot 0 of the bindings array, which is not among the views passed to the base constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0 marks a new passDetails and bit 1 marks a full invalidation; the starting value -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivatePassBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size, one more than the highest slot (15) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivatePassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. The casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.wellavel.lpg.ui.DottedLine) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // mapBindings located these views by their tags; setting the tags to null after the lookup
        // leaves them empty.
        this.imagePass.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMemberName.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void setPassDetails(@Nullable PassDetails QrData) {
        this.passDetails = QrData;
        // The write is locked because executeBindings reads and clears mDirtyFlags under the same
        // lock; without it, a change during a pass could be wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change arriving after this
        // point sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qrDataQrCodeText = null;

        PassDetails qrData = this.passDetails;

        android.graphics.Bitmap qrDataQrBitmap = null;

        // Mask 0x3 covers both bits, so the constructor's invalidateAll (flags 2) gives 2 & 3 = 2
        // and the views are written even if passDetails was never set.
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null passDetails both values stay null and are still handed to the adapters
            // below.
            if (qrData != null) {
                // read qrData.qrBitmap
                qrDataQrBitmap = qrData.getQrCode();

                // read qrData.qrCodeText
                qrDataQrCodeText = qrData.getQrCodeNumber();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBitmap(this.imagePass, qrDataQrBitmap);
            TextBindingAdapters.setText(this.textMemberName, qrDataQrCodeText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 rather than OR-ing drops a pending bit 0, but mask 0x3 still selects
            // every binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
