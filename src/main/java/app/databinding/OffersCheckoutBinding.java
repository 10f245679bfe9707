/*
 * Binds a checkout sheet whose ConstraintLayout root includes a ticket layout directly. A title, a
 * cancel text and a ticket-selection text are found by id. The ticket binding is local field 0,
 * and its field-0 changes set bit 0x1 through onFieldChange(). A pass clears the flags here and
 * then runs the ticket's bindings. hasPendingBindings() looks at both this binding and the ticket.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class OffersCheckoutBinding extends OffersCheckoutBindingBase  {

    /**
     * The include sits directly in slot 0, the root, and its binding takes slot 1 of five.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_offers_checkout_ticket"}, new int[]{1}, new int[]{R.layout.view_offers_checkout_ticket});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_cancel, 3);
        sViewsWithIds.put(R.id.offers_ticket_selection_checkout, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() owns bit 0x2, and bit 0x1 is kept for ticket changes. The included ticket is
                // marked as well, so both get rebound.
                mDirtyFlags = 0x2L;
        }
        ticket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTicketChanged((AbstractOffersCheckoutTicketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTicketChanged(AbstractOffersCheckoutTicketBinding Ticket, int fieldId) {
        switch (fieldId) {
            // Only field id 0 ORs in 0x1, so flags of 0x2 become 0x3. Any other id returns false
            // and leaves the flags as they were.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag bits are not checked before this call. The ticket runs whatever its own flags
        // mark.
        ViewDataBinding.executeBindingsOn(this.ticket);
    }

    public OffersCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OffersCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 gives the ticket its local field slot, which matches case 0 of
        // onFieldChange().
        super(bindingComponent, root, 1
            , (AbstractOffersCheckoutTicketBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The ticket is registered and the root tag cleared before invalidateAll() requests the
        // first pass.
        setContainedBinding(ticket);
        setRootTag(root);
        invalidateAll();
    }

}
