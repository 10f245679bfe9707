/*
 * Binds the offers checkout screen, whose tickets container holds two included layouts: a
 * single-ticket view and a group-offer ticket view. mapBindings fills 28 slots, with the container
 * at 1, the included bindings at 2 and 3, and id-mapped views at 4 to 27. The two included
 * bindings are observed local fields 0 and 1, and a change in either sets that binding's own dirty
 * bit. invalidateAll, hasPendingBindings and executeBindings all forward to both included
 * bindings, so the screen and its tickets rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.ExpandedToolbar;
import com.wellavel.lpg.ui.ViewTitleAddress;
import com.wellavel.lpg.ui.ViewTitleText;
import com.wellavel.lpg.ui.ViewTitleTextChoice;

import uk.co.omobile.thelondonpass.R;

public class OffersCheckoutBinding2 extends AbstractOffersCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 28 binding slots. Only slot 1, the tickets container, has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Pairs each included layout name with its target slot and layout resource: the single
        // ticket goes to slot 2 and the group-offer ticket to slot 3.
        sIncludes.setIncludes(1,
                new String[]{"view_offers_checkout_ticket", "view_checkout_group_offer_ticket"},
                new int[]{2, 3},
                new int[]{R.layout.view_offers_checkout_ticket,
                         R.layout.view_checkout_group_offer_ticket});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 are taken by the root, the container and the
        // two includes.
        sViewsWithIds.put(R.id.offers_checkout_toolbar, 4);
        sViewsWithIds.put(R.id.offers_checkout_scrollview, 5);
        sViewsWithIds.put(R.id.offers_dining_pass_ticket, 6);
        sViewsWithIds.put(R.id.image_dining_pass_checkout, 7);
        sViewsWithIds.put(R.id.text_dining_pass_title, 8);
        sViewsWithIds.put(R.id.text_dining_pass_description, 9);
        sViewsWithIds.put(R.id.text_dining_pass_price, 10);
        sViewsWithIds.put(R.id.offers_checkout_title, 11);
        sViewsWithIds.put(R.id.offers_checkout_first_name, 12);
        sViewsWithIds.put(R.id.offers_checkout_last_name, 13);
        sViewsWithIds.put(R.id.offers_checkout_email_address, 14);
        sViewsWithIds.put(R.id.offers_checkout_add_address, 15);
        sViewsWithIds.put(R.id.offers_checkout_cart_offer_title, 16);
        sViewsWithIds.put(R.id.offers_checkout_cart_checkout_price, 17);
        sViewsWithIds.put(R.id.offers_checkout_cart_number_of_tickets_and_type, 18);
        sViewsWithIds.put(R.id.offers_checkout_cart_checkout_total, 19);
        sViewsWithIds.put(R.id.cl_terms_and_conditions_container, 20);
        sViewsWithIds.put(R.id.text_terms_and_conditions, 21);
        sViewsWithIds.put(R.id.checkbox_terms_and_conditions, 22);
        sViewsWithIds.put(R.id.text_data_policy, 23);
        sViewsWithIds.put(R.id.checkbox_data_policy, 24);
        sViewsWithIds.put(R.id.offers_checkout_pay_now_button, 25);
        sViewsWithIds.put(R.id.offers_checkout_pay_now_button_text, 26);
        sViewsWithIds.put(R.id.offers_checkout_pay_now_progress_bar, 27);
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * Bit 0x1 means the group ticket changed, 0x2 means the single ticket changed, and 0x4 means a
     * full rebind was requested. The value starts at -1 until the constructor's invalidateAll
     * narrows it.
     */
    private long dirtyFlags = -1;

    public OffersCheckoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private OffersCheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two included bindings that
        // onFieldChange tells apart by id. Slots 1 to 3 are cast without a null check because the
        // container and both includes are expected to be present.
        super(bindingComponent, root, 2,
                bindings[24] == null ? null : (AppCompatCheckBox) bindings[24],
                bindings[22] == null ? null : (AppCompatCheckBox) bindings[22],
                bindings[20] == null ? null : (ConstraintLayout) bindings[20],
                bindings[7] == null ? null : (AppCompatImageView) bindings[7],
                bindings[15] == null ? null : (ViewTitleAddress) bindings[15],
                bindings[17] == null ? null : (AppCompatTextView) bindings[17],
                bindings[19] == null ? null : (AppCompatTextView) bindings[19],
                bindings[18] == null ? null : (AppCompatTextView) bindings[18],
                bindings[16] == null ? null : (AppCompatTextView) bindings[16],
                (LinearLayout) bindings[1],
                bindings[14] == null ? null : (ViewTitleText) bindings[14],
                bindings[12] == null ? null : (ViewTitleText) bindings[12],
                (CheckoutGroupOfferTicketBinding) bindings[3],
                bindings[13] == null ? null : (ViewTitleText) bindings[13],
                bindings[25] == null ? null : (RelativeLayout) bindings[25],
                bindings[26] == null ? null : (TextView) bindings[26],
                bindings[27] == null ? null : (ProgressBar) bindings[27],
                bindings[5] == null ? null : (NestedScrollView) bindings[5],
                (AbstractOffersCheckoutTicketBinding) bindings[2],
                bindings[11] == null ? null : (ViewTitleTextChoice) bindings[11],
                bindings[4] == null ? null : (ExpandedToolbar) bindings[4],
                bindings[6] == null ? null : (CardView) bindings[6],
                bindings[23] == null ? null : (AppCompatTextView) bindings[23],
                bindings[9] == null ? null : (AppCompatTextView) bindings[9],
                bindings[10] == null ? null : (AppCompatTextView) bindings[10],
                bindings[8] == null ? null : (AppCompatTextView) bindings[8],
                bindings[21] == null ? null : (AppCompatTextView) bindings[21]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Clears the lookup tag on the tickets container, which is found by its binding slot
        // instead of by an id.
        this.ticketsContainer.setTag(null);
        // Registers each included binding as contained in this one, so that a rebind requested by
        // either child is handled through this binding.
        setContainedBinding(this.checkoutGroupOfferTicket);
        setContainedBinding(this.offersCheckoutTicket);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of ORing, then invalidates both children as well, so a full
            // rebind reaches the included tickets.
            dirtyFlags = 0x4L;
        }
        offersCheckoutTicket.invalidateAll();
        checkoutGroupOfferTicket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this binding's
        // executeBindings is what runs theirs.
        if (offersCheckoutTicket.hasPendingBindings()) {
            return true;
        }
        if (checkoutGroupOfferTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeCheckoutGroupTicket(CheckoutGroupOfferTicketBinding CheckoutGroupTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change affects this binding and needs a rebind.
            // Any other field id is ignored.
            return true;
        }
        return false;
    }

    private boolean onChangeCheckoutTicket(AbstractOffersCheckoutTicketBinding CheckoutTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Uses bit 0x2, separate from the group ticket's 0x1, so the flags show which
                // child changed.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the group-offer ticket and 1 is the single ticket. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeCheckoutGroupTicket((CheckoutGroupOfferTicketBinding) object, fieldId);
            case 1:
                return onChangeCheckoutTicket((AbstractOffersCheckoutTicketBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing on this layout is bound from data, so the only work is clearing the flags and
        // running the included bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the single ticket first and the group-offer ticket second.
        ViewDataBinding.executeBindingsOn(offersCheckoutTicket);
        ViewDataBinding.executeBindingsOn(checkoutGroupOfferTicket);
    }

}
