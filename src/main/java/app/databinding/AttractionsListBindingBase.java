/*
 * Exposes typed, final references to the views of the attractions screen: four tab text views in a
 * horizontal scroll container, a search button area, the listings list, empty-state containers
 * with icon and text, and a toolbar with its app bar and title. A concrete subclass locates the
 * views and passes them to the protected constructor. Callers get an instance through either
 * static inflate overload, the shorter one defaulting to the library's default binding component.
 * No variables are bound.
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
 * Views and variables of fragment_view_attractions.
 */
public abstract class AttractionsListBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView attractionNoFavouritesIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attractionNoFavouritesText;
    @NonNull
    public final android.widget.HorizontalScrollView tabsContainer;
    /**
     * The tab fields are declared first, fourth, third, second, and the constructor takes them in
     * that same order. Callers must pass them by position in that order, not by tab number.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchButtonContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listingsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attractionsEmptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout viewAttractionsToolbarContainer;

    /**
     * Each of the fourteen arguments is stored unchanged in the field of the same name. A subclass
     * must supply the views in exactly this parameter order.
     */
    protected AttractionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView attractionNoFavouritesIcon,
            androidx.appcompat.widget.AppCompatTextView attractionNoFavouritesText,
            android.widget.HorizontalScrollView tabsContainer,
            androidx.appcompat.widget.AppCompatTextView tabFirst,
            androidx.appcompat.widget.AppCompatTextView tabFourth,
            androidx.appcompat.widget.AppCompatTextView tabThird,
            androidx.appcompat.widget.AppCompatTextView tabSecond,
            androidx.constraintlayout.widget.ConstraintLayout searchButtonContainer,
            androidx.recyclerview.widget.RecyclerView listingsList,
            androidx.appcompat.widget.AppCompatTextView emptyView,
            androidx.constraintlayout.widget.ConstraintLayout attractionsEmptyView,
            androidx.appcompat.widget.AppCompatTextView pageTitle,
            androidx.appcompat.widget.Toolbar toolbar,
            com.google.android.material.appbar.AppBarLayout viewAttractionsToolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionNoFavouritesIcon = attractionNoFavouritesIcon;
        this.attractionNoFavouritesText = attractionNoFavouritesText;
        this.tabsContainer = tabsContainer;
        this.tabFirst = tabFirst;
        this.tabFourth = tabFourth;
        this.tabThird = tabThird;
        this.tabSecond = tabSecond;
        this.searchButtonContainer = searchButtonContainer;
        this.listingsList = listingsList;
        this.emptyView = emptyView;
        this.attractionsEmptyView = attractionsEmptyView;
        this.pageTitle = pageTitle;
        this.toolbar = toolbar;
        this.viewAttractionsToolbarContainer = viewAttractionsToolbarContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a caller that sets a variable is told it was not applied.
        return false;
    }

    @NonNull
    public static AttractionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttractionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component may be null, as annotated. The library resolves the concrete subclass for
        // this layout id, and the generic cast assumes that subclass extends this type.
        return ViewDataBinding.<AttractionsListBindingBase>inflateInternal(inflater, R.layout.fragment_view_attractions, root, attachToRoot, component);
    }
}
