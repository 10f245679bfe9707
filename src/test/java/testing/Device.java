package testing;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.HashSet;
import java.util.Set;

/**
 * The parts of a phone that Robolectric leaves out and the app relies on: the job scheduler that runs
 * WorkManager's periodic work. Each scheduled piece of work is started once, as a phone starts a
 * job whose constraints are met.
 */
public final class Device {

    private static final Set<String> started = new HashSet<>();

    private Device() {
    }

    /** Starts the work of the jobs that WorkManager has scheduled and that have not run yet. */
    public static void runScheduledJobs(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            String workSpecId = job.getExtras().getString("EXTRA_WORK_SPEC_ID");
            if (workSpecId != null && started.add(workSpecId)) {
                WorkManagerImpl.getInstance(context).startWork(workSpecId);
            }
        }
    }

    /**
     * Lets the app run for the given time: the main looper's clock moves on in steps, scheduled jobs
     * start, and the app's background threads get real time to answer.
     */
    public static void settle(Context context, long millis) {
        for (long t = 0; t < millis; t += 100) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            runScheduledJobs(context);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Forgets the jobs started so far and the WorkManager of an earlier test's app, so that a new
     * test's app gets its own, as a new install does.
     */
    public static void reset() {
        started.clear();
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
