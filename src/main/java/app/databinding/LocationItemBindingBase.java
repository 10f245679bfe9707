/*
 * Declares the views of a location item layout as public fields, among them a selected icon, a
 * progress bar, the name text and a LocationsViewHolderLayout, and holds a bindable location. A
 * location is stored only by setLocation, which then calls invalidateAll to request a rebind.
 * setVariable accepts no id, so the location cannot be set by variable id. The inflate overloads
 * either take the caller's component or use DataBindingUtil's default.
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
 * Views and variables of item_go_location.
 */
public abstract class LocationItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemGoLocationIconSelected;
    @NonNull
    public final android.widget.ProgressBar itemGoLocationProgress;
    @NonNull
    public final android.widget.RelativeLayout locationLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemGoLocationsIv;
    /**
     * Typed as com.wellavel.lpg.ui.LocationsViewHolderLayout, so the view passed in must be of
     * that class.
     */
    @NonNull
    public final com.wellavel.lpg.ui.LocationsViewHolderLayout locationsViewHolderLayout0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;

    /**
     * Null until setLocation is called.
     */
    @androidx.databinding.Bindable
    protected com.wellavel.lpg.data.models.GoLocation mLocation;

    /**
     * Subclasses must pass the seven views in this parameter order.
     */
    protected LocationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView itemGoLocationIconSelected,
            android.widget.ProgressBar itemGoLocationProgress,
            android.widget.RelativeLayout locationLayout,
            androidx.appcompat.widget.AppCompatTextView locationNameText,
            androidx.appcompat.widget.AppCompatImageView itemGoLocationsIv,
            com.wellavel.lpg.ui.LocationsViewHolderLayout locationsViewHolderLayout0,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGoLocationIconSelected = itemGoLocationIconSelected;
        this.itemGoLocationProgress = itemGoLocationProgress;
        this.locationLayout = locationLayout;
        this.locationNameText = locationNameText;
        this.itemGoLocationsIv = itemGoLocationsIv;
        this.locationsViewHolderLayout0 = locationsViewHolderLayout0;
        this.appCompatTextView1 = appCompatTextView1;
    }

    public void setLocation(@Nullable com.wellavel.lpg.data.models.GoLocation location) {
        this.mLocation = location;
        // Any location, including null, is stored and followed by the subclass's invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers have to use setLocation directly.
        return false;
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the call on with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The library creates the concrete binding that matches R.layout.item_go_location.
        return ViewDataBinding.<LocationItemBindingBase>inflateInternal(inflater, R.layout.item_go_location, root, attachToRoot, component);
    }
}
