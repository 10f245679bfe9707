/*
 * Typed handle on a checkout ticket's views: title, ticket type, date with its background view,
 * time, price, a dotted line and top and bottom triangle images. The constructor stores each view
 * in its final field, and setVariable accepts none, so callers fill the texts directly.
 * AbstractOffersCheckoutBinding holds one of these as offersCheckoutTicket.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.ui.DottedLine;

/** Abstract binding: the views and variables that callers use. */
public abstract class AbstractOffersCheckoutTicketBinding extends ViewDataBinding {
    /**
     * The app's own DottedLine widget, kept apart from the text fields.
     */
    public final DottedLine buyPassDottedLine;
    public final AppCompatTextView offersCheckoutTicketDate;
    /**
     * Typed as a plain View rather than text, unlike the other date field.
     */
    public final View offersCheckoutTicketDateBackground;
    public final AppCompatTextView offersCheckoutTicketPrice;
    public final AppCompatTextView offersCheckoutTicketTicketType;
    public final AppCompatTextView offersCheckoutTicketTime;
    public final AppCompatTextView offersCheckoutTicketTitle;
    public final AppCompatImageView offersCheckoutWhiteTriangleBottom;
    public final AppCompatImageView offersCheckoutWhiteTriangleTop;

    /**
     * Nine views follow the base arguments, in the same order as the fields.
     */
    protected AbstractOffersCheckoutTicketBinding(Object component, View root, int localFieldCount, DottedLine buyPassDottedLine, AppCompatTextView offersCheckoutTicketDate, View offersCheckoutTicketDateBackground, AppCompatTextView offersCheckoutTicketPrice, AppCompatTextView offersCheckoutTicketTicketType, AppCompatTextView offersCheckoutTicketTime, AppCompatTextView offersCheckoutTicketTitle, AppCompatImageView offersCheckoutWhiteTriangleBottom, AppCompatImageView offersCheckoutWhiteTriangleTop) {
        super(component, root, localFieldCount);
        this.buyPassDottedLine = buyPassDottedLine;
        this.offersCheckoutTicketDate = offersCheckoutTicketDate;
        this.offersCheckoutTicketDateBackground = offersCheckoutTicketDateBackground;
        this.offersCheckoutTicketPrice = offersCheckoutTicketPrice;
        this.offersCheckoutTicketTicketType = offersCheckoutTicketTicketType;
        this.offersCheckoutTicketTime = offersCheckoutTicketTime;
        this.offersCheckoutTicketTitle = offersCheckoutTicketTitle;
        this.offersCheckoutWhiteTriangleBottom = offersCheckoutWhiteTriangleBottom;
        this.offersCheckoutWhiteTriangleTop = offersCheckoutWhiteTriangleTop;
    }

    /**
     * False for any id: no variables are bound.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
