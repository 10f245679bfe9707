/*
 * Logs contact and booking taps and itinerary views through AnalyticsTracker.logEvent.
 */
package analytics;

/**
 * Events of the listing details and itinerary screens.
 */
public class EventTracker {

    public static void trackCallClicked() {
        AnalyticsTracker.logEvent("call_clicked");
    }

    public static void trackEmailClicked() {
        AnalyticsTracker.logEvent("email_clicked");
    }

    public static void trackWebsiteClicked() {
        AnalyticsTracker.logEvent("website_clicked");
    }

    /**
     * The listing object is logged through its toString; a null listing prints as null rather than
     * failing.
     */
    public static void trackBookingClicked(Object listing) {
        AnalyticsTracker.logEvent("booking_clicked", listing);
    }

    public static void trackItineraryViewed(Object itinerary) {
        AnalyticsTracker.logEvent("itinerary_viewed", itinerary);
    }
}
