/*
 * Declares the abstract binding for an available-time item. It exposes the LinearLayout root and
 * the time text as public final fields, which the constructor sets once. Instances come from the
 * inflate() overloads on item_offers_available_time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemOffersAvailableTimeBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView timeText;

    protected ItemOffersAvailableTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout, androidx.appcompat.widget.AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.timeText = timeText;
    }

    public static ItemOffersAvailableTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOffersAvailableTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOffersAvailableTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offers_available_time, root, attachToRoot, component);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled here, so every call returns false and stores nothing.
        return false;
    }
}
