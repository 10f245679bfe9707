/*
 * Describes the digital-pass sync screen: a toolbar, two titled input views, an order number
 * title, a download button, their container, and a SyncDigitalViewModel variable. The static
 * inflate methods inflate fragment_sync_digital_pass and return its binding. Callers then attach
 * the view model through setViewModel or through setVariable by id. setViewModel is abstract and
 * implemented by a subclass.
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
 * Views and variables of fragment_sync_digital_pass.
 */
public abstract class SyncDigitalPassBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton downloadButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderNumberTitle;
    @NonNull
    public final com.wellavel.lpg.ui.ExpandedToolbar toolbar;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText orderNumberInput;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText credentialInput;
    @Bindable
    protected com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel viewModel;

    /**
     * Parameter names differ from the fields they fill. The third view, named orderNumberInput, is
     * stored as orderNumberTitle, and the fifth and sixth views become orderNumberInput and
     * credentialInput. A subclass must pass views by position, not by name.
     */
    protected SyncDigitalPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton downloadButton,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.appcompat.widget.AppCompatTextView orderNumberInput,
            com.wellavel.lpg.ui.ExpandedToolbar toolbar,
            com.wellavel.lpg.ui.ViewTitleText viewTitleOrderNumber,
            com.wellavel.lpg.ui.ViewTitleText viewTitleTextEmailOrVerificationString) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.container = container;
        this.orderNumberTitle = orderNumberInput;
        this.toolbar = toolbar;
        this.orderNumberInput = viewTitleOrderNumber;
        this.credentialInput = viewTitleTextEmailOrVerificationString;
    }

    public abstract void setViewModel(@Nullable com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel viewModel);

    /**
     * Accepts only BR.viewModel. The value is cast, so null is forwarded to setViewModel, a value
     * of another type throws ClassCastException, and every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.viewModel == variableId) {
            setViewModel((com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static SyncDigitalPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component, which is
        // null unless one was set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyncDigitalPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<SyncDigitalPassBinding>inflateInternal(inflater, R.layout.fragment_sync_digital_pass, root, attachToRoot, component);
    }
}
