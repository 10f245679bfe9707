/*
 * Binds an activated-pass layout to a PassDetails value, showing its QR code bitmap in imagePass
 * and its member name in textMemberName. mapBindings gathers the layout's views into a 16-slot
 * array, the private constructor hands them to the base class and schedules the first pass, and
 * executeBindings later pushes the values into the views. setPassDetails sets bit 1 of mDirtyFlags
 * and invalidateAll sets bit 2. Every read and write of the flags holds the lock on this, so a
 * change made while a pass runs is kept for the next pass.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.DottedLine;

import uk.co.omobile.thelondonpass.R;

import app.passes.PassDetails;
import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;

public class ActivatedPassBinding extends ActivatePassBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0, 1 and 2 are left
     * out, so the root and the two bound views are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.image_gourmet_society_logo, 4);
        sViewsWithIds.put(R.id.text_dining_guide, 5);
        sViewsWithIds.put(R.id.image_dotted_line_start, 6);
        sViewsWithIds.put(R.id.image_dotted_line_end, 7);
        sViewsWithIds.put(R.id.dotted_line, 8);
        sViewsWithIds.put(R.id.cv_qr_code_container, 9);
        sViewsWithIds.put(R.id.group_activated_pass, 10);
        sViewsWithIds.put(R.id.image_help, 11);
        sViewsWithIds.put(R.id.button_activate_pass, 12);
        sViewsWithIds.put(R.id.passes_activate_pass_text, 13);
        sViewsWithIds.put(R.id.pass_activate_pass_button_progress_bar, 14);
        sViewsWithIds.put(R.id.text_dining_guide_expiration_date, 15);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ActivatedPassBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivatedPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[12],
                (CardView) bindings[9], (DottedLine) bindings[8], (Group) bindings[10],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[14], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[2]);

        // Clears the layout tags on the views mapBindings found by tag, now that they are held in
        // fields.
        imagePass.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        textMemberName.setTag(null);

        // The root is tagged with this binding before invalidateAll, which comes last because the
        // pass it schedules reads the view fields set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPassDetails(PassDetails passDetails) {
        this.passDetails = passDetails;
        synchronized (this) {
            // OR marks bit 1 for the new details without dropping a pending bit 2 from
            // invalidateAll.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so bits a setter sets during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Bitmap logoImageValue = null;
        String passNameTextValue = null;
        PassDetails passDetails = this.passDetails;
        // Mask 3 admits either bit: after setPassDetails alone the flags are 1, and 1 & 3 = 1
        // passes. A null PassDetails leaves both values null, and they are still handed to the
        // adapters.
        if ((dirtyFlags & 3) != 0L) {
            if (passDetails != null) {
                logoImageValue = passDetails.getQrCode();
            }
            if (passDetails != null) {
                passNameTextValue = passDetails.getMemberName();
            }
        }
        if ((dirtyFlags & 3) != 0L) {
            // setBitmap
            BindingAdapters.setBitmap(this.imagePass, logoImageValue);
            // Set text
            TextBindingAdapters.setText(this.textMemberName, passNameTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 1, since bit 2 alone passes every mask check
            // in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind from this class.
        return false;
    }
}
