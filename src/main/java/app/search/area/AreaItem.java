/*
 * Area row wrapping one category; getTitle reads the category's name on each call, and getCategory
 * returns the category itself.
 */
package app.search.area;

import com.wellavel.lpg.data.models.Category;

public class AreaItem extends AreaFilterItem {

    private final Category category;

    public AreaItem(int type, Category category) {
        super(type);
        this.category = category;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public String getTitle() {
        // A null category makes this throw NullPointerException, since the constructor does not
        // check it.
        return category.getName();
    }

    @Override
    public Category getCategory() {
        return category;
    }
}
