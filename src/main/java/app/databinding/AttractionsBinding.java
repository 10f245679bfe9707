/*
 * Declares typed handles for the views of fragment_attractions, plus a nested binding for the
 * search toolbar, and two inflate factories. A concrete subclass fills the handles once through
 * the protected constructor. The layout takes no variables, since setVariable rejects every id, so
 * this class only gives direct access to the views.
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
 * Views and variables of fragment_attractions.
 */
public abstract class AttractionsBinding extends ViewDataBinding {
    /**
     * Handles are final and marked non-null, so callers use them without null checks.
     */
    @NonNull
    public final com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView;
    /**
     * A nested binding rather than a View: the search toolbar's own views are reached through this
     * object.
     */
    @NonNull
    public final app.databinding.ViewSearchBinding searchToolbar;
    @NonNull
    public final com.wellavel.lpg.ui.TransitionLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout favouritesEmptyView;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageNoFavourites;
    @NonNull
    public final android.widget.LinearLayout premiumBanner;
    /**
     * Seven lists, one per section. This binding sets no adapter or layout manager on any of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView areasList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView premiumList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendedList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topTenList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favouritesList;
    /**
     * Six section headers of the custom SeeAllTitleView type. The binding only exposes them and
     * attaches no listeners.
     */
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView allAttractionsButton;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView areasSeeAll;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView premiumButton;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView recommendedSeeAll;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView topTenHeader;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView favouritesHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNoFavourites;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPremiumBody;

    /**
     * Receives the 23 views in the fixed order the subclass passes them. Many parameters share a
     * type, so swapping two of the same type would still compile but would wire the wrong view to
     * a field.
     */
    protected AttractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView,
            app.databinding.ViewSearchBinding searchToolbar,
            com.wellavel.lpg.ui.TransitionLayout headerLayout,
            androidx.appcompat.widget.AppCompatTextView headerContent,
            androidx.constraintlayout.widget.ConstraintLayout favouritesEmptyView,
            android.widget.FrameLayout rootLayout,
            androidx.appcompat.widget.AppCompatImageView imageNoFavourites,
            android.widget.LinearLayout premiumBanner,
            androidx.recyclerview.widget.RecyclerView featuredList,
            androidx.recyclerview.widget.RecyclerView areasList,
            androidx.recyclerview.widget.RecyclerView categoriesList,
            androidx.recyclerview.widget.RecyclerView premiumList,
            androidx.recyclerview.widget.RecyclerView recommendedList,
            androidx.recyclerview.widget.RecyclerView topTenList,
            androidx.recyclerview.widget.RecyclerView favouritesList,
            com.wellavel.lpg.ui.SeeAllTitleView allAttractionsButton,
            com.wellavel.lpg.ui.SeeAllTitleView areasSeeAll,
            com.wellavel.lpg.ui.SeeAllTitleView premiumButton,
            com.wellavel.lpg.ui.SeeAllTitleView recommendedSeeAll,
            com.wellavel.lpg.ui.SeeAllTitleView topTenHeader,
            com.wellavel.lpg.ui.SeeAllTitleView favouritesHeader,
            androidx.appcompat.widget.AppCompatTextView textNoFavourites,
            androidx.appcompat.widget.AppCompatTextView textPremiumBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.searchToolbar = searchToolbar;
        this.headerLayout = headerLayout;
        this.headerContent = headerContent;
        this.favouritesEmptyView = favouritesEmptyView;
        this.rootLayout = rootLayout;
        this.imageNoFavourites = imageNoFavourites;
        this.premiumBanner = premiumBanner;
        this.featuredList = featuredList;
        this.areasList = areasList;
        this.categoriesList = categoriesList;
        this.premiumList = premiumList;
        this.recommendedList = recommendedList;
        this.topTenList = topTenList;
        this.favouritesList = favouritesList;
        this.allAttractionsButton = allAttractionsButton;
        this.areasSeeAll = areasSeeAll;
        this.premiumButton = premiumButton;
        this.recommendedSeeAll = recommendedSeeAll;
        this.topTenHeader = topTenHeader;
        this.favouritesHeader = favouritesHeader;
        this.textNoFavourites = textNoFavourites;
        this.textPremiumBody = textPremiumBody;
    }

    /**
     * Returns false for every id, because there is no variable to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app installs one.
     */
    @NonNull
    public static AttractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_attractions. When attachToRoot is false, root only supplies layout
     * parameters and the caller adds the returned root view itself. The component is handed to the
     * binding, so binding adapters that need an instance can reach it.
     */
    @NonNull
    public static AttractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AttractionsBinding>inflateInternal(inflater, R.layout.fragment_attractions, root, attachToRoot, component);
    }
}
