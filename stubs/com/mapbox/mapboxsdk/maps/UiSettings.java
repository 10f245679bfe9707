// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.maps.UiSettings (holds the flags, draws nothing).
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean compassEnabled = true;

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
