package decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.omobile.thelondonpass.R;

/**
 * A medium margin before the first and after the last item of a horizontal list only.
 */
public class ListEdgeDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int edge = parent.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        outRect.left = position == 0 ? edge : 0;
        outRect.right = position == state.getItemCount() - 1 ? edge : 0;
    }
}
