package tracking;

import timber.log.Timber;

/**
 * Records the user's lifecycle stage as a user property of the analytics.
 */
public class LifecycleTracker {

    public static void setUserProperty(String name, String value) {
        Timber.d("analytics user property %s=%s", name, value);
    }
}
