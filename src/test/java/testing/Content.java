package testing;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.wellavel.lpg.data.SyncWorker;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Synced content for a test, through the app's own sync (WorkManager's periodic SyncWorker). */
public final class Content {

    private static final ExecutorService reader = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });

    private Content() {
    }

    /**
     * Enqueues the app's sync and lets the app run until the worker has ended its run (succeeded or
     * failed) and its last progress has reached the main thread.
     */
    public static void sync(Context app) {
        SyncWorker.enqueueSync(app);
        awaitSyncRun(app);
    }

    /** Lets the app run until the sync work enqueued last has ended one run (at most 60 s). */
    public static void awaitSyncRun(Context app) {
        for (int i = 0; i < 300 && !syncRan(app); i++) {
            Device.settle(app, 200);
        }
        // The worker pauses a second before it reports the job complete.
        Device.settle(app, 1500);
    }

    /** True once the sync's periodic work has run (its period restarted) and is waiting again. */
    private static boolean syncRan(Context app) {
        try {
            return reader.submit(() -> {
                List<WorkInfo> infos = WorkManager.getInstance(app)
                        .getWorkInfosForUniqueWork("LPG_BACKGROUND_SYNC_WORKER").get();
                if (infos.isEmpty() || infos.get(0).getState() != WorkInfo.State.ENQUEUED) return false;
                return WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                        .getWorkSpec(infos.get(0).getId().toString()).periodStartTime > 0;
            }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
