/*
 * A filter row that is a section header, so isHeader always returns true.
 */
package filters;

public class FilterHeaderItem extends FilterItem {

    public FilterHeaderItem(int type, String title) {
        super(type, title);
    }

    @Override
    public boolean isHeader() {
        return true;
    }
}
