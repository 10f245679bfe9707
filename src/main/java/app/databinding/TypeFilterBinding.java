/*
 * Holds six views of a type filter screen as public final fields, so callers reach the divider,
 * apply and dismiss buttons, close icon, list and toolbar directly; a concrete subclass supplies
 * the views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding: the views and variables that callers use. */
public abstract class TypeFilterBinding extends ViewDataBinding {
    public final View typeFilterButtonDivider;
    public final AppCompatButton applyButton;
    public final AppCompatButton dismissView;
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;
    public final FrameLayout toolbar;

    /**
     * Forwards component, root and field count to ViewDataBinding, then stores each view as given;
     * applyButton and dismissView share a type, so swapped arguments would compile unnoticed.
     */
    protected TypeFilterBinding(Object component, View root, int localFieldCount, View typeFilterButtonDivider, AppCompatButton applyButton, AppCompatButton dismissView, AppCompatImageView closeButton, RecyclerView recyclerView, FrameLayout toolbar) {
        super(component, root, localFieldCount);
        this.typeFilterButtonDivider = typeFilterButtonDivider;
        this.applyButton = applyButton;
        this.dismissView = dismissView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
