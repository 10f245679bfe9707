/*
 * Exposes the views of the fragment_filter_options layout: a FrameLayout bar holding left and
 * right buttons and a centre image, above a RecyclerView of options. The inflate methods hand the
 * layout to ViewDataBinding.inflateInternal, which inflates it, creates the concrete subclass and
 * passes the views into the protected constructor. No variables are declared, so setVariable
 * rejects all ids.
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
 * Views and variables of fragment_filter_options.
 */
public abstract class FragmentFilterOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton rightButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton leftButton;
    /**
     * An AppCompatImageView, not a button widget, despite sitting between the two buttons.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView centreButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout appBar;

    /**
     * Values are copied into the same-named final fields. rightButton and leftButton share a type,
     * so swapping them compiles but mirrors the two fields.
     */
    protected FragmentFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton rightButton,
            androidx.appcompat.widget.AppCompatButton leftButton,
            androidx.appcompat.widget.AppCompatImageView centreButton,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.FrameLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightButton = rightButton;
        this.leftButton = leftButton;
        this.centreButton = centreButton;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // fragment_filter_options declares no variables.
        return false;
    }

    @NonNull
    public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFilterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned detached and root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentFilterOptionsBinding>inflateInternal(inflater, R.layout.fragment_filter_options, root, attachToRoot, component);
    }
}
