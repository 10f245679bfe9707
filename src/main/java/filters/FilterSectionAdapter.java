package filters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.features.search.AreaHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * Displays a list of filters
 */
public class FilterSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 builds the availability days and type 1 builds the people row and accessibility rows.
     * Other types start empty and rely on addCuisines or addOffers.
     */
    private final int filterType;
    private List<FilterItem> items;
    private FilterListener listener;
    private int peopleCount;

    /**
     * Creates the adapter filling the list with items
     *
     * @param context   Context used for translations
     * @param listener  Listener to notify when items have been selected
     * @param filterType Type of filter to use
     */
    FilterSectionAdapter(Context context, FilterListener listener, int filterType) {

        this.listener = listener;
        this.filterType = filterType;

        items = buildItems(context);
    }

    @SuppressLint("SwitchIntDef")
    private List<FilterItem> buildItems(Context context) {
        List<FilterItem> items = new ArrayList<>();

        if (context != null) {
            switch (filterType) {
                case 0: {
                    // Title
                    items.add(new FilterHeaderItem(6, context.getString(R.string.filter_type_title_availability)));

                    // The second argument is the key that FilterListFragment compares with the
                    // selected days. The last argument is the text shown.
                    items.add(new FilterOptionItem(0, "available today", context.getString(R.string.filter_restaurant_availability_available_today)));
                    items.add(new FilterOptionItem(0, "all days", context.getString(R.string.filter_restaurant_availability_all_days)));
                    items.add(new FilterOptionItem(0, "monday", context.getString(R.string.days_name_monday)));
                    items.add(new FilterOptionItem(0, "tuesday", context.getString(R.string.days_name_tuesday)));
                    items.add(new FilterOptionItem(0, "wednesday", context.getString(R.string.days_name_wednesday)));
                    items.add(new FilterOptionItem(0, "thursday", context.getString(R.string.days_name_thursday)));
                    items.add(new FilterOptionItem(0, "friday", context.getString(R.string.days_name_friday)));
                    items.add(new FilterOptionItem(0, "saturday", context.getString(R.string.days_name_saturday)));
                    items.add(new FilterOptionItem(0, "sunday", context.getString(R.string.days_name_sunday)));

                    break;
                }
                case 1: {
                    // Title
                    items.add(new FilterHeaderItem(6, context.getString(R.string.filter_filter_title)));
                    // Row for the number of people
                    items.add(new FilterOptionItem(1, ""));

                    // Accessibility options
                    items.add(new FilterOptionItem(4, context.getString(R.string.filter_accessibility_wheelchair)));
                    items.add(new FilterOptionItem(5, context.getString(R.string.filter_accessibility_elevator)));
                }
            }
        }

        return items;
    }

    /**
     * Adds a list of cuisines
     *
     * @param context Context used to obtain strings
     * @param list    List of cuisines to add
     */
    public void addCuisines(Context context, List<Category> list) {
        // The list must be non-null. Each call appends another header and section, so calling
        // twice duplicates them.
        items.add(new FilterHeaderItem(3, context.getString(R.string.filter_type_title_cuisines)));

        for (Category cuisine : list) {
            items.add(new FilterOptionItem(3, cuisine));
        }

        // A whole section may be appended, so the full list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Adds a list of offers
     *
     * @param context Context used to obtain strings
     * @param list    List of offers to add
     */
    public void addOffers(Context context, List<String> list) {
        // The header uses type 3 like the cuisines header, and the offer rows use type 2. Headers
        // are told apart by isHeader, not by type.
        items.add(new FilterHeaderItem(3, context.getString(R.string.offer)));

        for (String offer : list) {
            // Null or blank offers are skipped, so an all-blank list leaves just the header.
            if (offer != null && offer.trim().length() > 0) {
                items.add(new FilterOptionItem(2, offer));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sets the number of people to display
     *
     * @param peopleCount Number of people to display
     */
    public void setPeopleCount(int peopleCount) {

        // No refresh is triggered here, so set this before the adapter is attached or the row
        // shows the old count until rebound.
        this.peopleCount = peopleCount;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Headers use view type 0, the people count row view type 2, options view type 1
        if (items.get(position).isHeader()) {
            // Headers are checked first because a header can carry type 3, and only option items
            // of type 1 become the people row.
            return 0;
        } else if (items.get(position).getType() == 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // We get the item and bind it according to its type
        FilterItem item = items.get(position);
        if (holder instanceof AreaHeaderViewHolder) {
            ((AreaHeaderViewHolder) holder).bind(item.getTitle(), item.getType() != 6);
        } else if (holder instanceof PeopleCountViewHolder) {
            ((PeopleCountViewHolder) holder).bind(peopleCount, listener);
        } else if (holder instanceof FilterItemViewHolder) {
            ((FilterItemViewHolder) holder).bind(item, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Return the holder according to its type
        if (viewType == 0) {
            return AreaHeaderViewHolder.create(parent);
        } else if (viewType == 2) {
            return PeopleCountViewHolder.create(parent);
        } else {
            return FilterItemViewHolder.create(parent);
        }
    }
}
