/*
 * Holds a help heading's single title text view and inflates it with the default component.
 * setVariable refuses every id because no variables exist.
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
 * Views and variables of item_help_section_heading.
 */
public abstract class ItemHelpSectionHeadingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headingTitle;

    /**
     * The title view comes from the subclass that found it in the inflated tree.
     */
    protected ItemHelpSectionHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView headingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingTitle = headingTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemHelpSectionHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout parameters.
        return ViewDataBinding.<ItemHelpSectionHeadingBinding>inflateInternal(inflater, R.layout.item_help_section_heading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
