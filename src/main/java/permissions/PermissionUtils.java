/*
 * A single static check of whether the app may read location at either precision.
 */
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Holds static helpers only; the private constructor prevents instances.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when either the fine or the coarse location permission is granted.
     */
    public static boolean hasLocationPermission(Context context) {
        // Fine location is checked first, but coarse alone is enough, so the result is true even
        // when only approximate location is granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
