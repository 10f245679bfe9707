package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Window set-up shared by the full-screen activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Colours the status bar with the theme's colorPrimaryDark.
     */
    public static void applyWindowStyle(Activity activity) {
        applyWindowStyle(activity, false);
    }

    /**
     * With drawBehindStatusBar the content (a map, say) is laid out under a transparent status bar.
     */
    public static void applyWindowStyle(Activity activity, boolean drawBehindStatusBar) {
        Window window = activity.getWindow();
        if (drawBehindStatusBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true)) {
                window.setStatusBarColor(value.data);
            }
        }
    }
}
