package filters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.features.search.AreaHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * Displays a list of filters
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FilterItem> items;
    private FilterListener listener;
    // Whether the offers and attractions filters are shown
    private boolean showExtras;

    /**
     * Creates the adapter filling the list with items
     *
     * @param context   Context used for translations
     * @param listener  Listener to notify when items have been selected
     * @param showExtras Whether the offers and attractions filters are shown
     */
    FilterAdapter(Context context, FilterListener listener, boolean showExtras) {

        // This must be set before buildItems, which reads it to decide whether the offers and
        // attractions rows are added.
        this.showExtras = showExtras;
        items = buildItems(context);
        this.listener = listener;
    }

    /**
     * Item types 7, 8, 1, 2, 4 and 5 must match the switches in FilterOptionsFragment's isSelected
     * and toggleOption. Otherwise a row never shows as selected and never toggles. The title
     * header uses type 6.
     */
    private List<FilterItem> buildItems(Context context) {
        List<FilterItem> items = new ArrayList<>();

        // With a null context the list stays empty and the adapter shows no rows.
        if (context != null) {
            // Title
            items.add(new FilterHeaderItem(6, context.getString(R.string.filter_filter_title)));

            // Offers and attractions filters are only shown when requested
            if (showExtras) {
                items.add(new FilterOptionItem(7, context.getString(R.string.filter_show_offers)));
                items.add(new FilterOptionItem(8, context.getString(R.string.filter_show_attractions)));
            }

            // Trip type
            items.add(new FilterOptionItem(1, context.getString(R.string.filter_trip_type_fast_track)));
            items.add(new FilterOptionItem(2, context.getString(R.string.filter_trip_type_family)));

            // Accessibility options
            items.add(new FilterOptionItem(4, context.getString(R.string.filter_accessibility_wheelchair)));
            items.add(new FilterOptionItem(5, context.getString(R.string.filter_accessibility_elevator)));
        }

        return items;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Headers use view type 0, options view type 1
        if (items.get(position).isHeader()) {
            // These view type values must match the checks in onCreateViewHolder.
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // We get the item and bind it according to its type
        FilterItem item = items.get(position);
        // Only the type-6 title header gets false as the second argument. Any other header gets
        // true.
        if (holder instanceof AreaHeaderViewHolder) {
            ((AreaHeaderViewHolder) holder).bind(item.getTitle(), item.getType() != 6);
        } else if (holder instanceof FilterItemViewHolder) {
            ((FilterItemViewHolder) holder).bind(item, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Return the holder according to its type
        if (viewType == 0) {
            return AreaHeaderViewHolder.create(parent);
        } else {
            return FilterItemViewHolder.create(parent);
        }
    }
}
