package filters;

import com.wellavel.lpg.data.models.Category;

/**
 * A selectable filter row. The key identifies the option; it is the title unless given.
 */
public class FilterOptionItem extends FilterItem {

    private final String key;

    public FilterOptionItem(int type, String title) {
        this(type, title, title);
    }

    public FilterOptionItem(int type, String key, String title) {
        super(type, title);
        this.key = key;
    }

    public FilterOptionItem(int type, Category category) {
        this(type, category.getName());
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
