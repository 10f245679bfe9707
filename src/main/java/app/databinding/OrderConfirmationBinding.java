/*
 * Holds the views of a checkout order confirmation screen: a booking number with its title, a
 * button, an image, a paragraph and a title. A concrete subclass hands the views to the
 * constructor, which stores them unchanged. The class accepts no bindable variables, so text such
 * as the booking number has to be written into the fields by the caller.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class OrderConfirmationBinding extends ViewDataBinding {
    public final AppCompatTextView offersCheckoutOrderConfirmationBookingNumber;
    public final AppCompatTextView offersCheckoutOrderConfirmationBookingNumberTitle;
    public final AppCompatButton offersCheckoutOrderConfirmationButton;
    public final AppCompatImageView offersCheckoutOrderConfirmationImage;
    public final AppCompatTextView offersCheckoutOrderConfirmationParagraph;
    public final AppCompatTextView offersCheckoutOrderConfirmationTitle;

    /**
     * The three leading arguments go to ViewDataBinding unchanged. The six views follow in the
     * same order as the fields and are assigned one to one, so a subclass must pass them in that
     * order; two text views swapped in the call would silently swap their fields.
     */
    protected OrderConfirmationBinding(Object component, View root, int localFieldCount, AppCompatTextView offersCheckoutOrderConfirmationBookingNumber, AppCompatTextView offersCheckoutOrderConfirmationBookingNumberTitle, AppCompatButton offersCheckoutOrderConfirmationButton, AppCompatImageView offersCheckoutOrderConfirmationImage, AppCompatTextView offersCheckoutOrderConfirmationParagraph, AppCompatTextView offersCheckoutOrderConfirmationTitle) {
        super(component, root, localFieldCount);
        this.offersCheckoutOrderConfirmationBookingNumber = offersCheckoutOrderConfirmationBookingNumber;
        this.offersCheckoutOrderConfirmationBookingNumberTitle = offersCheckoutOrderConfirmationBookingNumberTitle;
        this.offersCheckoutOrderConfirmationButton = offersCheckoutOrderConfirmationButton;
        this.offersCheckoutOrderConfirmationImage = offersCheckoutOrderConfirmationImage;
        this.offersCheckoutOrderConfirmationParagraph = offersCheckoutOrderConfirmationParagraph;
        this.offersCheckoutOrderConfirmationTitle = offersCheckoutOrderConfirmationTitle;
    }

    /**
     * Every id is rejected with false, so setting any variable through the generic API has no
     * effect.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
