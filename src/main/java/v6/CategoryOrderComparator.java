package v6;

import com.wellavel.lpg.data.models.Category;

import java.util.Comparator;

/**
 * Orders categories by their in-app order, lowest first.
 */
public class CategoryOrderComparator implements Comparator<Category> {
    @Override
    public int compare(Category a, Category b) {
        return Integer.compare(a.getInAppOrder(), b.getInAppOrder());
    }
}
