/*
 * Typed handle on the message text and progress bar of the item_go_location_no_data layout.
 * inflate passes that layout to ViewDataBinding, and no binding variables are accepted.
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
 * Views and variables of item_go_location_no_data.
 */
public abstract class AbstractItemGoLocationNoDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemGoLocationNoDataMessage;
    @NonNull
    public final android.widget.ProgressBar itemGoLocationNoDataProgress;

    /**
     * Stores the message and progress views from the concrete subclass, in that order.
     */
    protected AbstractItemGoLocationNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView itemGoLocationNoDataMessage,
            android.widget.ProgressBar itemGoLocationNoDataProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGoLocationNoDataMessage = itemGoLocationNoDataMessage;
        this.itemGoLocationNoDataProgress = itemGoLocationNoDataProgress;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused, so callers set the text and progress visibility on the views
        // directly.
        return false;
    }

    @NonNull
    public static AbstractItemGoLocationNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractItemGoLocationNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The generic type argument fixes the return type; the object built is whatever the mapper
        // creates for this layout.
        return ViewDataBinding.<AbstractItemGoLocationNoDataBinding>inflateInternal(inflater, R.layout.item_go_location_no_data, root, attachToRoot, component);
    }
}
