package sorting;

import com.wellavel.lpg.data.models.BusyTime;

import java.util.Comparator;

/**
 * Orders busy times by start time ("HH:mm" strings compare in time order), earliest first.
 */
public class BusyTimeComparator implements Comparator<BusyTime> {
    @Override
    public int compare(BusyTime a, BusyTime b) {
        return String.valueOf(a.getStart()).compareTo(String.valueOf(b.getStart()));
    }
}
