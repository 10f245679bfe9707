/*
 * Declares the abstract binding type for a small attraction item. It exposes eleven views, the
 * divider included, as public final fields, plus a Listing variable that subclasses apply through
 * setListing(). The views arrive through the protected constructor and never change afterwards.
 * Callers build an instance with either inflate() overload, which inflates item_attraction_small
 * through the data binding library. They can then set the listing by id through setVariable().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemAttractionSmallBinding extends ViewDataBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.cardview.widget.CardView cardView;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final androidx.appcompat.widget.AppCompatImageView imageOne;

    public final androidx.appcompat.widget.AppCompatImageView imageTwo;

    public final androidx.appcompat.widget.AppCompatImageView imageThree;

    public final androidx.appcompat.widget.AppCompatImageView imageFour;

    public final androidx.appcompat.widget.AppCompatTextView primaryText;

    public final androidx.appcompat.widget.AppCompatTextView secondaryText;

    public final androidx.appcompat.widget.AppCompatTextView tertiaryText;

    public final View divider;

    protected com.wellavel.lpg.data.models.Listing listing;

    protected ItemAttractionSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imageOne, androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree, androidx.appcompat.widget.AppCompatImageView imageFour
        , androidx.appcompat.widget.AppCompatTextView primaryText, androidx.appcompat.widget.AppCompatTextView secondaryText
        , androidx.appcompat.widget.AppCompatTextView tertiaryText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;
    }

    public abstract void setListing(com.wellavel.lpg.data.models.Listing listing);

    public static ItemAttractionSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The short overload only fills in the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Both
        // overloads return the same type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttractionSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal() inflates item_attraction_small into root, attaching it only when
        // attachToRoot is true, and returns its binding. The cast throws ClassCastException if
        // that layout's binding is not of this type.
        return (ItemAttractionSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attraction_small, root, attachToRoot, component);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.listing is accepted. Any other id returns false, so callers can tell the
        // variable was not taken. A value that is not a Listing throws ClassCastException here,
        // while null passes the cast and goes on to setListing().
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((com.wellavel.lpg.data.models.Listing) variable);
            return true;
        }
        return false;
    }
}
