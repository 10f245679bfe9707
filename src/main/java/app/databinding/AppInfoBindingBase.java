/*
 * Gives typed access to the views of the app-info screen: a toolbar inside an app bar, a title,
 * and four info rows, each with its own divider view. The rows are bindings of an included layout,
 * so the views inside them are reached through those binding objects rather than through this
 * class. A subclass resolves all the views and passes them to the protected constructor. The
 * layout has no variables, so setVariable rejects every id. The two inflate overloads differ only
 * in whether the caller supplies the binding component.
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
 * Views and variables of fragment_app_info.
 */
public abstract class AppInfoBindingBase extends ViewDataBinding {
    /**
     * The four row fields hold bindings of an included layout, not plain views, so content inside
     * a row is changed through that row's binding.
     */
    @NonNull
    public final app.databinding.AbstractInfoRowBinding analyticsIdRow;
    @NonNull
    public final android.view.View appInfoAnalyticsIdDivider;
    @NonNull
    public final app.databinding.AbstractInfoRowBinding appVersionRow;
    @NonNull
    public final android.view.View appInfoAppVersionDivider;
    @NonNull
    public final app.databinding.AbstractInfoRowBinding lastSyncRow;
    @NonNull
    public final android.view.View appInfoLastSyncedDivider;
    @NonNull
    public final app.databinding.AbstractInfoRowBinding osVersionRow;
    @NonNull
    public final android.view.View appInfoOsVersionDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appInfoTitle;
    /**
     * The Toolbar's own title and appInfoTitle are independent views, so setting one does not
     * change the other.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appInfoToolbarContainer;

    protected AppInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.AbstractInfoRowBinding analyticsIdRow,
            android.view.View appInfoAnalyticsIdDivider,
            app.databinding.AbstractInfoRowBinding appVersionRow,
            android.view.View appInfoAppVersionDivider,
            app.databinding.AbstractInfoRowBinding lastSyncRow,
            android.view.View appInfoLastSyncedDivider,
            app.databinding.AbstractInfoRowBinding osVersionRow,
            android.view.View appInfoOsVersionDivider,
            androidx.appcompat.widget.AppCompatTextView appInfoTitle,
            androidx.appcompat.widget.Toolbar toolbar,
            com.google.android.material.appbar.AppBarLayout appInfoToolbarContainer) {
        // The eleven arguments are stored unchanged. Order matters because four row bindings share
        // one type and four dividers share another, so a swapped pair would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.analyticsIdRow = analyticsIdRow;
        this.appInfoAnalyticsIdDivider = appInfoAnalyticsIdDivider;
        this.appVersionRow = appVersionRow;
        this.appInfoAppVersionDivider = appInfoAppVersionDivider;
        this.lastSyncRow = lastSyncRow;
        this.appInfoLastSyncedDivider = appInfoLastSyncedDivider;
        this.osVersionRow = osVersionRow;
        this.appInfoOsVersionDivider = appInfoOsVersionDivider;
        this.appInfoTitle = appInfoTitle;
        this.toolbar = toolbar;
        this.appInfoToolbarContainer = appInfoToolbarContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @NonNull
    public static AppInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so the result is the same as calling the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view itself.
        return ViewDataBinding.<AppInfoBindingBase>inflateInternal(inflater, R.layout.fragment_app_info, root, attachToRoot, component);
    }
}
