/*
 * Holds typed references to the four views of the fragment_sync_pass_home layout and offers two
 * static inflate factories that build the binding from that layout. The three-argument form passes
 * DataBindingUtil's default component to the four-argument form, which hands the layout resource
 * to ViewDataBinding.inflateInternal. The layout declares no variables, so setVariable accepts
 * none.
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
 * Views and variables of fragment_sync_pass_home.
 */
public abstract class LorriNexHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton syncBuyPassButton;
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton physicalPassButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView alreadyHavePassText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected LorriNexHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.wellavel.lpg.ui.SelectableImageButton syncBuyPassButton,
            com.wellavel.lpg.ui.SelectableImageButton physicalPassButton,
            androidx.appcompat.widget.AppCompatTextView alreadyHavePassText,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The superclass keeps the component and root view; the view fields are then assigned once
        // and, being final, stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.syncBuyPassButton = syncBuyPassButton;
        this.physicalPassButton = physicalPassButton;
        this.alreadyHavePassText = alreadyHavePassText;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the data binding runtime that the variable does
        // not belong to this layout.
        return false;
    }

    @NonNull
    public static LorriNexHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LorriNexHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_sync_pass_home and returns the binding
        // created for it, typed as this class; layout params come from root when it is not null,
        // as with LayoutInflater.
        return ViewDataBinding.<LorriNexHomeBinding>inflateInternal(inflater, R.layout.fragment_sync_pass_home, root, attachToRoot, component);
    }
}
