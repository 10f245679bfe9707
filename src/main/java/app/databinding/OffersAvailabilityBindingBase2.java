/*
 * Holds the views of an offers availability layout as final fields, filled once by a concrete
 * subclass constructor. The views cover prices, time, title, a chevron and a seat-selection area.
 * The class declares no bindable variables, so data cannot be pushed in through the framework.
 * Callers read these public view fields and write to them directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class OffersAvailabilityBindingBase2 extends ViewDataBinding {
    public final View dividerBottom;
    public final AppCompatImageView icSelectSeatDropdown;
    public final ConstraintLayout layoutSelectSeat;
    public final AppCompatTextView offersAvailabilityActualPrice;
    public final AppCompatImageView offersAvailabilityCheveron;
    public final ConstraintLayout offersAvailabilityContainer;
    public final AppCompatTextView offersAvailabilityFormerPrice;
    public final AppCompatTextView offersAvailabilityPercentOffAmount;
    public final AppCompatTextView offersAvailabilityTime;
    public final AppCompatTextView offersAvailabilityTitle;
    public final AppCompatTextView textSelectSeat;

    /**
     * The first three arguments go straight to ViewDataBinding. The eleven views follow in field
     * order and are stored as given without any check, so a subclass must pass them in exactly
     * this order.
     */
    protected OffersAvailabilityBindingBase2(Object component, View root, int localFieldCount, View dividerBottom, AppCompatImageView icSelectSeatDropdown, ConstraintLayout layoutSelectSeat, AppCompatTextView offersAvailabilityActualPrice, AppCompatImageView offersAvailabilityCheveron, ConstraintLayout offersAvailabilityContainer, AppCompatTextView offersAvailabilityFormerPrice, AppCompatTextView offersAvailabilityPercentOffAmount, AppCompatTextView offersAvailabilityTime, AppCompatTextView offersAvailabilityTitle, AppCompatTextView textSelectSeat) {
        super(component, root, localFieldCount);
        this.dividerBottom = dividerBottom;
        this.icSelectSeatDropdown = icSelectSeatDropdown;
        this.layoutSelectSeat = layoutSelectSeat;
        this.offersAvailabilityActualPrice = offersAvailabilityActualPrice;
        this.offersAvailabilityCheveron = offersAvailabilityCheveron;
        this.offersAvailabilityContainer = offersAvailabilityContainer;
        this.offersAvailabilityFormerPrice = offersAvailabilityFormerPrice;
        this.offersAvailabilityPercentOffAmount = offersAvailabilityPercentOffAmount;
        this.offersAvailabilityTime = offersAvailabilityTime;
        this.offersAvailabilityTitle = offersAvailabilityTitle;
        this.textSelectSeat = textSelectSeat;
    }

    /**
     * Always returns false: this binding accepts no variable id, so every id the framework offers
     * is reported as unhandled.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
