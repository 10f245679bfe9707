/*
 * Abstract binding for the itineraries screen. It holds a toolbar and two titled RecyclerViews and
 * declares no variable. setVariable rejects every id, so callers set titles, adapters and layout
 * managers in code after inflate creates the binding from R.layout.fragment_view_itineraries.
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
 * Views and variables of fragment_view_itineraries.
 */
public abstract class ItinerariesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTitle;
    /**
     * First list of itineraries; no adapter is attached here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTitle;
    /**
     * Second list, headed by secondTitle; like firstList, it needs an adapter from the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;

    /**
     * Keeps the five views the subclass looked up in the inflated layout.
     */
    protected ItinerariesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView firstTitle, androidx.recyclerview.widget.RecyclerView firstList, androidx.appcompat.widget.AppCompatTextView secondTitle, androidx.recyclerview.widget.RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.firstTitle = firstTitle;
        this.firstList = firstList;
        this.secondTitle = secondTitle;
        this.secondList = secondList;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItinerariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItinerariesBinding>inflateInternal(inflater, R.layout.fragment_view_itineraries, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
