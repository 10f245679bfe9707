/*
 * Gives callers the icon and label views of a selectable image button. The layout declares no
 * binding variables, so setVariable always returns false, and the icon and text are set on
 * iconImage and label directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class SelectableImageButtonBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView label;

    protected SelectableImageButtonBinding(Object component, View root, int localFieldCount, AppCompatImageView iconImage, AppCompatTextView label) {
        super(component, root, localFieldCount);
        this.iconImage = iconImage;
        this.label = label;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
