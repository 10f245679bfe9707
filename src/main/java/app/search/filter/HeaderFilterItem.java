/*
 * Header row of the type filter: it carries a title and no category.
 */
package app.search.filter;

public class HeaderFilterItem extends FilterItem {

    public HeaderFilterItem(int type, String title) {
        super(type, title, null);
    }

    @Override
    public boolean isHeader() {
        return true;
    }
}
