/*
 * Adapts LinearSnapHelper for a horizontal list so that the snap target is the item nearest the
 * chosen edge, the start or the end depending on gravity. findSnapView picks the target view, and
 * calculateDistanceToFinalSnap returns the horizontal scroll that lines it up with that edge. The
 * scroll listener added in attachToRecyclerView calls findSnapView again when scrolling goes idle
 * and reports the target's adapter position. lastSnapped is shared between these calls, so
 * repeated idle states on the same item notify the listener only once.
 */
package ui;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal carousel to the start (Gravity.START) or end of an item, and tells the
 * listener which item it settled on.
 */
public class CarouselSnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private boolean snapLastItem;
    private final SnapListener listener;
    /**
     * Last position reported to the listener; it starts at NO_POSITION, so the first item the list
     * settles on is always reported.
     */
    private int lastSnapped = RecyclerView.NO_POSITION;

    public CarouselSnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    public void setSnapLastItem(boolean snapLastItem) {
        this.snapLastItem = snapLastItem;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() != null) {
                        View view = findSnapView(rv.getLayoutManager());
                        // findSnapView may return null, for example at the end of the list when
                        // snapLastItem is off, and no report is made then.
                        int position = view == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(view);
                        if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                            lastSnapped = position;
                            if (listener != null) {
                                listener.onSnap(position);
                            }
                        }
                    }
                }
            });
        }
    }

    private boolean atStart() {
        // LEFT counts as start too; any other gravity, such as END, aligns items with the end
        // edge.
        return gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        int[] out = new int[2];
        // Only the x distance is set, and y stays 0. Example with start gravity: an item whose
        // decorated start is 40px, with 16px start padding, needs a 24px scroll, and a negative
        // result scrolls backwards.
        out[0] = atStart()
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        // The candidate is the first visible item for start gravity and the last visible item for
        // end gravity.
        int first = atStart() ? manager.findFirstVisibleItemPosition() : manager.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        int lastIndex = manager.getItemCount() - 1;
        // This check applies only to start gravity; an end-gravity carousel always goes on to the
        // half-visible test below.
        if (atStart() && manager.findLastCompletelyVisibleItemPosition() == lastIndex) {
            // At the end the last item is the snapped one only when snapLastItem is set.
            return snapLastItem ? manager.findViewByPosition(lastIndex) : null;
        }
        View view = manager.findViewByPosition(first);
        int visible = atStart()
                ? helper.getDecoratedEnd(view) - helper.getStartAfterPadding()
                : helper.getEndAfterPadding() - helper.getDecoratedStart(view);
        // The candidate stays the target when at least half its width is visible. Example: for a
        // 300px item, 160px still visible past the edge keeps it (160 >= 150), while 140px moves
        // the target to the neighbour.
        if (visible >= helper.getDecoratedMeasurement(view) / 2) {
            return view;
        }
        // The neighbour is the next item for start gravity and the previous one for end gravity;
        // findViewByPosition returns null when that item isn't laid out, and then no snap happens.
        return manager.findViewByPosition(atStart() ? first + 1 : first - 1);
    }
}
