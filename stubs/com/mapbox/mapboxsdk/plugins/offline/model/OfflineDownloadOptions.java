// Stand-in for the Mapbox offline plugin's com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions.
package com.mapbox.mapboxsdk.plugins.offline.model;

public abstract class OfflineDownloadOptions {
    public abstract String regionName();
}
