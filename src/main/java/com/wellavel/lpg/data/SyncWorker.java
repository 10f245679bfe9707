/*
 * Background sync job run by WorkManager. It refreshes content types in a fixed order, reports
 * progress through one shared JobState to the injected view model, and shows a notification while
 * it works. doWork checks per-type sync times in AppPreferences and syncs each type that is due,
 * or every type when a language re-sync is flagged. It then starts an offline map tile download on
 * a separate thread and fetches the travel map PDF when that resource has changed. A failed step
 * or an exception goes through failSync. The static helpers schedule this work or open the sync
 * screen.
 */
package com.wellavel.lpg.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.ExistingPeriodicWorkPolicy;

import sync.CoreSync;
import sync.HelpSync;
import app.strings.SyncViewModel;
import sync.TravelMapStore;
import app.ui.AppPreferences;
import app.ui.AppUiUtils;
import app.ui.DateUtils;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.data.models.ContentLastUpdated;
import com.wellavel.lpg.data.models.JobState;
import com.wellavel.lpg.data.models.LpgLocation;
import com.wellavel.lpg.features.sync.DataSyncActivity;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions;
import com.mapbox.mapboxsdk.plugins.offline.offline.OfflinePlugin;
import com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils;

import itinerary.ItinerarySync;

import repository.CategoryRepository;
import repository.ListingRepository;

import app.ui.AppConfig;

import javax.inject.Inject;

import timber.log.Timber;

import tracking.LocaleHelper;

import uk.co.omobile.thelondonpass.R;

public class SyncWorker extends Worker {

    /**
     * These fields are filled by the inject call at the start of doWork, not by the constructor,
     * so nothing may use them before doWork runs.
     */
    @Inject
    CoreSync coreSync;

    @Inject
    ListingRepository listingsSync;

    @Inject
    CategoryRepository categorySync;

    @Inject
    ItinerarySync itinerarySync;

    @Inject
    AppConfig locationRepo;

    @Inject
    TravelMapStore travelMapStore;

    @Inject
    AppPreferences userPrefs;

    @Inject
    HelpSync helpSync;

    @Inject
    SyncViewModel syncStatus;

    /**
     * reportProgress changes this single instance at every step and passes the same object to the
     * view model each time.
     */
    private JobState syncState = new JobState(8293, 7);

    public SyncWorker(Context context, WorkerParameters workerParameters) {

        super(context, workerParameters);
    }


