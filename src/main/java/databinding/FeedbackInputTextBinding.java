/*
 * Abstract data binding base for a text input with an error indicator and error text. It holds the
 * three views a subclass passes in.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class FeedbackInputTextBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final View errorIndicator;
    public final AppCompatTextView errorText;

    protected FeedbackInputTextBinding(Object component, View root, int localFieldCount, AppCompatEditText editText, View errorIndicator, AppCompatTextView errorText) {
        super(component, root, localFieldCount);
        this.editText = editText;
        this.errorIndicator = errorIndicator;
        this.errorText = errorText;
    }

    /**
     * Declares no layout variables, so every id is refused by returning false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
