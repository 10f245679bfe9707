/*
 * Exposes the views of one option row: its root ConstraintLayout, a title and a value text, an
 * icon and a chevron image. A subclass sets the final fields once in the constructor; no variables
 * exist, so setVariable always returns false.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class MoreOptionItemBinding extends ViewDataBinding {
    /**
     * The row's root is held as a field too, so a caller can reach the whole row, not just its
     * parts.
     */
    public final ConstraintLayout moreOptionRoot;
    public final AppCompatImageView chevron;
    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final AppCompatTextView value;

    protected MoreOptionItemBinding(Object component, View root, int localFieldCount, ConstraintLayout moreOptionRoot, AppCompatImageView chevron, AppCompatTextView title, AppCompatImageView icon, AppCompatTextView value) {
        super(component, root, localFieldCount);
        this.moreOptionRoot = moreOptionRoot;
        this.chevron = chevron;
        this.title = title;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
