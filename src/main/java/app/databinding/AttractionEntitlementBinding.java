/*
 * Declares typed handles for the six views of item_pager_itinerary_listing and a factory that
 * inflates the layout. A concrete subclass fills the handles once through the protected
 * constructor. Callers get an instance from inflate rather than constructing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of item_pager_itinerary_listing.
 */
public abstract class AttractionEntitlementBinding extends ViewDataBinding {
    /**
     * Each view handle is final and is assigned once in the constructor, so callers read it
     * directly instead of looking the view up by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listingContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView saleBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goPassBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goPassLabel;

    protected AttractionEntitlementBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout listingContainer, androidx.appcompat.widget.AppCompatImageView thumbnailImage, androidx.appcompat.widget.AppCompatTextView tagText, androidx.appcompat.widget.AppCompatImageView saleBadge, androidx.appcompat.widget.AppCompatImageView goPassBadge, androidx.appcompat.widget.AppCompatTextView goPassLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listingContainer = listingContainer;
        this.thumbnailImage = thumbnailImage;
        this.tagText = tagText;
        this.saleBadge = saleBadge;
        this.goPassBadge = goPassBadge;
        this.goPassLabel = goPassLabel;
    }

    /**
     * No variable is accepted: every id returns false, which tells the caller that nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Inflates item_pager_itinerary_listing with the default binding component. When attachToRoot
     * is true the view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AttractionEntitlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AttractionEntitlementBinding>inflateInternal(inflater, R.layout.item_pager_itinerary_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
