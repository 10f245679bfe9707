/*
 * Declares the views of the map screen as final fields for callers: an included search toolbar
 * binding, a Mapbox MapView, three image buttons, two RecyclerViews and an empty-state text view.
 * A subclass supplies them after mapping the layout, and each field is set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mapbox.mapboxsdk.maps.MapView;

/** Abstract binding: the views and variables that callers use. */
public abstract class MapAttractionsBase extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the search toolbar's own views are reached through
     * it.
     */
    public final ViewSearchBinding searchToolbar;
    public final MapView mapView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView filterButton;
    public final AppCompatImageView locateButton;
    public final RecyclerView categoriesList;
    public final RecyclerView listingsList;
    public final AppCompatTextView emptyView;

    protected MapAttractionsBase(Object component, View root, int localFieldCount, ViewSearchBinding searchToolbar, MapView mapView, AppCompatImageView backButton, AppCompatImageView filterButton, AppCompatImageView locateButton, RecyclerView categoriesList, RecyclerView listingsList, AppCompatTextView emptyView) {
        super(component, root, localFieldCount);
        this.searchToolbar = searchToolbar;
        this.mapView = mapView;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.locateButton = locateButton;
        this.categoriesList = categoriesList;
        this.listingsList = listingsList;
        this.emptyView = emptyView;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
