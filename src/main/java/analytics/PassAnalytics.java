/*
 * Logs the pass purchase steps through AnalyticsTracker.logEvent; the presenter argument never
 * enters the log.
 */
package analytics;

import android.content.Context;

/**
 * Events of the pass purchase flow.
 */
public class PassAnalytics {

    public static void trackPassSelection(Context context, Object presenter, Object passType) {
        AnalyticsTracker.logEvent("pass_type_selected", passType);
    }

    public static void trackCheckout(Context context, Object presenter, Object passDetails) {
        AnalyticsTracker.logEvent("checkout", passDetails);
    }

    /**
     * Logs only the type code and id; the pass details argument is not included.
     */
    public static void trackPassTicket(Context context, Object presenter, Object passDetails, String passTypeCode, int passTypeId) {
        AnalyticsTracker.logEvent("pass_ticket", passTypeCode, passTypeId);
    }
}
