/*
 * Turns RecyclerView drag gestures into ItemTouchListener calls. ItemTouchHelper reads
 * getMovementFlags, reports each step over another row to onMove, which passes both adapter
 * positions on, and brackets a drag with onSelectedChanged and clearView, which become
 * onItemSelected and onItemClear.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags itinerary rows up and down. A drag is started by the row's handle (startDrag), not by a
 * long press.
 */
public class ItineraryItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Implemented by the list's owner, which keeps the row data and the adapter in step with each
     * move.
     */
    public interface ItemTouchListener {

        void onItemMove(int fromPosition, int toPosition);

        void onItemSelected(RecyclerView.ViewHolder viewHolder);

        void onItemClear(RecyclerView.ViewHolder viewHolder);
    }

    private final ItemTouchListener listener;

    public ItineraryItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows move vertically only, and the swipe flags of 0 mean no row can be swiped away,
        // which is why onSwiped is empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the row has moved, so the listener is expected to
        // have moved it in its adapter.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the state goes back to idle, so only the start of a drag is
        // reported; its end arrives through clearView.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            listener.onItemSelected(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.onItemClear(viewHolder);
    }
}
