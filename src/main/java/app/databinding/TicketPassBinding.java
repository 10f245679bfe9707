/*
 * Binds a pass ticket layout to a PassDetails value, filling credits, expiration date, order
 * number, QR code number and QR bitmap, and setting the visibility of two view groups. Setting
 * details through setPassData raises dirty bit 0x1, and invalidateAll raises bit 0x2; either bit
 * makes the next executeBindings read all values from the stored details and write them to the
 * views. The flags are read and reset under the object's lock. Slots 9 to 24 come from VIEW_IDS
 * and slots 1 to 8 from mapBindings directly, and all are passed to PassBindingBase in its
 * constructor's order.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;
import app.passes.PassDetails;

import com.wellavel.lpg.ui.DottedLine;

import uk.co.omobile.thelondonpass.R;

public class TicketPassBinding extends PassBindingBase {

    /**
     * Null: this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slots begin at 9 because slot 0 holds the root and slots 1 to 8 hold views not listed in
     * this table.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEW_IDS.put(R.id.text_credits_title, 9);
        VIEW_IDS.put(R.id.image_logo, 10);
        VIEW_IDS.put(R.id.text_ticket_type_title, 11);
        VIEW_IDS.put(R.id.text_expiration_date_title, 12);
        VIEW_IDS.put(R.id.text_order_number_title, 13);
        VIEW_IDS.put(R.id.image_dotted_line_start, 14);
        VIEW_IDS.put(R.id.image_dotted_line_end, 15);
        VIEW_IDS.put(R.id.dotted_line, 16);
        VIEW_IDS.put(R.id.cv_qr_code_container, 17);
        VIEW_IDS.put(R.id.view_expired_qr_placeholder, 18);
        VIEW_IDS.put(R.id.text_pass_expired, 19);
        VIEW_IDS.put(R.id.button_delete_pass, 20);
        VIEW_IDS.put(R.id.cl_pending_button_container, 21);
        VIEW_IDS.put(R.id.button_verified_pass, 22);
        VIEW_IDS.put(R.id.button_problem, 23);
        VIEW_IDS.put(R.id.image_help, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means new pass details and bit 0x2 a full invalidation. The initial all-bits value
     * is replaced by 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;

    public TicketPassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 25 slots: root at 0, slots 1 to 8, and 9 to 24 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    /**
     * Each cast must match the view type at that slot and the parameter order of PassBindingBase's
     * constructor; 0 means no observable fields.
     */
    private TicketPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // setup binding
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[20]
                , (AppCompatButton) bindings[23]
                , (AppCompatButton) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (CardView) bindings[17]
                , (DottedLine) bindings[16]
                , (Group) bindings[1]
                , (Group) bindings[8]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[18]
        );
        // Clears the tags of the eight views that receive values in executeBindings, now that
        // mapping is done.
        this.groupExpired.setTag(null);
        this.groupValid.setTag(null);
        this.imageQrCode.setTag(null);
        // Slot 0 is the root of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCredits.setTag(null);
        this.textExpirationDate.setTag(null);
        this.textOrderNumber.setTag(null);
        this.textPassCredits.setTag(null);
        this.textQrCodeNumber.setTag(null);

        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);

        // Sets bit 0x2, so a first pass runs even without details. In that case it passes null
        // texts and bitmap and visibility 0 to both groups.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int variableId, @Nullable Object variable, int valueType) {
        // Nothing observable is registered, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset form one locked step, so details set while the pass runs re-dirty
            // the binding and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bind local variables
        PassDetails passDetails = this.passDetails;
        // Values used when passDetails is null. Visibility 0 equals View.VISIBLE, so both groups
        // would be shown.
        int passDetailsValidVisibility = 0;
        String passDetailsPassCredits = null;
        String passDetailsExpirationDate = null;
        int passDetailsExpiredVisibility = 0;
        Bitmap passDetailsQrCode = null;
        String passDetailsCredits = null;
        String passDetailsQrCodeNumber = null;
        String passDetailsOrderNumber = null;

        // Example: the flags are 0x2 after construction, then 0x1 or 0x3 after setPassData. ANDed
        // with 0x3, every one of these is nonzero, so all values are refreshed.
        if ((dirtyFlags & 0x3) != 0) {
            // When the details are null, no getter runs and the defaults above are bound.
            if (passDetails != null) {
                passDetailsValidVisibility = passDetails.getValidVisibility();
                passDetailsPassCredits = passDetails.getPassCredits();
                passDetailsExpirationDate = passDetails.getExpirationDate();
                passDetailsExpiredVisibility = passDetails.getExpiredVisibility();
                passDetailsQrCode = passDetails.getQrCode();
                passDetailsCredits = passDetails.getCredits();
                passDetailsQrCodeNumber = passDetails.getQrCodeNumber();
                passDetailsOrderNumber = passDetails.getOrderNumber();
            }
        }

        // bind data to views
        if ((dirtyFlags & 0x3) != 0) {
            // update this.groupExpired
            this.groupExpired.setVisibility(passDetailsExpiredVisibility);
            // update this.groupValid
            this.groupValid.setVisibility(passDetailsValidVisibility);
            // update this.imageQrCode
            BindingAdapters.setBitmap(this.imageQrCode, passDetailsQrCode);
            // update this.textCredits
            TextBindingAdapters.setText(this.textCredits, passDetailsCredits);
            // update this.textExpirationDate
            TextBindingAdapters.setText(this.textExpirationDate, passDetailsExpirationDate);
            // update this.textOrderNumber
            TextBindingAdapters.setText(this.textOrderNumber, passDetailsOrderNumber);
            // All views take values read from the single local copy of passDetails, so details
            // replaced mid-pass cannot be mixed into one update.
            TextBindingAdapters.setText(this.textPassCredits, passDetailsPassCredits);
            TextBindingAdapters.setText(this.textQrCodeNumber, passDetailsQrCodeNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any nonzero value, the initial -1 included, means a pass is pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, which is inside the 0x3 mask, forcing every view
            // to be rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPassData(@Nullable PassDetails passDetails) {
        // Stored before the flag is raised, so the pass it triggers reads the new details.
        this.passDetails = passDetails;
        synchronized (this) {
            // OR keeps a pending 0x2 bit intact.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x7);
        // Requests executeBindings. Repeated calls before it runs share one pass that uses the
        // newest details.
        super.requestRebind();
    }

}
