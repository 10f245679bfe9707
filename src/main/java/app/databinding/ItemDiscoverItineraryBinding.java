/*
 * Holds an itinerary card's layout, one image view, and title, detail and subtitle text views as
 * final fields, each filled once by a subclass constructor. Callers inflate through the static
 * method and write to these views directly, because there are no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of item_discover_itinerary.
 */
public abstract class ItemDiscoverItineraryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itineraryLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * The arguments map one-to-one onto the fields, in the order listed.
     */
    protected ItemDiscoverItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itineraryLayout, androidx.appcompat.widget.AppCompatImageView imageThird, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView detailText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itineraryLayout = itineraryLayout;
        this.imageThird = imageThird;
        this.titleText = titleText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, because no variable is declared.
        return false;
    }

    @NonNull
    public static ItemDiscoverItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot only takes effect when root is not
        // null.
        return ViewDataBinding.<ItemDiscoverItineraryBinding>inflateInternal(inflater, R.layout.item_discover_itinerary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
