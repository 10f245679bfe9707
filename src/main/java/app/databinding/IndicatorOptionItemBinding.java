/*
 * Holds an option row's title text view and its indicator view as final fields that a subclass
 * sets once. It has no bindable variables.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class IndicatorOptionItemBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final View indicator;

    protected IndicatorOptionItemBinding(Object component, View root, int localFieldCount, AppCompatTextView title, View indicator) {
        super(component, root, localFieldCount);
        this.title = title;
        this.indicator = indicator;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Every id is rejected.
        return false;
    }
}
