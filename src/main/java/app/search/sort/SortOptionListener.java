/*
 * Selection test and choice callback that SortOptionViewHolder calls for each row.
 */
package app.search.sort;

public interface SortOptionListener {

    boolean isSelected(SortOption option);

    void onSelected(SortOption option);
}
