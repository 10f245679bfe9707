/*
 * Exposes the four views of the help-details layout as final fields, which a subclass constructor
 * fills. The static bind methods take a view that is already inflated. They let
 * ViewDataBinding.bind find the binding for the fragment_help_details layout, then cast the result
 * to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class FragmentHelpDetailsBinding extends ViewDataBinding {


    public final NestedScrollView helpScrollView;
    public final AppCompatTextView helpBody;
    public final AppCompatTextView helpTitle;
    public final Toolbar helpToolbar;

    protected FragmentHelpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView helpScrollView,
        AppCompatTextView helpBody,
        AppCompatTextView helpTitle,
        Toolbar helpToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpScrollView = helpScrollView;
        this.helpBody = helpBody;
        this.helpTitle = helpTitle;
        this.helpToolbar = helpToolbar;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so callers need not supply one.
     */
    public static FragmentHelpDetailsBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHelpDetailsBinding bind(View v, Object bindingComponent) {
        // The cast assumes v was inflated from fragment_help_details; otherwise the looked-up
        // binding is of a different type.
        return (FragmentHelpDetailsBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.fragment_help_details);
    }

}
