/*
 * Holds final references to the views of the offers screen: two constraint groups, a root frame, a
 * custom nested scroll view, three recycler views, a see-all title view, an empty text view, a
 * toolbar text inside a custom transition layout, and an included search bar kept as its own
 * binding. A subclass locates these views and passes them to the protected constructor. Instances
 * come from the static inflate overloads, and the class accepts no variables.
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
 * Views and variables of fragment_offers.
 */
public abstract class CategoriesBindingBase extends ViewDataBinding {
    /**
     * These are constraint groups, so setting a group's visibility applies it to every view the
     * group references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutCategories;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutStandard;
    @NonNull
    public final android.widget.FrameLayout rootContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSections;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOffers;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView seeAllCategories;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarContent;
    @NonNull
    public final com.wellavel.lpg.ui.TransitionLayout toolbarLayout;
    /**
     * The search bar is an included layout, so it is reached as a nested binding whose views are
     * its own fields.
     */
    @NonNull
    public final app.databinding.ViewSearchBinding searchBar;

    /**
     * Each of the twelve references is stored in the field of the same name. The subclass must
     * pass them in this exact positional order, which matches the field declarations.
     */
    protected CategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group layoutCategories,
            androidx.constraintlayout.widget.Group layoutStandard,
            android.widget.FrameLayout rootContainer,
            com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView rvSections,
            androidx.recyclerview.widget.RecyclerView rvCategories,
            androidx.recyclerview.widget.RecyclerView rvOffers,
            com.wellavel.lpg.ui.SeeAllTitleView seeAllCategories,
            androidx.appcompat.widget.AppCompatTextView emptyView,
            androidx.appcompat.widget.AppCompatTextView toolbarContent,
            com.wellavel.lpg.ui.TransitionLayout toolbarLayout,
            app.databinding.ViewSearchBinding searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCategories = layoutCategories;
        this.layoutStandard = layoutStandard;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.rvSections = rvSections;
        this.rvCategories = rvCategories;
        this.rvOffers = rvOffers;
        this.seeAllCategories = seeAllCategories;
        this.emptyView = emptyView;
        this.toolbarContent = toolbarContent;
        this.toolbarLayout = toolbarLayout;
        this.searchBar = searchBar;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for all variable ids.
        return false;
    }

    @NonNull
    public static CategoriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default binding component and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CategoriesBindingBase>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
    }
}
