/*
 * Declares the views of a favourite item layout as public fields, and holds a bindable listing
 * variable. A listing arrives either through setListing or through setVariable with the BR.listing
 * id, which casts the value and forwards it to setListing. Both paths end in invalidateAll, which
 * requests a rebind. The inflate overloads differ only in whether the caller supplies the
 * component or the default from DataBindingUtil is used.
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
 * Views and variables of item_favourite.
 */
public abstract class ListingItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    /**
     * Subclasses read this field when they bind, and it stays null until a listing is set.
     */
    @androidx.databinding.Bindable
    protected com.wellavel.lpg.data.models.Listing listing;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemSubName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemName;

    /**
     * Subclasses must pass the six views in exactly this order, and the field count goes to the
     * super call unchanged.
     */
    protected ListingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView itemImage,
            android.widget.FrameLayout imageContainer,
            androidx.appcompat.widget.AppCompatTextView itemTag,
            androidx.appcompat.widget.AppCompatTextView itemSubName,
            androidx.appcompat.widget.AppCompatTextView itemPrice,
            androidx.appcompat.widget.AppCompatTextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.imageContainer = imageContainer;
        this.itemTag = itemTag;
        this.itemSubName = itemSubName;
        this.itemPrice = itemPrice;
        this.itemName = itemName;
    }

    public void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing) {
        this.listing = listing;
        // Hands off to the subclass's invalidateAll, so any new listing, including null, asks for
        // a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.listing == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast
            // and clears the listing.
            setListing((com.wellavel.lpg.data.models.Listing) variable);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    @NonNull
    public static ListingItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves the same as the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListingItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ListingItemBindingBase>inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, component);
    }
}
