/*
 * Declares the card, the image and the three text views of item_pass_holder_offers as fields, plus
 * a listing value that a subclass binds through setListing. The constructor stores the views in
 * parameter order, and the inflate methods build the binding from that layout. setVariable is not
 * overridden here, so mapping variable ids to setListing is left to a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public abstract class PassHolderOffersItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView offerCard;
    @NonNull
    public final AppCompatImageView offerImage;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    /**
     * Holds the latest value handed to setListing for a subclass to read during binding.
     */
    @Bindable
    protected Listing listing;

    /**
     * Each view lands in the field at its parameter position, so a subclass that passes them out
     * of order would mislabel them.
     */
    protected PassHolderOffersItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull CardView offerCard
            , @NonNull AppCompatImageView offerImage
            , @NonNull AppCompatTextView firstText
            , @NonNull AppCompatTextView secondText
            , @NonNull AppCompatTextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.offerCard = offerCard;
        this.offerImage = offerImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public abstract void setListing(@Nullable Listing Listing);

    @NonNull
    public static PassHolderOffersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set
        // there.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PassHolderOffersItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        // The cast assumes that the binding created for item_pass_holder_offers is this class or a
        // subclass.
        return (PassHolderOffersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pass_holder_offers, parent, attachToParent, component);
    }
}
