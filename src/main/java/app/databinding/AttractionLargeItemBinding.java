/*
 * Declares typed fields for the views of item_attraction_large and a listing variable, and leaves
 * the binding logic to a subclass that implements setListing. The constructor stores each view it
 * receives. The inflate methods build the binding from that layout by casting the result of
 * inflateInternal to this type. setVariable lets callers set the listing by variable id, and it
 * routes that value to setListing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public abstract class AttractionLargeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout attractionLayout;
    @NonNull
    public final CardView imageContainer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView iconEntitled;
    @NonNull
    public final AppCompatImageView iconNotEntitled;
    @NonNull
    public final AppCompatImageView imageAddToItinerary;
    @NonNull
    public final AppCompatImageView imageThumbnail;
    @NonNull
    public final AppCompatImageView imageMoreOptionsDots;
    @NonNull
    public final AppCompatTextView textPremiumTag;
    @NonNull
    public final AppCompatTextView textReservationTag;
    @NonNull
    public final AppCompatTextView textSaleTag;
    @NonNull
    public final AppCompatTextView textSubTitle;
    @NonNull
    public final AppCompatTextView textTag;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final View viewEntitlementGreyOverlay;
    /**
     * Holds the latest value passed to setListing; the subclass reads it during its binding pass.
     */
    @Bindable
    protected Listing listing;

    /**
     * Views are assigned strictly by position, so a subclass that casts its slots in another order
     * would store views in the wrong fields. localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected AttractionLargeItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout attractionLayout
            , @NonNull CardView imageContainer
            , @NonNull Guideline guideline
            , @NonNull AppCompatImageView iconEntitled
            , @NonNull AppCompatImageView iconNotEntitled
            , @NonNull AppCompatImageView imageAddToItinerary
            , @NonNull AppCompatImageView imageThumbnail
            , @NonNull AppCompatImageView imageMoreOptionsDots
            , @NonNull AppCompatTextView textPremiumTag
            , @NonNull AppCompatTextView textReservationTag
            , @NonNull AppCompatTextView textSaleTag
            , @NonNull AppCompatTextView textSubTitle
            , @NonNull AppCompatTextView textTag
            , @NonNull AppCompatTextView textTitle
            , @NonNull View viewEntitlementGreyOverlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.attractionLayout = attractionLayout;
        this.imageContainer = imageContainer;
        this.guideline = guideline;
        this.iconEntitled = iconEntitled;
        this.iconNotEntitled = iconNotEntitled;
        this.imageAddToItinerary = imageAddToItinerary;
        this.imageThumbnail = imageThumbnail;
        this.imageMoreOptionsDots = imageMoreOptionsDots;
        this.textPremiumTag = textPremiumTag;
        this.textReservationTag = textReservationTag;
        this.textSaleTag = textSaleTag;
        this.textSubTitle = textSubTitle;
        this.textTag = textTag;
        this.textTitle = textTitle;
        this.viewEntitlementGreyOverlay = viewEntitlementGreyOverlay;
    }
    /**
     * The implementation shown in AttractionLargeItemBindingImpl stores the value, sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setListing(@Nullable Listing Listing);

    @NonNull
    public static AttractionLargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set
        // there.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttractionLargeItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        // The cast assumes that the binding created for item_attraction_large is this class or a
        // subclass of it.
        return (AttractionLargeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attraction_large, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the listing id is accepted, and any other id returns false to show the variable was
        // not applied. A value that is not a Listing fails the cast with ClassCastException.
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        return false;
    }
}
