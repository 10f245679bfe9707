/*
 * Holds final references to the eight views of a checkout ticket-group layout: a container, a
 * passengers image, a strike-through text, a group title, a change-ticket text, another text view,
 * a promo text and a price text. A subclass locates the views and passes them to the protected
 * constructor in declaration order. Callers get an instance from the static inflate overloads, one
 * of which defaults the binding component, and no variables are handled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of view_offers_checkout_mozio_ticket.
 */
public abstract class CheckoutGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout offersAvailabilityGroupContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView offersCheckoutGroupPassengersImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView strikeThroughText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView offersCheckoutTicketGroupTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textChangeTicket;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSomePromoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTicketPrice;

    /**
     * Parameter order matches field order and each argument is stored unchanged, so a subclass
     * passing views by position must follow this list.
     */
    protected CheckoutGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout offersAvailabilityGroupContainer,
            androidx.appcompat.widget.AppCompatImageView offersCheckoutGroupPassengersImage,
            androidx.appcompat.widget.AppCompatTextView strikeThroughText,
            androidx.appcompat.widget.AppCompatTextView offersCheckoutTicketGroupTitle,
            androidx.appcompat.widget.AppCompatTextView textChangeTicket,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
            androidx.appcompat.widget.AppCompatTextView textSomePromoText,
            androidx.appcompat.widget.AppCompatTextView textTicketPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersAvailabilityGroupContainer = offersAvailabilityGroupContainer;
        this.offersCheckoutGroupPassengersImage = offersCheckoutGroupPassengersImage;
        this.strikeThroughText = strikeThroughText;
        this.offersCheckoutTicketGroupTitle = offersCheckoutTicketGroupTitle;
        this.textChangeTicket = textChangeTicket;
        this.appCompatTextView1 = appCompatTextView1;
        this.textSomePromoText = textSomePromoText;
        this.textTicketPrice = textTicketPrice;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers learn the variable was not set.
        return false;
    }

    @NonNull
    public static CheckoutGroupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutGroupBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component may be null, as annotated. The library resolves the concrete binding for
        // this layout, and the generic call casts it to this type.
        return ViewDataBinding.<CheckoutGroupBindingBase>inflateInternal(inflater, R.layout.view_offers_checkout_mozio_ticket, root, attachToRoot, component);
    }
}
