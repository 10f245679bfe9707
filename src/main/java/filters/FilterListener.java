/*
 * Selection queries, plus click and people-count callbacks, for filter rows.
 */
package filters;

public interface FilterListener {

    boolean isSelected(FilterItem item);

    void onPeopleCountChanged(int newCount);

    void onItemClicked(FilterItem item);
}
