/*
 * Exposes a toolbar, a title text and a category list as public final fields for a concrete
 * binding to fill; it takes no variables.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding: the views and variables that callers use. */
public abstract class ViewCategoriesBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final RecyclerView categoriesList;

    /**
     * Stores the three views in the order given; the subclass takes them from its mapped bindings
     * array by slot.
     */
    protected ViewCategoriesBaseBinding(Object component, View root, int localFieldCount, Toolbar toolbar, AppCompatTextView titleText, RecyclerView categoriesList) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.categoriesList = categoriesList;
    }

    /**
     * No variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
