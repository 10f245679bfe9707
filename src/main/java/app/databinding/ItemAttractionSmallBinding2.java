/*
 * Declares the view fields and the listing variable for the small attraction item layout with the
 * normal price, and leaves setListing to a subclass. inflate goes through
 * ViewDataBinding.inflateInternal with that fixed layout resource. setVariable routes the listing
 * variable id to setListing, so the binding can be fed by variable id as well as through the typed
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemAttractionSmallBinding2 extends ViewDataBinding {


    public final CardView cardImageContainer;
    public final Guideline guideline;
    public final AppCompatImageView listingAvailableImage;
    public final AppCompatImageView listingUnavailableImage;
    public final AppCompatImageView moreOptionsImage;
    public final AppCompatTextView tagText;
    public final AppCompatTextView subTitleText;
    public final AppCompatTextView titleText;
    public final View greyOverlay;
    /**
     * Holds the listing for subclasses; nothing in this class assigns it.
     */
    protected Listing mListing;

    protected ItemAttractionSmallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardImageContainer,
        Guideline guideline,
        AppCompatImageView listingAvailableImage,
        AppCompatImageView listingUnavailableImage,
        AppCompatImageView moreOptionsImage,
        AppCompatTextView tagText,
        AppCompatTextView subTitleText,
        AppCompatTextView titleText,
        View greyOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImageContainer = cardImageContainer;
        this.guideline = guideline;
        this.listingAvailableImage = listingAvailableImage;
        this.listingUnavailableImage = listingUnavailableImage;
        this.moreOptionsImage = moreOptionsImage;
        this.tagText = tagText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.greyOverlay = greyOverlay;
    }

    /**
     * Passes the default DataBindingComponent. attachToRoot has the usual LayoutInflater meaning
     * of adding the inflated view to root.
     */
    public static ItemAttractionSmallBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttractionSmallBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAttractionSmallBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_attraction_small_with_normally_price, root, attachToRoot, bindingComponent);
    }

    public abstract void setListing(Listing Listing);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A matching id is cast and forwarded, and null passes through the cast unchanged. A value
        // that is not a Listing throws ClassCastException. Any other id returns false, which tells
        // the caller the variable was not accepted.
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        return false;
    }
}
