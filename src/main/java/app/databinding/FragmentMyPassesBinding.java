package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class FragmentMyPassesBinding extends ViewDataBinding {

    protected FragmentMyPassesBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
