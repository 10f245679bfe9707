/*
 * Non-header row of the type filter, built either from a bare title with no category or from a
 * category whose name becomes the title.
 */
package app.search.filter;

import com.wellavel.lpg.data.models.Category;

public class CategoryFilterItem extends FilterItem {

    public CategoryFilterItem(int type, String title) {
        super(type, title, null);
    }

    public CategoryFilterItem(int type, Category category) {
        // The name is read once here, so the title stays fixed after construction.
        super(type, category.getName(), category);
    }

    @Override
    public boolean isHeader() {
        return false;
    }
}
