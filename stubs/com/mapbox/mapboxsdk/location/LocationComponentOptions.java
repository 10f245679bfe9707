// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.location.LocationComponentOptions (the location puck's
// look; nothing is drawn, so the builder's values are not kept).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder elevation(float elevation) {
            return this;
        }

        public Builder accuracyAlpha(float accuracyAlpha) {
            return this;
        }

        public Builder accuracyColor(int accuracyColor) {
            return this;
        }

        public Builder bearingTintColor(Integer bearingTintColor) {
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions();
        }
    }
}
