package sorting;

import com.wellavel.lpg.data.models.Listing;

import java.util.Comparator;

/**
 * Orders listings by name, ignoring case; a listing without a name goes last.
 */
public class ListingComparator implements Comparator<Listing> {
    @Override
    public int compare(Listing a, Listing b) {
        if (a.getName() == null || b.getName() == null) {
            return a.getName() == null ? (b.getName() == null ? 0 : 1) : -1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
