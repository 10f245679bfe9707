/*
 * Declares the typed view references and the offersSection variable for the dining-guide item
 * layout, and leaves the binding logic to a subclass that implements setOffersSection. inflate
 * forwards to inflateWithComponent with the default component. That method inflates
 * R.layout.item_dining_guide through ViewDataBinding.inflateInternal and casts the result.
 * setVariable is the generic entry point, and it routes the offersSection id to the typed setter.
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

public abstract class ItemDiningGuideBinding extends ViewDataBinding {

@NonNull
public final androidx.cardview.widget.CardView cardView;
        @NonNull
public final androidx.appcompat.widget.AppCompatImageView imageView;
        @NonNull
public final com.wellavel.lpg.ui.SeeAllTitleView seeAllTitle;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView titleText;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView subtitleText;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView extraInfoText;
        @NonNull
public final androidx.appcompat.widget.AppCompatTextView footerText;

/**
 * This field is protected so an implementing subclass can reach it; nothing in this class assigns
 * it.
 */
protected DynamicOffersSection mOffersSection;

        /**
         * Each view argument is stored in the matching public final field, so a subclass must pass
         * the views in this declared order. localFieldCount goes straight to ViewDataBinding.
         */
        protected ItemDiningGuideBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , androidx.cardview.widget.CardView CardView
            , androidx.appcompat.widget.AppCompatImageView ImageView
            , com.wellavel.lpg.ui.SeeAllTitleView SeeAllTitle
            , androidx.appcompat.widget.AppCompatTextView TitleText
            , androidx.appcompat.widget.AppCompatTextView SubtitleText
            , androidx.appcompat.widget.AppCompatTextView ExtraInfoText
            , androidx.appcompat.widget.AppCompatTextView FooterText) {
            super(bindingComponent, root, localFieldCount);
            cardView = CardView;
            imageView = ImageView;
            seeAllTitle = SeeAllTitle;
            titleText = TitleText;
            subtitleText = SubtitleText;
            extraInfoText = ExtraInfoText;
            footerText = FooterText;
        }

        /**
         * Implemented by the concrete binding; setVariable depends on it for the offersSection id.
         */
        public abstract void setOffersSection(@Nullable DynamicOffersSection offersSection);

        @NonNull
    public static ItemDiningGuideBinding inflate(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot) {
            // Uses the default component from DataBindingUtil, which is null unless one has been
            // set.
            return inflateWithComponent(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
    public static ItemDiningGuideBinding inflateWithComponent(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot,
@NonNull Object bindingComponent) {
            // The cast succeeds only if the inflated layout's generated binding extends this
            // class.
            return (ItemDiningGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dining_guide, root, attachToRoot, bindingComponent);
        }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the offersSection id; a value of another type under that id throws
        // ClassCastException at the cast. Any other id returns false, which tells the caller that
        // the variable is not part of this layout.
        if (com.wellavel.lpg.BR.offersSection == variableId) {
            setOffersSection((DynamicOffersSection) variable);
            return true;
        }
        return false;
    }
}
