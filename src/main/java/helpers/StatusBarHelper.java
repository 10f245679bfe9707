/*
 * Sets an activity window's status bar colour; a static-only holder that cannot be instantiated.
 */
package helpers;

import android.app.Activity;

public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
