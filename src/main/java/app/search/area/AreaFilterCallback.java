/*
 * Selection state and click handling that AreaViewHolder asks of its host.
 */
package app.search.area;

public interface AreaFilterCallback {

    boolean isSelected(AreaFilterItem item);

    void onItemClicked(AreaFilterItem item);
}
