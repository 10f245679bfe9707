/*
 * Fills the pass ticket layout from a PassDetails object through PassBindingBase, using the same
 * 25-slot view map and bit scheme as the detail binding. The constructors map the views, give them
 * to the superclass, clear their layout tags and mark a full bind. setPassData records the object
 * and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes both bits under the lock,
 * reads eight getters from the object and writes them to two groups, the QR image and five text
 * views. dirtyFlags is changed inside synchronized(this) by each method here.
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

public class PassTicketBindingImpl extends PassBindingBase {

    /**
     * No includes: each slot is filled either from a layout tag or from viewIdIndex.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 9 to 24 are views found by id that are never written after construction; slots 0 to 8,
     * the root and the bound views, come from layout tags.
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
     * Slot 0, the root ConstraintLayout, kept in this class and untagged below.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PassTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 25 slots, one for each index from 0 to 24 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIdIndex));
    }
    private PassTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in this layout is observed.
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
        // Mapping is done, so the tags that located these nine views are cleared.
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
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules a first full bind even if setPassData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any set bits with 0x2, which executeBindings handles exactly as it does 0x1.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from construction until a pass clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPassData(@Nullable PassDetails passDetails) {
        // Stored before bit 0x1 is raised, so any pass that sees the bit also sees this object.
        this.passDetails = passDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Field id 7 identifies passDetails to observers of this binding.
        notifyPropertyChanged(7);
        // requestRebind defers executeBindings, so repeated calls before the next frame result in
        // a single bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a bit raised by a later setPassData
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults remain when passDetails is null: visibility 0 (View.VISIBLE) for both
        // groups and null for the bitmap and every text.
        android.graphics.Bitmap viewModelPassLogo = null;
        java.lang.String viewModelTicketTag = null;
        int viewModelDiscardedContainerVisibility = 0;
        java.lang.String viewModelTicketType = null;
        java.lang.String viewModelOrderNumber = null;
        java.lang.String viewModelExpiryDate = null;
        int viewModelValidContainerVisibility = 0;
        java.lang.String viewModelOptional = null;
        // Taken once, so all views in this pass come from one object even if setPassData replaces
        // it meanwhile.
        PassDetails passDetails = this.passDetails;

        // 0x3 matches a passDetails change (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // Example: a pass whose flags are 0x1 from setPassData gives 0x1 & 0x3 = 0x1,
                    // nonzero, so these getters run whenever the stored object is not null.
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
        // With neither bit set, this pass writes nothing to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // getExpiredVisibility drives groupExpired and getValidVisibility drives groupValid.
            this.groupExpired.setVisibility(viewModelValidContainerVisibility);
            this.groupValid.setVisibility(viewModelDiscardedContainerVisibility);
            // imageQrCode receives the getQrCode bitmap through the app's setBitmap adapter, even
            // when it is null.
            BindingAdapters.setBitmap(this.imageQrCode, viewModelPassLogo);
            // Texts follow their getters by name: getCredits to textCredits, getExpirationDate to
            // textExpirationDate, getOrderNumber to textOrderNumber, getPassCredits to
            // textPassCredits, getQrCodeNumber to textQrCodeNumber.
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
