package w6;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.omobile.thelondonpass.R;

/**
 * Spacing of the cards in a horizontal list: a medium margin before the first and after the last
 * card, and a small gap between cards.
 */
public class CardSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int edge = parent.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        int gap = parent.getResources().getDimensionPixelSize(R.dimen.spacing_small);
        outRect.left = position == 0 ? edge : 0;
        outRect.right = position == state.getItemCount() - 1 ? edge : gap;
    }
}
