/*
 * Exposes the checkout screen's title, cancel and checkout text views, plus the binding of an
 * included ticket layout, all fixed at construction, with no bindable variables.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class OffersCheckoutBindingBase extends ViewDataBinding {
    /**
     * The included layout keeps its own binding object, so its views are reached through this
     * field rather than through fields of this class.
     */
    public final AbstractOffersCheckoutTicketBinding ticket;
    public final AppCompatTextView offersTicketSelectionCheckout;
    public final AppCompatTextView textCancel;
    public final AppCompatTextView textTitle;

    protected OffersCheckoutBindingBase(Object component, View root, int localFieldCount, AbstractOffersCheckoutTicketBinding ticket, AppCompatTextView offersTicketSelectionCheckout, AppCompatTextView textCancel, AppCompatTextView textTitle) {
        super(component, root, localFieldCount);
        this.ticket = ticket;
        this.offersTicketSelectionCheckout = offersTicketSelectionCheckout;
        this.textCancel = textCancel;
        this.textTitle = textTitle;
    }

    /**
     * Always false: no variable id is accepted.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
