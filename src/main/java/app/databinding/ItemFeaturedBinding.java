/*
 * Holds the views of a featured listing item and routes its single variable, a Listing, to the
 * concrete binding. Callers inflate R.layout.item_featured through inflate, then pass the listing
 * either directly through setListing or generically through setVariable with BR.listing.
 * setListing is abstract, so how a listing reaches the text and image views is decided by the
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemFeaturedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    // images
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    // text
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;

    // variables
    protected Listing listing;

    /**
     * Assigns each view once; the fields are final, so they never change after construction.
     */
    protected ItemFeaturedBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , AppCompatImageView imageStart
            , AppCompatImageView imageEnd
            , AppCompatTextView titleText
            , AppCompatTextView priceText
            , AppCompatTextView subtitleText
            , AppCompatTextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
// binding methods
    @Deprecated
    public static ItemFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the inflated layout is bound to another binding class.
        return (ItemFeaturedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding owns how a null or new listing updates the views.
     */
    public abstract void setListing(@Nullable Listing listing);


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.listing is handled. A value of another type throws ClassCastException at the
        // cast, while null passes through to setListing.
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        // Any other id returns false, telling the caller the variable was not taken.
        return false;
    }
}
