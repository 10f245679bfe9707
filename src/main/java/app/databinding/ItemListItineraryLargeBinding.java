/*
 * Holds the views of a large itinerary list item (a card with three images and date, duration and
 * price texts) and routes a String title variable to the concrete binding. Callers inflate
 * R.layout.item_list_itinerary_large through inflate, then supply the title either through
 * setTitle or through setVariable with BR.title. Because setTitle is abstract, which view shows
 * the title and when it is refreshed are decided by the subclass.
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

public abstract class ItemListItineraryLargeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    // background
    @NonNull
    public final CardView cardView;
    // images
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageMiddle;
    @NonNull
    public final AppCompatImageView imageEnd;
    // text
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView priceText;

    // variables
    protected String title;

    /**
     * Stores the eight views the concrete binding passes in; the fields are final and stay fixed
     * after construction.
     */
    protected ItemListItineraryLargeBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , CardView cardView
            , AppCompatImageView imageStart
            , AppCompatImageView imageMiddle
            , AppCompatImageView imageEnd
            , AppCompatTextView dateText
            , AppCompatTextView durationText
            , AppCompatTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageStart = imageStart;
        this.imageMiddle = imageMiddle;
        this.imageEnd = imageEnd;
        this.dateText = dateText;
        this.durationText = durationText;
        this.priceText = priceText;
    }

    @NonNull
    public static ItemListItineraryLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
// binding methods
    @Deprecated
    public static ItemListItineraryLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout is bound to another binding
        // class.
        return (ItemListItineraryLargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_itinerary_large, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Abstract; the concrete binding decides how a null or new title is shown.
     */
    public abstract void setTitle(@Nullable String title);


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.title is handled. A non-String value throws ClassCastException at the cast,
        // while null is passed on to setTitle.
        if (com.wellavel.lpg.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        // Any other id returns false so the caller knows the variable was not accepted.
        return false;
    }
}
