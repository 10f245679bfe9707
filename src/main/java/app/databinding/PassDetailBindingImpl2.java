/*
 * Binds a PassDetails object onto the pass layout: the views are mapped into a 25-slot array,
 * handed to PassBindingBase, and later filled from the object's getters. setPassData stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and if either was set it writes eight
 * values from passDetails to two visibility groups, the QR image and five text views. dirtyFlags
 * is the state these methods share, and each of them changes it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.passes.PassDetails;
import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;
import uk.co.omobile.thelondonpass.R;

public class PassDetailBindingImpl2 extends PassBindingBase {

    /**
     * No included layouts, so mapBindings fills slots only from tagged views and viewIdIndex.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids of the static views in slots 9 to 24; slots 0 to 8 hold the root and the views that
     * executeBindings writes, found by their layout tags.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.text_credits_title, 9);
        viewIdIndex.put(R.id.image_logo, 10);
        viewIdIndex.put(R.id.text_ticket_type_title, 11);
        viewIdIndex.put(R.id.text_expiration_date_title, 12);
        viewIdIndex.put(R.id.text_order_number_title, 13);
        viewIdIndex.put(R.id.image_dotted_line_start, 14);
        viewIdIndex.put(R.id.image_dotted_line_end, 15);
        viewIdIndex.put(R.id.dotted_line, 16);
        viewIdIndex.put(R.id.cv_qr_code_container, 17);
        viewIdIndex.put(R.id.view_expired_qr_placeholder, 18);
        viewIdIndex.put(R.id.text_pass_expired, 19);
        viewIdIndex.put(R.id.button_delete_pass, 20);
        viewIdIndex.put(R.id.cl_pending_button_container, 21);
        viewIdIndex.put(R.id.button_verified_pass, 22);
        viewIdIndex.put(R.id.button_problem, 23);
        viewIdIndex.put(R.id.image_help, 24);
    }

    /**
     * Slot 0 of the mapped array; it is held only here and its tag is cleared like those of the
     * bound views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PassDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdIndex));
    }
    private PassDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.wellavel.lpg.ui.DottedLine) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[18]
            );
        // These nine views were found through their layout tags, which are cleared once mapping is
        // done.
        this.groupExpired.setTag(null);
        this.groupValid.setTag(null);
        this.imageQrCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCredits.setTag(null);
        this.textExpirationDate.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textPassCredits.setTag(null);
        this.textQrCodeNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x2, so after the constructor the flags are 0x2 rather than their
        // all-ones start value; executeBindings treats 0x2 the same as a passDetails change.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPassData(@Nullable PassDetails passDetails) {
        // The field is written before the bit is set, so a bind that sees bit 0x1 reads the new
        // object.
        this.passDetails = passDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Field id 7 identifies passDetails to observers of this binding.
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings rather than binding now, so several calls before
        // the next frame lead to one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the switch is empty and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setPassData that lands mid-bind then
        // raises a fresh bit and a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults used when passDetails is null: both groups get visibility 0, which is
        // View.VISIBLE, and the QR image and all five texts get null.
        android.graphics.Bitmap viewModelPassLogo = null;
        java.lang.String viewModelTicketTag = null;
        int viewModelDiscardedContainerVisibility = 0;
        java.lang.String viewModelTicketType = null;
        java.lang.String viewModelOrderNumber = null;
        java.lang.String viewModelExpiryDate = null;
        int viewModelValidContainerVisibility = 0;
        java.lang.String viewModelOptional = null;
        // Read once so every view in this pass is filled from the same object, even if setPassData
        // runs meanwhile.
        PassDetails passDetails = this.passDetails;

        // 0x3 is the passDetails bit (0x1) or the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // Example: after construction the flags are 0x2, and setPassData makes them
                    // 0x3; this pass copies 0x3, leaves 0 behind, and 0x3 & 0x3 is nonzero, so the
                    // getters below are read unless passDetails is null.
                    if (passDetails != null) {
                        // read passDetails.validVisibility
                        viewModelDiscardedContainerVisibility = passDetails.getValidVisibility();
                        // read passDetails.passCredits
                        viewModelTicketTag = passDetails.getPassCredits();
                        // read passDetails.expirationDate
                        viewModelOrderNumber = passDetails.getExpirationDate();
                        // read passDetails.expiredVisibility
                        viewModelValidContainerVisibility = passDetails.getExpiredVisibility();
                        // read passDetails.qrCode
                        viewModelPassLogo = passDetails.getQrCode();
                        // read passDetails.credits
                        viewModelTicketType = passDetails.getCredits();
                        // read passDetails.qrCodeNumber
                        viewModelOptional = passDetails.getQrCodeNumber();
                        // read passDetails.orderNumber
                        viewModelExpiryDate = passDetails.getOrderNumber();
                    }
        }
        // The same mask again: when neither bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // groupExpired shows the value from getExpiredVisibility and groupValid the value from
            // getValidVisibility.
            this.groupExpired.setVisibility(viewModelValidContainerVisibility);
            this.groupValid.setVisibility(viewModelDiscardedContainerVisibility);
            // The bitmap from getQrCode goes to the app's setBitmap adapter, null included.
            BindingAdapters.setBitmap(this.imageQrCode, viewModelPassLogo);
            // Each text view gets the getter of its own name: textCredits from getCredits,
            // textExpirationDate from getExpirationDate, textOrderNumber from getOrderNumber,
            // textPassCredits from getPassCredits, textQrCodeNumber from getQrCodeNumber.
            TextBindingAdapters.setText(this.textCredits, viewModelTicketType);
            TextBindingAdapters.setText(this.textExpirationDate, viewModelOrderNumber);
            TextBindingAdapters.setText(this.textOrderNumber, viewModelExpiryDate);
            TextBindingAdapters.setText(this.textPassCredits, viewModelTicketTag);
            TextBindingAdapters.setText(this.textQrCodeNumber, viewModelOptional);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
