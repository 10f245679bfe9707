/*
 * Holds final references to the two buttons of a redirect layout and inflates that layout through
 * the library with the default binding component. A subclass locates the buttons and implements
 * rebinding.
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
 * Views and variables of activity_redirect_go_city.
 */
public abstract class ButtonsBarBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPlayStore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonMain;

    /**
     * buttonPlayStore comes first and buttonMain second; the subclass passes them by position in
     * that order.
     */
    protected ButtonsBarBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton buttonPlayStore, androidx.appcompat.widget.AppCompatButton buttonMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPlayStore = buttonPlayStore;
        this.buttonMain = buttonMain;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, as no variables belong to this layout.
        return false;
    }

    @NonNull
    public static ButtonsBarBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonsBarBase>inflateInternal(inflater, R.layout.activity_redirect_go_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
