package app.search.filter;

import com.wellavel.lpg.data.models.Category;

/**
 * A row of the type filter list: header (type 0), "all" (type 1) or a category (type 2).
 */
public abstract class FilterItem {

    private final int type;
    private final String title;
    private final Category category;

    FilterItem(int type, String title, Category category) {
        this.type = type;
        this.title = title;
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Category getCategory() {
        return category;
    }

    public abstract boolean isHeader();
}
