package analytics;

import android.content.Context;

/**
 * Records the pass type chosen at the start of a purchase.
 */
public class PassTracker {

    public static void trackPassType(Context context, Object presenter, Object passType) {
        AnalyticsTracker.logEvent("pass_type", passType);
    }
}
