/*
 * Supplies the rows of the area filter list: one header row with the filter title, then one row
 * for each category whose type is "area", ignoring case. The item's isHeader flag chooses the view
 * type: 0 builds an AreaHeaderViewHolder and 1 builds an AreaViewHolder. Area rows receive the
 * callback, which decides their selected state and receives their clicks.
 */
package app.search.area;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.search.AreaHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class AreaFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AreaFilterItem> items = new ArrayList<>();
    /**
     * Passed to each area row on bind; the header is bound without it.
     */
    private AreaFilterCallback listener;

    AreaFilterAdapter(AreaFilterCallback listener){
        this.listener = listener;
    }

    /**
     * Rebinds rows from index 1, skipping the header at 0, so the area rows ask the callback again
     * whether they are selected. The count passed is position + 1.
     */
    public void updateSelectedCount(int position){
        notifyItemRangeChanged(1, (position + 1));
    }

    public void setCategories(Context context, List<Category> categories) {
        // With a null context the current rows are kept and nothing is refreshed.
        if(context == null)
          return;

        List<AreaFilterItem> items = new ArrayList<>();
        items.add(new AreaHeaderItem(0, context.getString(R.string.area_filter_title)));

        // A null category list still produces the header row, giving a list of size 1.
        if(categories != null) {
            for (Category category : categories) {
                //add only the valid area categories into the category list
                if("area".equalsIgnoreCase(category.getCategoryType())) {
                    items.add(new AreaItem(1, category));
                }
            }
        }
        // The whole list is swapped at once and then fully refreshed, so no per-item change is
        // reported.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder, which treats 0 as the header type and every other
        // value as an area row.
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaFilterItem item = items.get(position);
        if (holder instanceof AreaHeaderViewHolder) {
            AreaHeaderViewHolder headerHolder = (AreaHeaderViewHolder) holder;
            headerHolder.bind(item.getTitle(), false);
        } else if (holder instanceof AreaViewHolder) {
            AreaViewHolder areaHolder = (AreaViewHolder) holder;
            areaHolder.bind(item, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        if (viewType == 0) {
            result = AreaHeaderViewHolder.create(parent);
        } else {
            result = AreaViewHolder.create(parent);
        }
        return result;
    }
}
