package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-h480dp variant of view_synced_pass_dining_guide, which holds the same
 * views as the default variant and binds them the same way.
 */
public class ActivatePassBindingImpl extends ActivatedPassBinding2 {

    public ActivatePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
