package app.search.area;

import com.wellavel.lpg.data.models.Category;

/**
 * A row of the area filter list: the header (type 0) or an area (type 1).
 */
public abstract class AreaFilterItem {

    private final int type;

    AreaFilterItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract boolean isHeader();

    public abstract String getTitle();

    public Category getCategory() {
        return null;
    }
}
