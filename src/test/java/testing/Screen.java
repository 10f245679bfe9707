package testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads and taps a screen the way a user sees it: by the texts of its visible views. */
public final class Screen {

    private Screen() {
    }

    /** The visible texts of the activity's window, one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** Taps the first visible view showing text (or its nearest clickable parent). */
    public static void tap(Activity activity, String text) {
        tap(activity, text, 0);
    }

    /** Taps the index-th (from 0) visible view showing text (or its nearest clickable parent). */
    public static void tap(Activity activity, String text, int index) {
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && index-- == 0) {
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view " + text + " in\n" + texts(activity));
    }

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            out.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(views(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out;
    }
}
