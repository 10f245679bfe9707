/*
 * Item decoration that gives each item the same outRect: either four offsets read once from
 * dimension resources, or a small right-hand gap looked up on each call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.omobile.thelondonpass.R;

/**
 * The same offsets around every item. Without arguments: a small gap after each item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel offsets for left, top, right and bottom, or null to use the default gap.
     */
    private final Rect offsets;

    public SpacingItemDecoration() {
        this.offsets = null;
    }

    public SpacingItemDecoration(Context context, @DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) {
        // Each id is turned into whole pixels once, here, so getItemOffsets only copies the
        // rectangle.
        this.offsets = new Rect(size(context, left), size(context, top), size(context, right), size(context, bottom));
    }

    private static int size(Context context, @DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (offsets != null) {
            outRect.set(offsets);
        } else {
            // The default is resolved from the list's own context each time, giving a gap after
            // each item and none above or below.
            outRect.set(0, 0, size(parent.getContext(), R.dimen.spacing_small), 0);
        }
    }
}
