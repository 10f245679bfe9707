/*
 * Exposes the views of a sort options panel: apply and dismiss buttons, a close image, a
 * RecyclerView of options and a FrameLayout toolbar. No binding variables exist, so setVariable
 * returns false for every id, and callers act on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding: the views and variables that callers use. */
public abstract class SortOptionsBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final AppCompatButton dismissView;
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;
    public final FrameLayout toolbar;

    /**
     * Stores each argument unchanged. A subclass must supply the views in this parameter order,
     * since the types alone would let two AppCompatButtons be swapped.
     */
    protected SortOptionsBinding(Object component, View root, int localFieldCount, AppCompatButton applyButton, AppCompatButton dismissView, AppCompatImageView closeButton, RecyclerView recyclerView, FrameLayout toolbar) {
        super(component, root, localFieldCount);
        this.applyButton = applyButton;
        this.dismissView = dismissView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
