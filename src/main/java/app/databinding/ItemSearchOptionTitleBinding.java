/*
 * Declares the abstract binding for a search option title. It exposes a divider view and a
 * TextView as public final fields, which the constructor sets once. The inflate() overloads build
 * it from item_search_option_title, and setVariable() accepts no id and always returns false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemSearchOptionTitleBinding extends ViewDataBinding  {

    public final View divider;

    public final TextView titleText;

    protected ItemSearchOptionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    public static ItemSearchOptionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchOptionTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is of some other
        // type.
        return (ItemSearchOptionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_option_title, root, attachToRoot, component);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
