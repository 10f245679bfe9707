/*
 * Lists sort orders under a heading row, all built once in the constructor from the screen type
 * and a flag. Position 0 is the header, and every other position maps to the entry in sortOptions
 * at that position minus one. Each option row is bound with the listener, which decides whether
 * the row is checked and receives the tap.
 */
package app.search.sort;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.features.search.AreaHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class SortOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SortOptionListener listener;
    private List<SortOption> sortOptions = new ArrayList<>();
    /**
     * The title is read once here, so binding the header later needs no context.
     */
    private String sortTitle;

    public SortOptionsAdapter(Context context, SortOptionListener listener, int type, boolean isAttraction) {
        this.listener = listener;
        this.sortTitle = context.getString(R.string.sort_title);

        // Type 2 puts the two favourited-date orders, 6 and 7, at the top of the list.
        if (type == 2) {
            sortOptions.add(new SortOption(6, context.getString(R.string.sort_favourited_newest_to_oldest)));
            sortOptions.add(new SortOption(7, context.getString(R.string.sort_favourited_oldest_to_newest)));
        }
        // The number given to each SortOption is the sort order the fragment compares against its
        // current selection.
        sortOptions.add(new SortOption(5, context.getString(R.string.sort_recommended)));

        // When the flag is true, the two price orders (1 and 0) are left out. Example: type 2 with
        // false gives 6, 7, 5, 1, 0, 4; type 0 with true gives 5, 4.
        if (!isAttraction) {
            sortOptions.add(new SortOption(1, context.getString(R.string.sort_lowest_to_highest)));
            sortOptions.add(new SortOption(0, context.getString(R.string.sort_highest_to_lowest)));
        }

        // Distance (order 4) is always added last.
        sortOptions.add(new SortOption(4, context.getString(R.string.sort_distance_from_location)));
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header; with 2 options the count is 3.
        return sortOptions.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof AreaHeaderViewHolder) {
            AreaHeaderViewHolder areaHeaderViewHolder = (AreaHeaderViewHolder) holder;
            areaHeaderViewHolder.bind(sortTitle, false);
        }
        else if(holder instanceof SortOptionViewHolder) {
            SortOptionViewHolder sortOptionViewHolder = (SortOptionViewHolder) holder;
            // Subtract one is for position of header
            SortOption option = sortOptions.get(position - 1);
            sortOptionViewHolder.bind(option, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            return AreaHeaderViewHolder.create(parent);
        } else {
            return SortOptionViewHolder.create(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which matches the minus-one offset used in
        // onBindViewHolder.
        if(position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

}
