package analytics

import android.content.Context

/** Magic link verification events, as [AnalyticsTracker] logs them. */
fun trackFailure(context: Context, reason: String) {
    AnalyticsTracker.trackMagicLinkFailure(context, reason)
}

fun trackVerified(context: Context, slug: String?, order: String?) {
    AnalyticsTracker.logEvent("magic_link_verified", slug, order)
}
