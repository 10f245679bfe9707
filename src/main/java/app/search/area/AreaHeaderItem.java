/*
 * Header row of the area filter: isHeader is always true, the title is stored as given, and
 * getCategory stays null from the base.
 */
package app.search.area;

public class AreaHeaderItem extends AreaFilterItem {

    private final String title;

    public AreaHeaderItem(int type, String title) {
        super(type);
        this.title = title;
    }

    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
