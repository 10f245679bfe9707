package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class SyncBuyPassBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton retryButton;

    protected SyncBuyPassBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton retryButton) {
        super(component, root, localFieldCount);
        this.retryButton = retryButton;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
