/*
 * Typed binding for the help divider layout, which exposes no views and no variables. Its only job
 * is to inflate R.layout.item_help_section_divider through ViewDataBinding.inflateInternal, using
 * the default component unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemHelpSectionDividerBinding extends ViewDataBinding {

        protected ItemHelpSectionDividerBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            ) {
            // There are no view fields to assign, so construction is only the ViewDataBinding
            // setup.
            super(bindingComponent, root, localFieldCount);
        }

        @NonNull
    public static ItemHelpSectionDividerBinding inflate(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot) {
            // Relies on DataBindingUtil's default component, which may be null.
            return inflateWithComponent(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
    public static ItemHelpSectionDividerBinding inflateWithComponent(
@NonNull LayoutInflater inflater,
@NonNull ViewGroup root,
@NonNull boolean attachToRoot,
@NonNull Object bindingComponent) {
            return (ItemHelpSectionDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_help_section_divider, root, attachToRoot, bindingComponent);
        }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }
}
