/*
 * Holds a featured section's card container, its RecyclerView and a see-all title view, and
 * inflates them. The three-argument inflate supplies the default component and calls the
 * four-argument one, and only that one calls inflateInternal. There are no bindable variables.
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
 * Views and variables of item_featured_section.
 */
public abstract class ItemFeaturedSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView clFeatureContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView seeAllTitleView;

    /**
     * The fields take the views exactly as the subclass resolved them.
     */
    protected ItemFeaturedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView clFeatureContainer,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.wellavel.lpg.ui.SeeAllTitleView seeAllTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFeatureContainer = clFeatureContainer;
        this.recyclerView = recyclerView;
        this.seeAllTitleView = seeAllTitleView;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @NonNull
    public static ItemFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument form, so both overloads share one inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // component may be null and is passed on as is.
        return ViewDataBinding.<ItemFeaturedSectionBinding>inflateInternal(inflater, R.layout.item_featured_section, root, attachToRoot, component);
    }
}
