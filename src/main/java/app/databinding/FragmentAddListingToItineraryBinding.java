/*
 * Exposes the views of the fragment_add_listing_to_itinerary layout. The top of the screen shows
 * one listing through its image inside a CardView, name, price and sale tag. Beneath it sit a
 * create-itinerary row, a RecyclerView of itineraries, a section title and a separator, all inside
 * a NestedScrollView under an ExpandedToolbar. The inflate methods route through
 * ViewDataBinding.inflateInternal, which inflates the layout, creates the concrete subclass and
 * passes the found views to the protected constructor. There are no layout variables, so
 * setVariable always returns false.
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
 * Views and variables of fragment_add_listing_to_itinerary.
 */
public abstract class FragmentAddListingToItineraryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A ConstraintLayout rather than a button widget, so click handling is set on the container
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout createItineraryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInitialListingContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cvInitialListingImageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listingImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageNewItinerary;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    /**
     * Sits inside nestedScrollview, so the list scrolls together with the listing header instead
     * of on its own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itineraryList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listingName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textYourIntinerariesTitle;
    @NonNull
    public final com.wellavel.lpg.ui.ExpandedToolbar toolbar;
    @NonNull
    public final android.view.View viewSeparator;

    /**
     * Each parameter is stored in the matching final field, so the order of arguments is fixed by
     * this list. Three ConstraintLayouts, two AppCompatImageViews and four AppCompatTextViews
     * share types. A mix-up among them would compile and bind the wrong view to a field.
     */
    protected FragmentAddListingToItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.ConstraintLayout createItineraryButton,
            androidx.constraintlayout.widget.ConstraintLayout clInitialListingContainer,
            androidx.cardview.widget.CardView cvInitialListingImageContainer,
            androidx.appcompat.widget.AppCompatImageView listingImage,
            androidx.appcompat.widget.AppCompatImageView imageNewItinerary,
            androidx.core.widget.NestedScrollView nestedScrollview,
            androidx.recyclerview.widget.RecyclerView itineraryList,
            androidx.appcompat.widget.AppCompatTextView saleTag,
            androidx.appcompat.widget.AppCompatTextView listingPrice,
            androidx.appcompat.widget.AppCompatTextView listingName,
            androidx.appcompat.widget.AppCompatTextView textYourIntinerariesTitle,
            com.wellavel.lpg.ui.ExpandedToolbar toolbar,
            android.view.View viewSeparator) {
        // _localFieldCount tells the base class how many observed fields to allocate room for.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.createItineraryButton = createItineraryButton;
        this.clInitialListingContainer = clInitialListingContainer;
        this.cvInitialListingImageContainer = cvInitialListingImageContainer;
        this.listingImage = listingImage;
        this.imageNewItinerary = imageNewItinerary;
        this.nestedScrollview = nestedScrollview;
        this.itineraryList = itineraryList;
        this.saleTag = saleTag;
        this.listingPrice = listingPrice;
        this.listingName = listingName;
        this.textYourIntinerariesTitle = textYourIntinerariesTitle;
        this.toolbar = toolbar;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @NonNull
    public static FragmentAddListingToItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddListingToItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the view is
        // returned detached.
        return ViewDataBinding.<FragmentAddListingToItineraryBinding>inflateInternal(inflater, R.layout.fragment_add_listing_to_itinerary, root, attachToRoot, component);
    }
}
