/*
 * Robolectric tests of the content sync. Most tests open DataSyncActivity (one uses
 * SplashScreenActivity, one calls SyncWorker.startSyncIfNeeded) and wait with
 * Content.awaitSyncRun. They then check the progress reported through the fragment's view model,
 * whether the screen finished, and the per-type sync times in AppPreferences. AppServer.failPath
 * makes the listings path fail. Reloading is checked by building fresh ContentStore, ApiClient and
 * repositories and counting what they load.
 */
package com.wellavel.lpg.features.sync;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;

import com.wellavel.lpg.SplashScreenActivity;

import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.network.ApiClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppConfig;
import app.ui.AppPreferences;
import app.ui.FileHelper;
import repository.CategoryRepository;
import repository.ListingRepository;
import server.AppServer;
import sync.HelpSync;
import testing.Content;
import testing.Device;
import testing.StandInServer;
import uk.co.omobile.thelondonpass.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataSyncActivityTest {

    @Rule
    public final StandInServer standIn = new StandInServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built over the default shared preferences, the same ones AppConfig is given below, so it
     * sees the values the sync leaves there.
     */
    private final AppPreferences prefs = new AppPreferences(PreferenceManager.getDefaultSharedPreferences(app));
    /**
     * Progress values in the order seen, with consecutive repeats dropped; filled by the observer
     * in open and cleared by hand before a second run in the same test.
     */
    private final List<Integer> progress = new ArrayList<>();

    /** Opens the sync screen and records each progress report it receives. */
    private FragmentActivity open(boolean startSyncOnLaunch) {
        FragmentActivity activity = Robolectric.buildActivity(DataSyncActivity.class,
                DataSyncActivity.newIntent(app, startSyncOnLaunch)).setup().get();
        DataSyncFragment fragment = (DataSyncFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);
        // observeForever needs no lifecycle owner, so states that arrive after the activity
        // finishes are still recorded, such as the trailing 0 in the expected lists.
        fragment.viewModel.getJobState(8293).observeForever(state -> {
            // Appends only when the value differs from the last one kept, so a step reported twice
            // is recorded once.
            if (progress.isEmpty() || progress.get(progress.size() - 1) != state.getProgress()) {
                progress.add(state.getProgress());
            }
        });
        return activity;
    }

    private static boolean isShown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == android.view.View.VISIBLE;
    }

    @Test
    public void freshInstallSyncsTheContentAndCloses() {
        FragmentActivity activity = open(true);
        Content.awaitSyncRun(app);

        // Steps 0 through 7 in order, then a final 0; no step repeats because the observer drops
        // duplicates.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 0), progress);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(prefs.isSyncStale());

        // What a restarted app reads: new stores over the files the sync wrote.
        ContentStore store = new ContentStore(app);
        ApiClient api = new ApiClient(app, prefs);
        assertEquals(13, new ListingRepository(api, store, prefs).getListings().size());
        assertEquals(16, new CategoryRepository(api, store).getCategories().size());
        assertEquals(6, new HelpSync(api, store).getHelp().size());
        AppConfig config = new AppConfig(api, store, prefs, PreferenceManager.getDefaultSharedPreferences(app));
        assertEquals("London", config.getSavedLocation().getName());
        assertNotNull(config.getAppSettings());
        assertTrue(new File(FileHelper.getDirectory(app, 1), "travel_map.pdf").length() > 0);
    }

    @Test
    public void upToDateContentIsNotFetchedAgainUntilTheLanguageChanges() {
        Content.sync(app);
        // Kept to show that the second run leaves the listings time untouched.
        long listingsSynced = prefs.getSyncTime("listings_last_sync_time");

        // With the listings path failing, the run can finish only if listings are not fetched
        // again; a fetch would report -1, as in the failure test.
        AppServer.failPath("/api/locations/london/listings");
        FragmentActivity activity = open(true);
        Content.awaitSyncRun(app);
        // Only the tail is checked: earlier entries depend on the state seen when the observer
        // attached and on which types were skipped.
        assertEquals(Arrays.asList(6, 7, 0), progress.subList(progress.size() - 3, progress.size()));
        assertEquals(listingsSynced, prefs.getSyncTime("listings_last_sync_time"));
        assertTrue(activity.isFinishing());

        // With a language change flagged, the next sync does fetch listings again, and the
        // still-failing path makes it report -1 just before the final entry, leaving the language
        // flag set.
        prefs.saveSyncLanguage(true);
        Content.sync(app);
        assertEquals(-1, (int) progress.get(progress.size() - 2));
        assertTrue(prefs.isSyncLanguage());
    }

    @Test
    public void syncButtonRunsTheSync() {
        // Opened without starting on launch: it waits for the user.
        FragmentActivity activity = open(false);
        Device.settle(app, 1000);
        assertTrue(activity.findViewById(R.id.sync_button).isEnabled());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.sync_button).performClick();
        Content.awaitSyncRun(app);

        assertTrue(progress.contains(7));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedTypeFailsTheSyncAndIsRetriedOnTheNextRun() {
        AppServer.failPath("/api/locations/london/listings");
        FragmentActivity activity = open(true);
        Content.awaitSyncRun(app);

        // Progress stops after 2 with -1: a failed type fails the whole run, and later types are
        // not reached, as the general sync time still at -1 shows.
        assertEquals(Arrays.asList(0, 1, 2, -1, 0), progress);
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.sync_button).isEnabled());
        assertFalse(isShown(activity, R.id.progress_layout));
        // Categories ran before listings and kept their time; -1 marks a type never synced.
        assertTrue(prefs.getSyncTime("category_last_sync_time") > 0);
        assertEquals(-1, prefs.getSyncTime("listings_last_sync_time"));
        assertEquals(-1, prefs.getSyncTime("general_last_sync_time"));
        assertTrue(prefs.isSyncStale());

        // Clearing both the server failure and the recorded progress lets the retry be judged on
        // its own.
        AppServer.clearFailures();
        progress.clear();
        activity.findViewById(R.id.sync_button).performClick();
        Content.awaitSyncRun(app);

        assertTrue(progress.contains(7));
        assertTrue(prefs.getSyncTime("listings_last_sync_time") > 0);
        assertEquals(13, new ListingRepository(new ApiClient(app, prefs), new ContentStore(app), prefs).getListings().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSyncIfNeededOpensTheSyncScreenOnlyWhenTheContentIsStale() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        // With no sync time saved the content counts as stale, so the plain Activity records a
        // DataSyncActivity start.
        SyncWorker.startSyncIfNeeded(screen, prefs, true);
        assertEquals(DataSyncActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        prefs.saveLastSyncTime();
        SyncWorker.startSyncIfNeeded(screen, prefs, true);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void splashScreenSyncsOnlyStaleContent() throws Exception {
        // A first launch from a fresh state runs the sync, after which the content is not stale
        // and 13 listings load.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Content.awaitSyncRun(app);
        assertFalse(prefs.isSyncStale());
        assertEquals(13, new ListingRepository(new ApiClient(app, prefs), new ContentStore(app), prefs).getListings().size());

        // Waiting on the cancel's result makes the first run's work finished, so any unfinished
        // work under that name afterwards could only come from the second launch.
        WorkManager.getInstance(app).cancelUniqueWork("LPG_BACKGROUND_SYNC_WORKER").getResult().get();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Device.settle(app, 3000);
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("LPG_BACKGROUND_SYNC_WORKER").get()
                .stream().allMatch(info -> info.getState().isFinished()));
    }
}
