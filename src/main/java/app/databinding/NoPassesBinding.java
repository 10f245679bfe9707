/*
 * Exposes the views of the no-passes screen: a description text and icon with three buttons for
 * buying a pass, syncing a pass and the pass-not-synced case. Each field is final and set once by
 * the subclass constructor; no variables exist, so setVariable always returns false.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class NoPassesBinding extends ViewDataBinding {
    public final AppCompatButton noPassesBuyPassButton;
    public final AppCompatTextView noPassesDescription;
    public final AppCompatImageView noPassesIcon;
    public final AppCompatButton noPassesSyncPassButton;
    public final AppCompatButton passNotSyncedButton;

    protected NoPassesBinding(Object component, View root, int localFieldCount, AppCompatButton noPassesBuyPassButton, AppCompatTextView noPassesDescription, AppCompatImageView noPassesIcon, AppCompatButton noPassesSyncPassButton, AppCompatButton passNotSyncedButton) {
        super(component, root, localFieldCount);
        this.noPassesBuyPassButton = noPassesBuyPassButton;
        this.noPassesDescription = noPassesDescription;
        this.noPassesIcon = noPassesIcon;
        this.noPassesSyncPassButton = noPassesSyncPassButton;
        this.passNotSyncedButton = passNotSyncedButton;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
