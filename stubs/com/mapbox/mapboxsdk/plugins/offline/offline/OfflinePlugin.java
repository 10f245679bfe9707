// Stand-in for the Mapbox offline plugin's com.mapbox.mapboxsdk.plugins.offline.offline.OfflinePlugin: runs no
// download service; it lists the downloads in progress (none are started through it here) and cancels them.
package com.mapbox.mapboxsdk.plugins.offline.offline;

import android.content.Context;

import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions;

import java.util.ArrayList;
import java.util.List;

public class OfflinePlugin {
    private static OfflinePlugin instance;
    private final List<OfflineDownloadOptions> activeDownloads = new ArrayList<>();

    private OfflinePlugin() {
    }

    public static synchronized OfflinePlugin getInstance(Context context) {
        if (instance == null) {
            instance = new OfflinePlugin();
        }
        return instance;
    }

    public List<OfflineDownloadOptions> getActiveDownloads() {
        return new ArrayList<>(activeDownloads);
    }

    public void cancelDownload(OfflineDownloadOptions options) {
        activeDownloads.remove(options);
    }
}
