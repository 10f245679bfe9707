// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.location.LocationComponentActivationOptions.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    private final Context context;

    LocationComponentActivationOptions(Context context) {
        this.context = context;
    }

    /**
     * The style argument and any component options are dropped here; the SDK keeps both to draw
     * the location puck.
     */
    public static Builder builder(Context context, Style style) {
        return new Builder(context);
    }

    public Context context() {
        return context;
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            return this;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context);
        }
    }
}
