/*
 * Typed handle on the offers checkout screen's views: the cart summary, buyer fields, address,
 * terms and data policy checkboxes, dining pass card, pay now control and toolbar. The constructor
 * takes every view in one fixed order and stores it in the matching final field, so a concrete
 * subclass only has to pass them through. Two fields are bindings of included layouts rather than
 * views, giving nested access to ticket details. No binding variables are accepted, and this class
 * declares no inflate helper.
 */
package app.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.ui.ExpandedToolbar;
import com.wellavel.lpg.ui.ViewTitleAddress;
import com.wellavel.lpg.ui.ViewTitleText;
import com.wellavel.lpg.ui.ViewTitleTextChoice;

/** Abstract binding: the views and variables that callers use. */
public abstract class AbstractOffersCheckoutBinding extends ViewDataBinding {
    /**
     * The two consent checkboxes are plain views here, so callers manage their state, not binding
     * variables.
     */
    public final AppCompatCheckBox checkboxDataPolicy;
    public final AppCompatCheckBox checkboxTermsAndConditions;
    public final ConstraintLayout clTermsAndConditionsContainer;
    public final AppCompatImageView imageDiningPassCheckout;
    /**
     * The address, email, name and title inputs are the app's own title widgets, not plain text
     * fields.
     */
    public final ViewTitleAddress offersCheckoutAddAddress;
    public final AppCompatTextView offersCheckoutCartCheckoutPrice;
    public final AppCompatTextView offersCheckoutCartCheckoutTotal;
    public final AppCompatTextView offersCheckoutCartNumberOfTicketsAndType;
    public final AppCompatTextView offersCheckoutCartOfferTitle;
    public final LinearLayout ticketsContainer;
    public final ViewTitleText offersCheckoutEmailAddress;
    public final ViewTitleText offersCheckoutFirstName;
    /**
     * A binding of an included layout, so its own views are reached through it rather than through
     * this class.
     */
    public final CheckoutGroupOfferTicketBinding checkoutGroupOfferTicket;
    public final ViewTitleText offersCheckoutLastName;
    /**
     * The pay now control is a RelativeLayout, with its label and progress bar as separate fields
     * below.
     */
    public final RelativeLayout offersCheckoutPayNowButton;
    public final TextView offersCheckoutPayNowButtonText;
    public final ProgressBar offersCheckoutPayNowProgressBar;
    public final NestedScrollView offersCheckoutScrollview;
    /**
     * Typed as the abstract ticket binding, whose fields hold the ticket's date, time, type, price
     * and title views.
     */
    public final AbstractOffersCheckoutTicketBinding offersCheckoutTicket;
    public final ViewTitleTextChoice offersCheckoutTitle;
    public final ExpandedToolbar offersCheckoutToolbar;
    /**
     * Dining pass card; its image, title, description and price are separate fields.
     */
    public final CardView offersDiningPassTicket;
    public final AppCompatTextView textDataPolicy;
    public final AppCompatTextView textDiningPassDescription;
    public final AppCompatTextView textDiningPassPrice;
    public final AppCompatTextView textDiningPassTitle;
    public final AppCompatTextView textTermsAndConditions;

    /**
     * Twenty-seven views follow the three base arguments, in the fields' declaration order; a
     * subclass that swaps two views of the same type would still compile and mislabel them.
     */
    protected AbstractOffersCheckoutBinding(Object component, View root, int localFieldCount, AppCompatCheckBox checkboxDataPolicy, AppCompatCheckBox checkboxTermsAndConditions, ConstraintLayout clTermsAndConditionsContainer, AppCompatImageView imageDiningPassCheckout, ViewTitleAddress offersCheckoutAddAddress, AppCompatTextView offersCheckoutCartCheckoutPrice, AppCompatTextView offersCheckoutCartCheckoutTotal, AppCompatTextView offersCheckoutCartNumberOfTicketsAndType, AppCompatTextView offersCheckoutCartOfferTitle, LinearLayout ticketsContainer, ViewTitleText offersCheckoutEmailAddress, ViewTitleText offersCheckoutFirstName, CheckoutGroupOfferTicketBinding checkoutGroupOfferTicket, ViewTitleText offersCheckoutLastName, RelativeLayout offersCheckoutPayNowButton, TextView offersCheckoutPayNowButtonText, ProgressBar offersCheckoutPayNowProgressBar, NestedScrollView offersCheckoutScrollview, AbstractOffersCheckoutTicketBinding offersCheckoutTicket, ViewTitleTextChoice offersCheckoutTitle, ExpandedToolbar offersCheckoutToolbar, CardView offersDiningPassTicket, AppCompatTextView textDataPolicy, AppCompatTextView textDiningPassDescription, AppCompatTextView textDiningPassPrice, AppCompatTextView textDiningPassTitle, AppCompatTextView textTermsAndConditions) {
        // Hands the component, root and local field count to ViewDataBinding before the fields are
        // set.
        super(component, root, localFieldCount);
        this.checkboxDataPolicy = checkboxDataPolicy;
        this.checkboxTermsAndConditions = checkboxTermsAndConditions;
        this.clTermsAndConditionsContainer = clTermsAndConditionsContainer;
        this.imageDiningPassCheckout = imageDiningPassCheckout;
        this.offersCheckoutAddAddress = offersCheckoutAddAddress;
        this.offersCheckoutCartCheckoutPrice = offersCheckoutCartCheckoutPrice;
        this.offersCheckoutCartCheckoutTotal = offersCheckoutCartCheckoutTotal;
        this.offersCheckoutCartNumberOfTicketsAndType = offersCheckoutCartNumberOfTicketsAndType;
        this.offersCheckoutCartOfferTitle = offersCheckoutCartOfferTitle;
        this.ticketsContainer = ticketsContainer;
        this.offersCheckoutEmailAddress = offersCheckoutEmailAddress;
        this.offersCheckoutFirstName = offersCheckoutFirstName;
        this.checkoutGroupOfferTicket = checkoutGroupOfferTicket;
        this.offersCheckoutLastName = offersCheckoutLastName;
        this.offersCheckoutPayNowButton = offersCheckoutPayNowButton;
        this.offersCheckoutPayNowButtonText = offersCheckoutPayNowButtonText;
        this.offersCheckoutPayNowProgressBar = offersCheckoutPayNowProgressBar;
        this.offersCheckoutScrollview = offersCheckoutScrollview;
        this.offersCheckoutTicket = offersCheckoutTicket;
        this.offersCheckoutTitle = offersCheckoutTitle;
        this.offersCheckoutToolbar = offersCheckoutToolbar;
        this.offersDiningPassTicket = offersDiningPassTicket;
        this.textDataPolicy = textDataPolicy;
        this.textDiningPassDescription = textDiningPassDescription;
        this.textDiningPassPrice = textDiningPassPrice;
        this.textDiningPassTitle = textDiningPassTitle;
        this.textTermsAndConditions = textTermsAndConditions;
    }

    /**
     * Returns false for every id, so setting any variable has no effect.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
