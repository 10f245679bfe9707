/*
 * Holds typed references to the toolbar, title text and list views of one layout, and gives a
 * static factory that inflates that layout with the default binding component. Subclasses supply
 * the views through the constructor and own the rebinding logic.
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
 * Views and variables of fragment_view_build_your_own_attractions.
 */
public abstract class AttractionsListBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAttractions;

    /**
     * Receives views the subclass has already located; the subclass must pass them positionally as
     * toolbar, title, list.
     */
    protected AttractionsListBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.recyclerview.widget.RecyclerView rvAttractions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.rvAttractions = rvAttractions;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable set on this binding is reported as not
        // handled.
        return false;
    }

    @NonNull
    public static AttractionsListBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library picks the concrete binding class registered for this layout id, and the
        // generic cast relies on that class extending this one.
        return ViewDataBinding.<AttractionsListBase>inflateInternal(inflater, R.layout.fragment_view_build_your_own_attractions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
