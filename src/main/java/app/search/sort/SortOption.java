/*
 * A sort choice pairs an integer order code with the title shown in its row; both are fixed at
 * construction.
 */
package app.search.sort;

public class SortOption {

    private final int sortOrder;
    private final String title;

    public SortOption(int sortOrder, String title) {
        this.sortOrder = sortOrder;
        this.title = title;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }
}
