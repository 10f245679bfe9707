/*
 * Declares the view fields of the offers grid item layout and the static factories that inflate
 * it; ItemOffersGridBindingImpl fills the fields from the mapped view tree. inflate passes the
 * library's default binding component to inflateWithComponent, which inflates
 * R.layout.item_offers_grid through inflateInternal and casts the result. The layout has no
 * variables, so setVariable turns down every id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemOffersGridBinding extends ViewDataBinding {
    @NonNull
    public final CardView imageCardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView passHolderImage;

    @NonNull
    public final AppCompatTextView extraInfoTitle;

    @NonNull
    public final AppCompatTextView offerSubName;

    @NonNull
    public final AppCompatTextView offerTitle;

    /**
     * Only subclasses call this. _localFieldCount is the number of observable fields watched, 0 in
     * ItemOffersGridBindingImpl, and each view argument goes into the matching final field.
     */
    protected ItemOffersGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView imageCardView, ConstraintLayout rootLayout,
            AppCompatImageView passHolderImage, AppCompatTextView extraInfoTitle,
            AppCompatTextView offerSubName, AppCompatTextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCardView = imageCardView;
        this.rootLayout = rootLayout;
        this.passHolderImage = passHolderImage;
        this.extraInfoTitle = extraInfoTitle;
        this.offerSubName = offerSubName;
        this.offerTitle = offerTitle;
    }

    @NonNull
    public static ItemOffersGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOffersGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds only if the data binding mapper returns an ItemOffersGridBinding for this
        // layout id. Any other type throws ClassCastException here.
        return (ItemOffersGridBinding) inflateInternal(inflater, R.layout.item_offers_grid, root, attachToRoot, bindingComponent);
    }

    /**
     * Returning false for any id tells the caller that the variable was not accepted, because this
     * layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
