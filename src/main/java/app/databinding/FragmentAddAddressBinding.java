/*
 * Gives typed access to the views of the fragment_add_address layout. Four ViewTitleText inputs
 * hold the address lines, and a country picker is built from a spinner, a dropdown icon and an
 * error container with its text. A save button, an ExpandedToolbar, a divider and the coordinator
 * and scroll containers complete the set. The two inflate overloads route through
 * ViewDataBinding.inflateInternal, which inflates the layout, creates the concrete subclass and
 * calls the protected constructor with the views it found. The layout declares no variables, so
 * setVariable accepts none.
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
 * Views and variables of fragment_add_address.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
    /**
     * One of four ViewTitleText inputs (area, city, line one and postcode); all four share this
     * type.
     */
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText areaInput;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText cityInput;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final android.widget.LinearLayout countrySpinnerContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText lineOneInput;
    @NonNull
    public final com.wellavel.lpg.ui.ViewTitleText postcodeInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countryContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ExpandedToolbar toolbar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dropdownIcon;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View countryErrorContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countryErrorText;

    /**
     * Every view is copied into the final field of the same name, so the argument order has to
     * match this list exactly. The four ViewTitleText inputs are interchangeable to the compiler,
     * so passing city where area is expected would compile and mislabel the fields.
     */
    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.wellavel.lpg.ui.ViewTitleText areaInput,
            com.wellavel.lpg.ui.ViewTitleText cityInput,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.appcompat.widget.AppCompatButton saveButton,
            android.widget.LinearLayout countrySpinnerContainer,
            com.wellavel.lpg.ui.ViewTitleText lineOneInput,
            com.wellavel.lpg.ui.ViewTitleText postcodeInput,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.AppCompatSpinner countrySpinner,
            androidx.constraintlayout.widget.ConstraintLayout countryContainer,
            com.wellavel.lpg.ui.ExpandedToolbar toolbar,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView dropdownIcon,
            android.view.View countryErrorContainer,
            androidx.appcompat.widget.AppCompatTextView countryErrorText) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaInput = areaInput;
        this.cityInput = cityInput;
        this.coordinatorLayout = coordinatorLayout;
        this.saveButton = saveButton;
        this.countrySpinnerContainer = countrySpinnerContainer;
        this.lineOneInput = lineOneInput;
        this.postcodeInput = postcodeInput;
        this.scrollView = scrollView;
        this.countrySpinner = countrySpinner;
        this.countryContainer = countryContainer;
        this.toolbar = toolbar;
        this.divider = divider;
        this.dropdownIcon = dropdownIcon;
        this.countryErrorContainer = countryErrorContainer;
        this.countryErrorText = countryErrorText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id returns false.
        return false;
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False uses root only for layout
        // parameters, and root may then be null.
        return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
    }
}
