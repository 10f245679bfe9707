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
    @NonNull
    public final androidx.constraintlayout.widget.Group rootContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyView;
    @NonNull
    public final android.widget.FrameLayout transitionLayout;
    @NonNull
    public final com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSections;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOffers;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView layoutCategories;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final com.wellavel.lpg.ui.TransitionLayout layoutStandard;
    @NonNull
    public final app.databinding.ViewSearchBinding searchView;

    protected CategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group rootContainer,
            androidx.constraintlayout.widget.Group emptyView,
            android.widget.FrameLayout transitionLayout,
            com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView rvSections,
            androidx.recyclerview.widget.RecyclerView rvOffers,
            androidx.recyclerview.widget.RecyclerView rvCategories,
            com.wellavel.lpg.ui.SeeAllTitleView layoutCategories,
            androidx.appcompat.widget.AppCompatTextView searchBar,
            androidx.appcompat.widget.AppCompatTextView textTitle,
            com.wellavel.lpg.ui.TransitionLayout layoutStandard,
            app.databinding.ViewSearchBinding searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.emptyView = emptyView;
        this.transitionLayout = transitionLayout;
        this.scrollView = scrollView;
        this.rvSections = rvSections;
        this.rvOffers = rvOffers;
        this.rvCategories = rvCategories;
        this.layoutCategories = layoutCategories;
        this.searchBar = searchBar;
        this.textTitle = textTitle;
        this.layoutStandard = layoutStandard;
        this.searchView = searchView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static CategoriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<CategoriesBindingBase>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
    }
}
