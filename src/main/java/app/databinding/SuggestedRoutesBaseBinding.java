/*
 * Exposes a route list screen's RecyclerView together with its app bar, toolbar and title text,
 * all set once by the constructor. With no binding variables, setVariable returns false for any
 * id, so the title and list content are set on these fields directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/** Abstract binding: the views and variables that callers use. */
public abstract class SuggestedRoutesBaseBinding extends ViewDataBinding {
    public final RecyclerView suggestedRoutesRecyclerView;
    public final Toolbar suggestedRoutesToolbar;
    public final AppBarLayout suggestedRoutesToolbarContainer;
    public final AppCompatTextView suggestedRoutesToolbarTitle;

    /**
     * Each view is kept as given. A subclass must supply them in this parameter order.
     */
    protected SuggestedRoutesBaseBinding(Object component, View root, int localFieldCount, RecyclerView suggestedRoutesRecyclerView, Toolbar suggestedRoutesToolbar, AppBarLayout suggestedRoutesToolbarContainer, AppCompatTextView suggestedRoutesToolbarTitle) {
        super(component, root, localFieldCount);
        this.suggestedRoutesRecyclerView = suggestedRoutesRecyclerView;
        this.suggestedRoutesToolbar = suggestedRoutesToolbar;
        this.suggestedRoutesToolbarContainer = suggestedRoutesToolbarContainer;
        this.suggestedRoutesToolbarTitle = suggestedRoutesToolbarTitle;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
