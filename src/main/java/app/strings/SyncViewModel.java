package app.strings;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellavel.lpg.data.models.JobState;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Progress of the background jobs (the data sync is job 8293), shared by the workers that report
 * it and the screens that show it. Every report reaches the observers, in order.
 */
@Singleton
public class SyncViewModel {

    private final Map<Integer, MutableLiveData<JobState>> jobs = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public SyncViewModel() {
    }

    public synchronized LiveData<JobState> getJobState(int id) {
        return job(id);
    }

    /** Publishes a copy of the state as it is now, so later changes to it are reported apart. */
    public void updateProgress(JobState state) {
        publish(state.getId(), state.getTotal(), state.getProgress());
    }

    /** The job has ended (its last progress already reported): it is idle again (progress 0). */
    public void completeJob(JobState state) {
        publish(state.getId(), state.getTotal(), 0);
    }

    private void publish(int id, int total, int progress) {
        JobState copy = new JobState(id, total);
        copy.setProgress(progress);
        MutableLiveData<JobState> data = job(id);
        mainHandler.post(() -> data.setValue(copy));
    }

    private synchronized MutableLiveData<JobState> job(int id) {
        MutableLiveData<JobState> data = jobs.get(id);
        if (data == null) {
            data = new MutableLiveData<>();
            jobs.put(id, data);
        }
        return data;
    }
}
