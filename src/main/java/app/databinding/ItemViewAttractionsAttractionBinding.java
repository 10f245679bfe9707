/*
 * Abstract binding for an attraction row: a thumbnail, a name, two image and text pairs and a
 * separating view, plus a bindable Listing that a subclass applies in setListing. setVariable
 * routes BR.listing there, and inflate creates the binding from
 * R.layout.item_view_attractions_attraction with the default binding component. This class stores
 * the views and the listing but never writes to the views itself.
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
 * Views and variables of item_view_attractions_attraction.
 */
public abstract class ItemViewAttractionsAttractionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    /**
     * Plain View, so it is typed only as View and offers no image or text setters.
     */
    @NonNull
    public final android.view.View secondView;
    /**
     * Backing value for BR.listing, written by the subclass's setListing.
     */
    @Bindable
    protected com.wellavel.lpg.data.models.Listing listing;

    /**
     * Stores the seven views passed in by the subclass as public final fields.
     */
    protected ItemViewAttractionsAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView thumbnailImage, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatTextView firstText, androidx.appcompat.widget.AppCompatImageView secondImage, androidx.appcompat.widget.AppCompatTextView secondText, android.view.View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.secondView = secondView;
    }

    /**
     * Target of setVariable for BR.listing; null is accepted.
     */
    public abstract void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((com.wellavel.lpg.data.models.Listing) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemViewAttractionsAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemViewAttractionsAttractionBinding>inflateInternal(inflater, R.layout.item_view_attractions_attraction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
