/*
 * Holds the views of a suggested-route screen: an app bar with its toolbar and title, a
 * RecyclerView, and syncBuyPass, the binding of an included layout. Retry, title and book controls
 * are reached through syncBuyPass. No variables are declared, so setVariable returns false for
 * every id.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/** Abstract binding: the views and variables that callers use. */
public abstract class SuggestedRouteBindingBase extends ViewDataBinding {
    /**
     * A nested binding rather than a view. Its own views are reached through its fields, for
     * example syncBuyPass.retryButton.
     */
    public final SyncBuyPassBinding syncBuyPass;
    public final RecyclerView viewSuggestedRouteRecyclerView;
    public final Toolbar viewSuggestedRouteToolbar;
    public final AppBarLayout viewSuggestedRouteToolbarContainer;
    public final AppCompatTextView viewSuggestedRouteToolbarTitle;

    /**
     * Arguments are stored unchanged. A subclass must pass them in this order.
     */
    protected SuggestedRouteBindingBase(Object component, View root, int localFieldCount, SyncBuyPassBinding syncBuyPass, RecyclerView viewSuggestedRouteRecyclerView, Toolbar viewSuggestedRouteToolbar, AppBarLayout viewSuggestedRouteToolbarContainer, AppCompatTextView viewSuggestedRouteToolbarTitle) {
        super(component, root, localFieldCount);
        this.syncBuyPass = syncBuyPass;
        this.viewSuggestedRouteRecyclerView = viewSuggestedRouteRecyclerView;
        this.viewSuggestedRouteToolbar = viewSuggestedRouteToolbar;
        this.viewSuggestedRouteToolbarContainer = viewSuggestedRouteToolbarContainer;
        this.viewSuggestedRouteToolbarTitle = viewSuggestedRouteToolbarTitle;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
