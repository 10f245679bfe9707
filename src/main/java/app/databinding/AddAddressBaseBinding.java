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
 * Views and variables of fragment_add_address.
 */
public abstract class AddAddressBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText addAddressAreaEditText;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText addAddressCityEditText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final android.widget.LinearLayout countryErrorContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText addAddressLineOneEditText;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText addAddressPostcodeEditText;
    @NonNull
    public final androidx.core.widget.NestedScrollView countryContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner addAddressSelectCountrySpinner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addAddressSpinnerContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ExpandedToolbar toolbar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dropdownIcon;
    @NonNull
    public final android.view.View errorStateErrorLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryErrorText;

    protected AddAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.wellavel.lpg.ui.ViewTitleText addAddressAreaEditText,
            com.wellavel.lpg.ui.ViewTitleText addAddressCityEditText,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.appcompat.widget.AppCompatButton saveButton,
            android.widget.LinearLayout countryErrorContainer,
            com.wellavel.lpg.ui.ViewTitleText addAddressLineOneEditText,
            com.wellavel.lpg.ui.ViewTitleText addAddressPostcodeEditText,
            androidx.core.widget.NestedScrollView countryContainer,
            androidx.appcompat.widget.AppCompatSpinner addAddressSelectCountrySpinner,
            androidx.constraintlayout.widget.ConstraintLayout addAddressSpinnerContainer,
            com.wellavel.lpg.ui.ExpandedToolbar toolbar,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView dropdownIcon,
            android.view.View errorStateErrorLine,
            androidx.appcompat.widget.AppCompatTextView countryErrorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressAreaEditText = addAddressAreaEditText;
        this.addAddressCityEditText = addAddressCityEditText;
        this.coordinatorLayout = coordinatorLayout;
        this.saveButton = saveButton;
        this.countryErrorContainer = countryErrorContainer;
        this.addAddressLineOneEditText = addAddressLineOneEditText;
        this.addAddressPostcodeEditText = addAddressPostcodeEditText;
        this.countryContainer = countryContainer;
        this.addAddressSelectCountrySpinner = addAddressSelectCountrySpinner;
        this.addAddressSpinnerContainer = addAddressSpinnerContainer;
        this.toolbar = toolbar;
        this.divider = divider;
        this.dropdownIcon = dropdownIcon;
        this.errorStateErrorLine = errorStateErrorLine;
        this.countryErrorText = countryErrorText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static AddAddressBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAddressBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AddAddressBaseBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
    }
}
