/*
 * Holds a help entry's title text and chevron image as final fields, and inflates them in two
 * steps. The short overload adds the default component, and the long one calls inflateInternal
 * with R.layout.item_help_section_content.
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
 * Views and variables of item_help_section_content.
 */
public abstract class ItemHelpSectionContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpItemChevron;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpTitle;

    /**
     * Stores the chevron and then the title, in parameter order.
     */
    protected ItemHelpSectionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView helpItemChevron,
            androidx.appcompat.widget.AppCompatTextView helpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpItemChevron = helpItemChevron;
        this.helpTitle = helpTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @NonNull
    public static ItemHelpSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return ViewDataBinding.<ItemHelpSectionContentBinding>inflateInternal(inflater, R.layout.item_help_section_content, root, attachToRoot, component);
    }
}
