/*
 * Typed handle on a label and value row of the app info screen, with the row's constraint layout.
 * inflate builds it from the view_app_info_item layout through ViewDataBinding, and setVariable
 * accepts no variables.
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
 * Views and variables of view_app_info_item.
 */
public abstract class AbstractInfoRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoRowLayout;

    /**
     * Keeps the label, value and layout views given by the concrete subclass, in that order.
     */
    protected AbstractInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView label,
            androidx.appcompat.widget.AppCompatTextView value,
            androidx.constraintlayout.widget.ConstraintLayout infoRowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
        this.infoRowLayout = infoRowLayout;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id: this binding exposes views only, with no bound data.
        return false;
    }

    @NonNull
    public static AbstractInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads share one inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the row is returned without being added to root.
        return ViewDataBinding.<AbstractInfoRowBinding>inflateInternal(inflater, R.layout.view_app_info_item, root, attachToRoot, component);
    }
}
