/*
 * Abstract binding for the small itinerary listing layout. It holds nine final view references and
 * a bindable String, and a subclass implements setTitle. Callers get an instance from inflate,
 * which inflates R.layout.item_itinerary_listing_small with the default binding component. They
 * then set the string either directly through setTitle or by variable id through setVariable.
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
 * Views of item_itinerary_listing_small; the title variable is the thumbnail URL.
 */
public abstract class ItemItineraryListingSmallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView descriptionMarker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ticketMarker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ticketDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addIcon;
    /**
     * Backing value for the BR.title variable; nothing in this class reads it, so what it drives
     * depends on the subclass.
     */
    @Bindable
    protected String title;

    /**
     * Keeps the views the subclass looked up in the inflated layout as public final fields. The
     * base constructor receives the binding component, the root view and the number of observed
     * local fields.
     */
    protected ItemItineraryListingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cardLayout, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView tagText, androidx.appcompat.widget.AppCompatImageView descriptionMarker, androidx.appcompat.widget.AppCompatImageView ticketMarker, androidx.appcompat.widget.AppCompatTextView ticketDetail, androidx.appcompat.widget.AppCompatTextView infoText, androidx.appcompat.widget.AppCompatImageView addIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.image = image;
        this.nameText = nameText;
        this.tagText = tagText;
        this.descriptionMarker = descriptionMarker;
        this.ticketMarker = ticketMarker;
        this.ticketDetail = ticketDetail;
        this.infoText = infoText;
        this.addIcon = addIcon;
    }

    /**
     * setVariable routes BR.title here.
     */
    public abstract void setTitle(@Nullable String title);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemItineraryListingSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemItineraryListingSmallBinding>inflateInternal(inflater, R.layout.item_itinerary_listing_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
