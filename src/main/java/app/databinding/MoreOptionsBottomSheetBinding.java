/*
 * Holds typed references to the views of the layout_listing_more_options_bottom_sheet layout and
 * inflates that layout through two static factories. The shorter inflate supplies
 * DataBindingUtil's default component and delegates to the longer one, which passes the layout
 * resource, parent and attach flag to ViewDataBinding.inflateInternal. Two ConstraintLayout rows,
 * one for favourites and one for adding to an itinerary, each come with an image and text views,
 * and a title text sits above them.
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
 * Views and variables of layout_listing_more_options_bottom_sheet.
 */
public abstract class MoreOptionsBottomSheetBinding extends ViewDataBinding {
    /**
     * Typed as a ConstraintLayout, so a click listener set on it covers that whole layout and its
     * children unless a child handles the touch itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout favouriteButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addToItineraryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView heartIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAddToItin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView favouriteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAddToItinBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAddToItinTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    protected MoreOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout favouriteButton,
            androidx.constraintlayout.widget.ConstraintLayout addToItineraryButton,
            androidx.appcompat.widget.AppCompatImageView heartIcon,
            androidx.appcompat.widget.AppCompatImageView imageAddToItin,
            androidx.appcompat.widget.AppCompatTextView favouriteText,
            androidx.appcompat.widget.AppCompatTextView textAddToItinBody,
            androidx.appcompat.widget.AppCompatTextView textAddToItinTitle,
            androidx.appcompat.widget.AppCompatTextView textTitle) {
        // The superclass stores component and root first; each view field is then assigned once
        // and stays fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteButton = favouriteButton;
        this.addToItineraryButton = addToItineraryButton;
        this.heartIcon = heartIcon;
        this.imageAddToItin = imageAddToItin;
        this.favouriteText = favouriteText;
        this.textAddToItinBody = textAddToItinBody;
        this.textAddToItinTitle = textAddToItinTitle;
        this.textTitle = textTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is rejected with false.
        return false;
    }

    @NonNull
    public static MoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the bottom sheet layout and returns the binding created for it,
        // typed as this class; layout params come from root when it is not null, as with
        // LayoutInflater.
        return ViewDataBinding.<MoreOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.layout_listing_more_options_bottom_sheet, root, attachToRoot, component);
    }
}
