/*
 * Exposes the seat list RecyclerView of a layout that has no binding variables. setVariable
 * returns false for every id, so content reaches the list through listSeats rather than through
 * binding variables.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract binding: the views and variables that callers use. */
public abstract class SeatListBindingBase extends ViewDataBinding {
    public final RecyclerView listSeats;

    protected SeatListBindingBase(Object component, View root, int localFieldCount, RecyclerView listSeats) {
        super(component, root, localFieldCount);
        this.listSeats = listSeats;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
