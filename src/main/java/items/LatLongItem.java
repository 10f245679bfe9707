package items;

import android.location.Location;

import com.wellavel.lpg.data.models.LatLong;

/**
 * A coordinate the map's listing cards measure their distance from.
 */
public class LatLongItem {

    private final LatLong latLong;

    public LatLongItem(LatLong latLong) {
        this.latLong = latLong;
    }

    /**
     * The distance in metres to the given point.
     */
    public float distanceTo(double latitude, double longitude) {
        float[] result = new float[1];
        Location.distanceBetween(latLong.getLatitude(), latLong.getLongitude(), latitude, longitude, result);
        return result[0];
    }
}
