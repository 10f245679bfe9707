/*
 * Abstract binding for a section that pairs one large image card with a RecyclerView of smaller
 * offer cards under a see-all title. It only holds view references and declares no variable, so
 * setVariable rejects every id and callers must fill the views in code. Both inflate overloads end
 * in inflateInternal with R.layout.item_one_large_card_two_small_grid_cards. The three-argument
 * form supplies the default binding component.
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
 * Views and variables of item_one_large_card_two_small_grid_cards.
 */
public abstract class ItemOneLargeCardTwoSmallGridCardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLargeImageContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cvImgContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLargeCard;
    /**
     * List of the smaller offer cards; no adapter or layout manager is set here, so the caller
     * must attach them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOffers;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView seeAllComponent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLargeCardOfferExtraInfoTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLargeCardOfferSubName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLargeCardOfferTitle;

    /**
     * Receives the eight views in the order the subclass passes them and keeps them as final
     * public fields for callers to populate.
     */
    protected ItemOneLargeCardTwoSmallGridCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clLargeImageContainer,
            androidx.cardview.widget.CardView cvImgContainer,
            androidx.appcompat.widget.AppCompatImageView imgLargeCard,
            androidx.recyclerview.widget.RecyclerView rvOffers,
            com.wellavel.lpg.ui.SeeAllTitleView seeAllComponent,
            androidx.appcompat.widget.AppCompatTextView textLargeCardOfferExtraInfoTitle,
            androidx.appcompat.widget.AppCompatTextView textLargeCardOfferSubName,
            androidx.appcompat.widget.AppCompatTextView textLargeCardOfferTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLargeImageContainer = clLargeImageContainer;
        this.cvImgContainer = cvImgContainer;
        this.imgLargeCard = imgLargeCard;
        this.rvOffers = rvOffers;
        this.seeAllComponent = seeAllComponent;
        this.textLargeCardOfferExtraInfoTitle = textLargeCardOfferExtraInfoTitle;
        this.textLargeCardOfferSubName = textLargeCardOfferSubName;
        this.textLargeCardOfferTitle = textLargeCardOfferTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemOneLargeCardTwoSmallGridCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOneLargeCardTwoSmallGridCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemOneLargeCardTwoSmallGridCardsBinding>inflateInternal(inflater, R.layout.item_one_large_card_two_small_grid_cards, root, attachToRoot, component);
    }
}
