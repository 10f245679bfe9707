/*
 * Holds a single final reference to the card container of a ticket layout and inflates that
 * layout, optionally with a caller-supplied binding component. A subclass finds the card and
 * handles rebinding.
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
 * Views and variables of view_buy_pass_ticket.
 */
public abstract class CardContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardContentContainer;

    protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardContentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContentContainer = cardContentContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as not handled.
        return false;
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Accepts a null component, as annotated. The concrete binding the library resolves for
        // this layout id is cast to this class.
        return ViewDataBinding.<CardContentBinding>inflateInternal(inflater, R.layout.view_buy_pass_ticket, root, attachToRoot, component);
    }
}