    /**
     * Blocks the worker thread for one second before marking the job complete. If the sleep is
     * interrupted, completeJob is skipped and only the stack trace is printed.
     */
    private void pauseAndReport() {
        try {
            Thread.sleep(1000);
            syncStatus.completeJob(syncState);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the sync screen directly rather than scheduling work, and does nothing when the stored
     * location slug equals the fixed slug, ignoring case. Because && binds tighter than ||, the
     * condition is: context is non-null and either the sync is stale or the debug flag is set. The
     * debug flag is cleared on use, so a debug-forced sync happens once.
     */
    public static void startSyncIfNeeded(Context context, AppPreferences userPrefs, boolean startSyncOnLaunch) {
        if (!userPrefs.getLocationSlug().equalsIgnoreCase("gocity")) {
            if (context != null && userPrefs.isSyncStale() || context != null && LPG.debugEnabled) {
                if (LPG.debugEnabled) {
                    LPG.debugEnabled = false;
                }
                Intent intent = DataSyncActivity.newIntent(context, startSyncOnLaunch);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds a notification on the "SYNC_DATA" channel with an indeterminate progress bar and
     * priority -2, the lowest NotificationCompat priority. It is posted under id 8293 so that
     * dismissSyncNotification can cancel the same notification.
     */
    private void showSyncNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "SYNC_DATA")
                .setSmallIcon(R.drawable.ic_circle_add_24dp_white)
                .setContentTitle(getApplicationContext().getString(R.string.app_name))
                .setContentText(getApplicationContext().getString(R.string.my_passes_updating_data))
                .setProgress(0, 0, true)
                .setPriority(-2);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.notify(8293, builder.build());
    }

    /**
     * Creates the region asynchronously. When creation succeeds, the observer is attached before
     * the region is set active. Completion, region errors and exceeding the tile limit all set the
     * region inactive, which stops further downloading. Creation errors are ignored.
     */
    private static void downloadRegion(final OfflineManager offlineManager, OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        offlineManager.createOfflineRegion(definition, metadata, new OfflineManager.CreateOfflineRegionCallback() {

            @Override
            public void onCreate(final OfflineRegion region) {

                // Monitor the download progress using setObserver
                region.setObserver(new OfflineRegion.OfflineRegionObserver() {

                    @Override
                    public void onStatusChanged(OfflineRegionStatus status) {

                        if (status.isComplete()) {
                            // Download complete
                            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
                            Timber.d("OFFLINE_DOWNLOAD_LPG - status complete");
                        }

                        Timber.d(" OFFLINE_DOWNLOAD_LPG - %s/%s resources; %s bytes downloaded.",
                                String.valueOf(status.getCompletedResourceCount()),
                                String.valueOf(status.getRequiredResourceCount()),
                                String.valueOf(status.getCompletedResourceSize()));
                    }

                    @Override
                    public void onError(OfflineRegionError error) {
                        Timber.d("OFFLINE_DOWNLOAD_LPG - Error %s", error.getReason());
                        Timber.d("OFFLINE_DOWNLOAD_LPG - Error %s", error.getMessage());
                        region.setDownloadState(OfflineRegion.STATE_INACTIVE);
                    }

                    @Override
                    public void mapboxTileCountLimitExceeded(long limit) {

                        // Offline region exceeds maximum tile count
                        Timber.d("OFFLINE_DOWNLOAD_LPG - Tile limit reached %s", limit);
                        region.setDownloadState(OfflineRegion.STATE_INACTIVE);

                    }
                });
                // Make the region active - starts downloading tiles that match the criteria
                region.setDownloadState(OfflineRegion.STATE_ACTIVE);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Values 7 and -1 end the job: they also call pauseAndReport, so both a success and a failure
     * wait one second before the job is marked complete.
     */
    private void reportProgress(int progress) {
        syncState.setProgress(progress);
        syncStatus.updateProgress(syncState);
        if (progress == 7 || progress == -1) pauseAndReport();
    }

    private void dismissSyncNotification() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.cancel(8293);
    }

    /**
     * Lists the stored regions asynchronously, cancels any download the plugin still has active,
     * then decides whether to download. With no stored regions, newRegion stays true and match
     * stays false, so a download starts. Otherwise only the first region is compared with the
     * location's bounds through boundsEqual. If it differs, each region is checked with equals,
     * and any hit sets match and skips the download. For example, one stored region with the same
     * bounds gives newRegion false, so nothing is downloaded.
     */
    private void downloadMissingRegions(LpgLocation currentLocation) {
        OfflineManager offlineManager = OfflineManager.getInstance(getApplicationContext());
        offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] regions) {

                Timber.d("");
                Timber.d("OFFLINE_DOWNLOAD_LPG - Start offline download method");
                boolean newRegion = true;
                boolean match = false;
                OfflinePlugin offlinePlugin = OfflinePlugin.getInstance(getApplicationContext());

                Timber.d("OFFLINE_DOWNLOAD_LPG - Current Active Downloads %s", offlinePlugin.getActiveDownloads().size());

                if (offlinePlugin.getActiveDownloads().size() > 0) {
                    for (OfflineDownloadOptions options: offlinePlugin.getActiveDownloads()) {
                        Timber.d("OFFLINE_DOWNLOAD_LPG - Cancelling download for %s", options.regionName());
                        offlinePlugin.cancelDownload(options);
                    }
                }

                Timber.d("OFFLINE_DOWNLOAD_LPG - Offline regions currently stored %s", regions.length);
                if (regions.length >= 1) {
                    OfflineRegion firstRegion = regions[0];
                    Timber.d("OFFLINE_DOWNLOAD_LPG - First region %s", firstRegion.getDefinition().getBounds());
                    LatLngBounds radius = currentLocation.getOfflineBounding().getLatLngBounds();
                    newRegion = !AppUiUtils.boundsEqual(firstRegion.getDefinition().getBounds(), radius);
                    Timber.d("OFFLINE_DOWNLOAD_LPG - Download new region? %s", newRegion);
                    if (newRegion) {
                        for (OfflineRegion region : regions) {
                            if (region.getDefinition().getBounds().equals(radius)) {
                                Timber.d("OFFLINE_DOWNLOAD_LPG -  Found a matching region");
                                match = true;
                            }
                        }
                    }
                }

                if (newRegion && !match) {
                    Timber.d("OFFLINE_DOWNLOAD_LPG - Downloading new region");
                    Context ctx = getApplicationContext();
                    LatLngBounds radius = currentLocation.getOfflineBounding().getLatLngBounds();
                    double minZoom = ctx.getResources().getInteger(R.integer.mapbox_map_min_zoom);
                    double maxZoom = ctx.getResources().getInteger(R.integer.mapbox_map_max_zoom);
                    // The zoom range defaults to integer resources. The location's list overrides
                    // them only when it has exactly two entries, min first. Each entry is parsed
                    // separately, so ["10", "x"] gives a min of 10 and the default max.
                    if (!AppUiUtils.isNullOrEmpty(currentLocation.getMapMinMaxZooms()) && currentLocation.getMapMinMaxZooms().size() == 2) {
                        try {
                            minZoom = Double.parseDouble(currentLocation.getMapMinMaxZooms().get(0));
                        } catch (Exception e) {
                            minZoom = ctx.getResources().getInteger(R.integer.mapbox_map_min_zoom);
                        }
                        try {
                            maxZoom = Double.parseDouble(currentLocation.getMapMinMaxZooms().get(1));
                        } catch (Exception e) {
                            maxZoom = ctx.getResources().getInteger(R.integer.mapbox_map_max_zoom);
                        }
                    }

                    OfflineTilePyramidRegionDefinition offlineRegion = new OfflineTilePyramidRegionDefinition(
                            ctx.getString(R.string.mapbox_style), radius, minZoom, maxZoom,
                            ctx.getResources().getDisplayMetrics().density);
                    // The region metadata carries the location slug as the region name.
                    byte[] name = OfflineUtils.convertRegionName(
                            userPrefs.getLocationSlug());

                    downloadRegion(offlineManager, offlineRegion, name);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Cancels all work tagged with the sync name before enqueueing one connected one-time run, so
     * older queued runs under that tag do not run alongside it.
     */
    public static void rescheduleSync(Context context) {
        WorkManager manager = WorkManager.getInstance(context);
        manager.cancelAllWorkByTag("LPG_BACKGROUND_SYNC_WORKER");
        WorkRequest build =
                AppUiUtils.createConnectedOneTimeWorkRequest(SyncWorker.class, "LPG_BACKGROUND_SYNC_WORKER");

        manager.enqueue(build);
    }

    /**
     * Under the REPLACE policy, any existing periodic work with this unique name is cancelled and
     * replaced, so repeated calls keep one schedule.
     */
    public static void enqueueSync(Context context) {

        WorkManager manager = WorkManager.getInstance(context);
        PeriodicWorkRequest build =
                AppUiUtils.createConnectedPeriodicWorkRequest(SyncWorker.class, "LPG_BACKGROUND_SYNC_WORKER");

        manager.enqueueUniquePeriodicWork("LPG_BACKGROUND_SYNC_WORKER",
                ExistingPeriodicWorkPolicy.REPLACE, build);

    }

    private void startOfflineDownload(LpgLocation currentLocation) {
        downloadMissingRegions(currentLocation);
    }

    /**
     * Reports -1 first, so the one-second pause and job completion happen before the notification
     * is removed.
     */
    private Result failSync() {
        reportProgress(-1);
        dismissSyncNotification();
        return Result.failure();
    }

    @Override
    public Result doWork() {
        ((LPG) getApplicationContext()).getAppComponent().inject(this);
        // Read before any sync runs, so its timestamps describe the content already stored, not
        // what the location sync is about to fetch.
        LpgLocation currentLocationBeforeUpdate = locationRepo.getCurrentLocation();
        long localTimestamp = DateUtils.parseIsoDateToMillis(currentLocationBeforeUpdate != null  ? currentLocationBeforeUpdate.getUpdated() : null);
        // Without a stored location every content type reads as never synced.
        ContentLastUpdated lastUpdated = currentLocationBeforeUpdate != null ? currentLocationBeforeUpdate.getContentLastUpdated() : new ContentLastUpdated();

        // This snapshot is taken before syncing and compared afterwards to detect a changed travel
        // map.
        LpgLocation dbLocation = locationRepo.getSavedLocation();
        try {
            // The content block runs only when the general sync time reports a sync as due or a
            // language re-sync is flagged. Each step below follows one pattern: parse that type's
            // last-updated date, sync when isSyncNeeded or the language flag says so, save the
            // per-type time only on success, and fail the whole job on the first false return.
            if (userPrefs.isSyncNeeded(localTimestamp, "general_last_sync_time")
                    || userPrefs.isSyncLanguage()) {
                showSyncNotification();
                reportProgress(0);

                long locationSync = DateUtils.parseIsoDateToMillis(lastUpdated.getLocation());

                if (userPrefs.isSyncNeeded(locationSync, "location_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!locationRepo.syncLocations()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("location_last_sync_time");
                }

                // Progress advances whether a type was synced or skipped, so a full run reports 0
                // through 6 in order before the final 7.
                reportProgress(1);
                syncStatus.updateProgress(syncState);

                long categorySync = DateUtils.parseIsoDateToMillis(lastUpdated.getCategory());

                if (userPrefs.isSyncNeeded(categorySync, "category_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!this.categorySync.syncCategories()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("category_last_sync_time");
                }

                reportProgress(2);

                long listingSync = DateUtils.parseIsoDateToMillis(lastUpdated.getListing());

                if (userPrefs.isSyncNeeded(listingSync, "listings_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!listingsSync.syncListings()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("listings_last_sync_time");
                }

                reportProgress(3);

                long itinerarySync = DateUtils.parseIsoDateToMillis(lastUpdated.getItinerary());

                if (userPrefs.isSyncNeeded(itinerarySync, "user_itineraries_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!this.itinerarySync.syncItineraries()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("user_itineraries_last_sync_time");
                }

                reportProgress(4);

                long helpSync = DateUtils.parseIsoDateToMillis(lastUpdated.getHelp());

                if (userPrefs.isSyncNeeded(helpSync, "help_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!this.helpSync.syncHelp()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("help_last_sync_time");
                }

                reportProgress(5);

                long blogSync = DateUtils.parseIsoDateToMillis(lastUpdated.getBlog_post());

                if (userPrefs.isSyncNeeded(blogSync, "blog_last_sync_time") || userPrefs.isSyncLanguage()) {
                    if (!coreSync.syncBlogPosts()) {
                        return failSync();
                    }
                    userPrefs.saveSyncTime("blog_last_sync_time");
                }

                // Stored only after every step succeeded, so a run that fails midway is run again
                // and retries the failed type.
                userPrefs.saveSyncTime("general_last_sync_time");
            }

            // Reached even when the content block was skipped, so the offline map, language and
            // travel map checks run on every invocation.
            reportProgress(6);

            LpgLocation currentLocationAfterUpdate = locationRepo.getSavedLocation();

            boolean mapChanged = false;

            if (currentLocationAfterUpdate != null) {
                // The tile download runs on its own thread and does not affect the result; the
                // worker can return success before it finishes.
                new Thread(() -> {
                   startOfflineDownload(currentLocationAfterUpdate);
                }).start();
                // When the user has chosen no language, the location's default language is
                // applied.
                if (TextUtils.isEmpty(userPrefs.getLanguage())) {
                    LocaleHelper.setLanguage(currentLocationAfterUpdate.getDefaultLanguage());
                }

                // With no saved location from before the sync, the map counts as changed, so a
                // first sync downloads the PDF. mapChanged stays false when the location after the
                // sync is null, which keeps the download check below from reading a null location.
                mapChanged = dbLocation != null ? !(LpgLocation.getTravelMap(dbLocation.getResources())).equals(LpgLocation.getTravelMap(currentLocationAfterUpdate.getResources())) : true;
            }

            // A failed PDF download fails the job, so the language flag and last sync time below
            // stay unsaved.
            if (mapChanged && !travelMapStore.downloadFile(LpgLocation.getTravelMap(currentLocationAfterUpdate.getResources()), "travel_map.pdf")) {
                return failSync();
            }

            // Cleared only after all content and the travel map have succeeded, so a language
            // change keeps forcing full re-syncs until one run completes.
            userPrefs.saveSyncLanguage(false);
            userPrefs.saveLastSyncTime();

            dismissSyncNotification();
            reportProgress(7);

            return Result.success();
        } catch (Exception exception) {
            Timber.d(exception, "doWork() Failed to complete sync with exception %s", exception.getLocalizedMessage());
            return failSync();
        }
    }
}
