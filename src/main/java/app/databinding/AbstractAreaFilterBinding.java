/*
 * Typed handle on the views of the area filter options layout, built by data binding. The static
 * inflate methods inflate that layout and return the binding that the registered mapper creates.
 * The constructor records each view, so callers can reach the apply, clear and close controls and
 * the area list without lookups. It accepts no binding variables.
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
 * Views and variables of fragment_area_filter_options.
 */
public abstract class AbstractAreaFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @NonNull
    public final android.view.View areaFilterButtonDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton clearButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView areaList;
    @NonNull
    public final android.widget.FrameLayout appBar;

    /**
     * Stores each view passed by the concrete subclass; the views follow the base class arguments
     * in field order.
     */
    protected AbstractAreaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton applyButton,
            android.view.View areaFilterButtonDivider,
            androidx.appcompat.widget.AppCompatButton clearButton,
            androidx.appcompat.widget.AppCompatImageView closeButton,
            androidx.recyclerview.widget.RecyclerView areaList,
            android.widget.FrameLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.areaFilterButtonDivider = areaFilterButtonDivider;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.areaList = areaList;
        this.appBar = appBar;
    }

    /**
     * Returning false for every id tells callers that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static AbstractAreaFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractAreaFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates by layout resource and casts the result to this type; attachToRoot true adds
        // the root view to the given parent.
        return ViewDataBinding.<AbstractAreaFilterBinding>inflateInternal(inflater, R.layout.fragment_area_filter_options, root, attachToRoot, component);
    }
}
