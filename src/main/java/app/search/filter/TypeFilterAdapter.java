/*
 * Shows the attraction-type filter as a list made of a heading row, an "all attractions" row and
 * one row for each category whose type is "listing". setCategories rebuilds the whole row list and
 * redraws it. View type 0 sends header rows to AreaHeaderViewHolder and view type 1 sends the rest
 * to CategoryViewHolder, which gets the listener so it can draw the selection and report taps. The
 * owner calls refreshItem after changing its selection so the rows below the header rebind.
 */
package app.search.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.search.AreaHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class TypeFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FilterItemListener listener;
    /**
     * The header is stored at index 0, so adapter positions index this list directly with no
     * offset; it stays empty, showing no rows, until setCategories runs.
     */
    private List<FilterItem> categoryItems = new ArrayList<>();

    TypeFilterAdapter(FilterItemListener listener) {
        this.listener = listener;
    }

    /**
     * The argument works as a count of category rows, not as a position: rows 1 through position+1
     * are rebound, which covers the all row and every category row. With 3 categories, rows 1 to 4
     * change and the header at 0 is left alone.
     */
    public void refreshItem(int position) {
        // offset position by 1 because of header
        notifyItemRangeChanged(1, (position + 1));
    }

    public void setCategories(Context context, List<Category> categories) {
        // Without a context the titles can't be read, so the current rows are kept unchanged.
        if(context == null) {
            return;
        }

        final List<FilterItem> items = new ArrayList<>();

        items.add(new HeaderFilterItem(0, context.getString(R.string.filter_attraction_type_heading_text)));

        // The 1 and 2 given here match the item types the fragment's listener switches on: 1
        // selects or clears everything, and 2 toggles one category.
        items.add(new CategoryFilterItem(1, context.getString(R.string.filter_all_attractions)));

        if(categories != null) {
            for (Category category : categories) {
                // This is the same case-insensitive filter the fragment applies to its own list,
                // so the fragment's count of listing categories equals the number of category rows
                // here.
                if ("listing".equalsIgnoreCase(category.getCategoryType())) {
                    items.add(new CategoryFilterItem(2, category));
                }
            }
        }

        // The new list replaces the old one and notifyDataSetChanged redraws every row; null
        // categories leave only the header and the all row.
        this.categoryItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categoryItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        FilterItem item = categoryItems.get(position);
        // Header rows get view type 0, which onCreateViewHolder maps to AreaHeaderViewHolder;
        // every other row gets 1.
        if(item.isHeader()) {
            return 0;
        }
        else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // we don't need to get the category item from position
        // offset because of header because position = adapter position
        FilterItem item = categoryItems.get(position);
        // The holder's class decides how it is bound, and that class follows from the view type
        // already chosen for this same position.
        if(holder instanceof AreaHeaderViewHolder) {
            AreaHeaderViewHolder areaHeaderViewHolder = (AreaHeaderViewHolder) holder;
            areaHeaderViewHolder.bind(item.getTitle(), false);
        } else if(holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryItemViewHolder = (CategoryViewHolder) holder;
            categoryItemViewHolder.bind(item, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            return AreaHeaderViewHolder.create(parent);
        } else {
            return CategoryViewHolder.create(parent);
        }
    }

}
