/*
 * Exposes a search container, icon and bar as public fields, plus one variable, hint, which
 * setVariable routes to the abstract setHint that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;

/** Abstract binding: the views and variables that callers use. */
public abstract class ViewSearchBinding extends ViewDataBinding {
    public final LinearLayout searchContainer;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView searchBar;
    /**
     * Protected so the subclass's setHint can keep the value; nothing in this class writes it.
     */
    protected String hint;

    protected ViewSearchBinding(Object component, View root, int localFieldCount, LinearLayout searchContainer, AppCompatImageView searchIcon, AppCompatTextView searchBar) {
        super(component, root, localFieldCount);
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.searchBar = searchBar;
    }

    public abstract void setHint(String hint);

    @Override
    public boolean setVariable(int id, Object value) {
        // Only the hint id is accepted, and any other id returns false. A value that is not a
        // String makes the cast throw ClassCastException, while null passes through to setHint.
        if (BR.hint == id) {
            setHint((String) value);
            return true;
        }
        return false;
    }
}
