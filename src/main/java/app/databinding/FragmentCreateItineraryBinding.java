/*
 * Gives typed access to the views of the fragment_create_itinerary layout. These cover an editable
 * itinerary name with its title, a selected-listing block and a RecyclerView of listings. The
 * listing block holds an image inside a CardView, a name, a price, a sale tag and a description. A
 * create button, an ExpandedToolbar, a separator and the coordinator and scroll containers
 * complete the set. Inflation goes through ViewDataBinding.inflateInternal, which inflates the
 * layout, builds the concrete subclass and hands the found views to the protected constructor.
 * With no layout variables, setVariable rejects every id.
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
 * Views and variables of fragment_create_itinerary.
 */
public abstract class FragmentCreateItineraryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton createButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectedListingContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cvInitialListingImageContainer;
    /**
     * The only editable field among these views; its text is read straight from this widget, since
     * no variable binds it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText itineraryNameInput;
    @NonNull
    public final com.wellavel.lpg.ui.ExpandedToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listingImage;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout offersCheckoutContainer;
    /**
     * Lives inside nestedScrollview, so it scrolls with the rest of the form rather than
     * independently.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listingList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textItineraryNameTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingName;
    @NonNull
    public final android.view.View viewSeparator;

    /**
     * Arguments are copied into the final fields of the same names, so callers must keep this
     * parameter order. Five AppCompatTextViews, three ConstraintLayouts and the image views share
     * types. Two of them swapped would compile and make the fields point at the wrong views.
     */
    protected FragmentCreateItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton createButton,
            androidx.constraintlayout.widget.ConstraintLayout selectedListingContainer,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.cardview.widget.CardView cvInitialListingImageContainer,
            androidx.appcompat.widget.AppCompatEditText itineraryNameInput,
            com.wellavel.lpg.ui.ExpandedToolbar toolbar,
            androidx.appcompat.widget.AppCompatImageView listingImage,
            androidx.core.widget.NestedScrollView nestedScrollview,
            androidx.constraintlayout.widget.ConstraintLayout offersCheckoutContainer,
            androidx.recyclerview.widget.RecyclerView listingList,
            androidx.appcompat.widget.AppCompatTextView textItineraryNameTitle,
            androidx.appcompat.widget.AppCompatTextView listingPrice,
            androidx.appcompat.widget.AppCompatTextView descriptionText,
            androidx.appcompat.widget.AppCompatTextView saleTag,
            androidx.appcompat.widget.AppCompatTextView listingName,
            android.view.View viewSeparator) {
        // The base class sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
        this.selectedListingContainer = selectedListingContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.cvInitialListingImageContainer = cvInitialListingImageContainer;
        this.itineraryNameInput = itineraryNameInput;
        this.toolbar = toolbar;
        this.listingImage = listingImage;
        this.nestedScrollview = nestedScrollview;
        this.offersCheckoutContainer = offersCheckoutContainer;
        this.listingList = listingList;
        this.textItineraryNameTitle = textItineraryNameTitle;
        this.listingPrice = listingPrice;
        this.descriptionText = descriptionText;
        this.saleTag = saleTag;
        this.listingName = listingName;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // fragment_create_itinerary has no variables, so false marks every id as unknown.
        return false;
    }

    @NonNull
    public static FragmentCreateItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentCreateItineraryBinding>inflateInternal(inflater, R.layout.fragment_create_itinerary, root, attachToRoot, component);
    }
}
