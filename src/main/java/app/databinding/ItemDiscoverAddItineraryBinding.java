/*
 * Holds the single background ConstraintLayout of a card and inflates it. It has no bindable
 * variables, so setVariable rejects every id.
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
 * Views of item_discover_add_itinerary, the card that starts a new itinerary.
 */
public abstract class ItemDiscoverAddItineraryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;

    protected ItemDiscoverAddItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout backgroundLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this binding has no such variable.
        return false;
    }

    @NonNull
    public static ItemDiscoverAddItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always uses DataBindingUtil's default component, since this class has no overload that
        // takes a component.
        return ViewDataBinding.<ItemDiscoverAddItineraryBinding>inflateInternal(inflater, R.layout.item_discover_add_itinerary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
