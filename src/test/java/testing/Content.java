package testing;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.wellavel.lpg.data.SyncWorker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /**
     * Lets the app run until the sync work enqueued last has ended one run (at most 60 s): a periodic
     * work's period restarts (its periodStartTime moves on from its enqueue time) once a run ends.
     */
    public static void awaitSyncRun(Context app) {
        Map<String, Long> enqueuedAt = new HashMap<>();
        long deadline = System.currentTimeMillis() + 60000;
        while (!syncRan(app, enqueuedAt) && System.currentTimeMillis() < deadline) {
            Device.settle(app, 200);
        }
        // Lets the last progress reports reach the screens.
        Device.settle(app, 1000);
    }

    private static boolean syncRan(Context app, Map<String, Long> enqueuedAt) {
        try {
            return reader.submit(() -> {
                List<WorkInfo> infos = WorkManager.getInstance(app)
                        .getWorkInfosForUniqueWork("LPG_BACKGROUND_SYNC_WORKER").get();
                if (infos.isEmpty()) return false;
                String id = infos.get(0).getId().toString();
                long start = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao()
                        .getWorkSpec(id).periodStartTime;
                Long enqueued = enqueuedAt.putIfAbsent(id, start);
                return enqueued != null && start > enqueued;
            }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
