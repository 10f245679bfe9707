/*
 * Exposes an itinerary view's toolbar, its title, duration, attraction count, edit and rename text
 * views, and its list as final fields, and builds them through inflate. Callers inflate first and
 * then read the fields directly. There are no bindable variables, so setVariable refuses every id.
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
 * Views and variables of fragment_view_itinerary.
 */
public abstract class FragmentViewItineraryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attractionCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView renameButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass in the views they resolved from the inflated tree. Each field is assigned
     * once here and never changes afterwards.
     */
    protected FragmentViewItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView duration, androidx.appcompat.widget.AppCompatTextView attractionCount, androidx.appcompat.widget.AppCompatTextView editButton, androidx.appcompat.widget.AppCompatTextView renameButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.duration = duration;
        this.attractionCount = attractionCount;
        this.editButton = editButton;
        this.renameButton = renameButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this id is not a variable of this binding.
        return false;
    }

    @NonNull
    public static FragmentViewItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true and a non-null
        // root, the inflated view is added to root. Otherwise a non-null root only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentViewItineraryBinding>inflateInternal(inflater, R.layout.fragment_view_itinerary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
