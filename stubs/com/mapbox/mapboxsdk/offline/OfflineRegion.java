// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.offline.OfflineRegion: a stored region (definition and
// metadata). The stand-in has no tiles to fetch, so activating the download reports it complete (on the main thread).
package com.mapbox.mapboxsdk.offline;

import android.os.Handler;
import android.os.Looper;

public class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    private final OfflineRegionDefinition definition;
    private final byte[] metadata;
    private OfflineRegionObserver observer;
    private int downloadState = STATE_INACTIVE;

    OfflineRegion(OfflineRegionDefinition definition, byte[] metadata) {
        this.definition = definition;
        this.metadata = metadata;
    }

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    public void setDownloadState(int state) {
        downloadState = state;
        if (state == STATE_ACTIVE) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (observer != null && downloadState == STATE_ACTIVE) {
                    observer.onStatusChanged(new OfflineRegionStatus(0, 0, 0));
                }
            });
        }
    }
}
