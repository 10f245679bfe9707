// Stand-in for the Mapbox Maps SDK's com.mapbox.mapboxsdk.offline.OfflineManager: keeps the offline regions in memory
// for the life of the application process and answers its callbacks on the main thread.
package com.mapbox.mapboxsdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class OfflineManager {
    private static OfflineManager instance;
    private static Context owner;
    private final List<OfflineRegion> regions = new ArrayList<>();

    private OfflineManager() {
    }

    public static synchronized OfflineManager getInstance(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            // A new application (as in each Robolectric test) starts with no stored regions, like a fresh install.
            owner = context.getApplicationContext();
            instance = new OfflineManager();
        }
        return instance;
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        OfflineRegion[] list;
        synchronized (regions) {
            list = regions.toArray(new OfflineRegion[0]);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onList(list));
    }

    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata, CreateOfflineRegionCallback callback) {
        OfflineRegion region;
        synchronized (regions) {
            region = new OfflineRegion(definition, metadata);
            regions.add(region);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCreate(region));
    }
}
