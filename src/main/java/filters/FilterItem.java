package filters;

/**
 * A row of a filter list; its type says which filter it stands for.
 */
public abstract class FilterItem {

    private final int type;
    private final String title;

    FilterItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public abstract boolean isHeader();
}
