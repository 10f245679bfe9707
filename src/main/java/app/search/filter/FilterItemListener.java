/*
 * Click handling and selection state that CategoryViewHolder asks of its host.
 */
package app.search.filter;

public interface FilterItemListener {

    void onItemClick(FilterItem item);

    boolean isSelected(FilterItem item);
}
