/*
 * Holds typed references to the toolbar, list and save button of the fragment_currency layout, and
 * offers a static inflate entry point. Subclasses supply the view instances through the protected
 * constructor. The layout declares no binding variables, so setVariable accepts none.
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
 * Views and variables of fragment_currency.
 */
public abstract class CurrencyActivityBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;

    /**
     * The three view arguments come from the subclass, already cast from the mapped view array;
     * _localFieldCount is the number of observable fields to watch, and the subclass passes 0.
     */
    protected CurrencyActivityBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the data binding framework that the variable id is not recognised,
        // and this holds for every id.
        return false;
    }

    @NonNull
    public static CurrencyActivityBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the framework with the default binding component, which picks the
        // concrete binding class for R.layout.fragment_currency.
        return ViewDataBinding.<CurrencyActivityBase>inflateInternal(inflater, R.layout.fragment_currency, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
