/*
 * Declares the views and the offersSection variable for the special-offer item layout: an image, a
 * card, two text views and an action button, stored in public final fields in constructor order. A
 * subclass supplies setOffersSection. The static inflate path goes through inflateWithComponent,
 * which uses the default component from DataBindingUtil, and ViewDataBinding.inflateInternal with
 * R.layout.item_special_offer, then casts the result. setVariable maps the generic variable id
 * onto the typed setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemSpecialOfferBinding extends ViewDataBinding {

@NonNull
public final androidx.appcompat.widget.AppCompatImageView imageView;
        @NonNull
public final androidx.cardview.widget.CardView cardView;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView titleText;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView subtitleText;
        @NonNull
public final androidx.appcompat.widget.AppCompatButton actionButton;

/**
 * Protected storage for the bound section; this class never assigns it.
 */
protected DynamicOffersSection mOffersSection;

        /**
         * The field order here (image, card, title, subtitle, button) must match the argument
         * order the concrete subclass uses.
         */
        protected ItemSpecialOfferBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ImageView
            , androidx.cardview.widget.CardView CardView
            , androidx.appcompat.widget.AppCompatTextView TitleText
            , androidx.appcompat.widget.AppCompatTextView SubtitleText
            , androidx.appcompat.widget.AppCompatButton ActionButton) {
            super(bindingComponent, root, localFieldCount);
            imageView = ImageView;
            cardView = CardView;
            titleText = TitleText;
            subtitleText = SubtitleText;
            actionButton = ActionButton;
        }

        /**
         * Implemented by the concrete binding and reached through setVariable.
         */
        public abstract void setOffersSection(@Nullable DynamicOffersSection offersSection);

        @NonNull
    public static ItemSpecialOfferBinding inflate(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot) {
            return inflateWithComponent(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
    public static ItemSpecialOfferBinding inflateWithComponent(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot,
@NonNull Object bindingComponent) {
            // The cast holds only when this layout's generated binding extends this class.
            return (ItemSpecialOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_special_offer, root, attachToRoot, bindingComponent);
        }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the offersSection id is accepted. A wrong value type fails at the cast with
        // ClassCastException, and every other id returns false.
        if (com.wellavel.lpg.BR.offersSection == variableId) {
            setOffersSection((DynamicOffersSection) variable);
            return true;
        }
        return false;
    }
}
