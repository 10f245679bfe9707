/*
 * Compares listings by their straight-line distance in metres from one fixed point, using
 * Location.distanceBetween.
 */
package app.sorting;

import android.location.Location;

import com.wellavel.lpg.data.models.LatLong;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.data.models.PointLocation;

import java.util.Comparator;

/**
 * Orders listings nearest first from a location; listings without a point location come last.
 */
public class DistanceComparator implements Comparator<Listing> {

    private final LatLong location;

    public DistanceComparator(LatLong location) {
        this.location = location;
    }

    private double distanceTo(Listing listing) {
        PointLocation point = listing.getPointLocation();
        if (point == null) {
            // MAX_VALUE sorts listings with no point after all measured ones, and two such
            // listings compare equal.
            return Double.MAX_VALUE;
        }
        float[] result = new float[1];
        // distanceBetween writes the distance in metres into result[0]; one slot is enough when
        // only the distance is wanted.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), point.getLatitude(), point.getLongitude(), result);
        return result[0];
    }

    @Override
    public int compare(Listing a, Listing b) {
        // Both distances are computed again on every comparison, because nothing is cached.
        return Double.compare(distanceTo(a), distanceTo(b));
    }
}
