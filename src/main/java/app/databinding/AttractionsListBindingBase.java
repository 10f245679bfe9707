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
    public final androidx.appcompat.widget.AppCompatImageView tabFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageTitle;
    @NonNull
    public final android.widget.HorizontalScrollView tabFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attractionsEmptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tabsContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listingsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewAttractionsNoAttractionsError;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewAttractionsNoFavouritesError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewAttractionsTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout viewAttractionsToolbarContainer;

    protected AttractionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView tabFirst,
            androidx.appcompat.widget.AppCompatTextView pageTitle,
            android.widget.HorizontalScrollView tabFourth,
            androidx.appcompat.widget.AppCompatTextView tabThird,
            androidx.appcompat.widget.AppCompatTextView tabSecond,
            androidx.appcompat.widget.AppCompatTextView emptyView,
            androidx.appcompat.widget.AppCompatTextView attractionsEmptyView,
            androidx.constraintlayout.widget.ConstraintLayout tabsContainer,
            androidx.recyclerview.widget.RecyclerView listingsList,
            androidx.appcompat.widget.AppCompatTextView viewAttractionsNoAttractionsError,
            androidx.constraintlayout.widget.ConstraintLayout viewAttractionsNoFavouritesError,
            androidx.appcompat.widget.AppCompatTextView viewAttractionsTitle,
            androidx.appcompat.widget.Toolbar toolbar,
            com.google.android.material.appbar.AppBarLayout viewAttractionsToolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabFirst = tabFirst;
        this.pageTitle = pageTitle;
        this.tabFourth = tabFourth;
        this.tabThird = tabThird;
        this.tabSecond = tabSecond;
        this.emptyView = emptyView;
        this.attractionsEmptyView = attractionsEmptyView;
        this.tabsContainer = tabsContainer;
        this.listingsList = listingsList;
        this.viewAttractionsNoAttractionsError = viewAttractionsNoAttractionsError;
        this.viewAttractionsNoFavouritesError = viewAttractionsNoFavouritesError;
        this.viewAttractionsTitle = viewAttractionsTitle;
        this.toolbar = toolbar;
        this.viewAttractionsToolbarContainer = viewAttractionsToolbarContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static AttractionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttractionsListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AttractionsListBindingBase>inflateInternal(inflater, R.layout.fragment_view_attractions, root, attachToRoot, component);
    }
}
