package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observing LiveData without a lifecycle owner.
 */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * Observes every value until the LiveData is collected.
     */
    public static <T> void observe(LiveData<T> liveData, Observer<T> observer) {
        liveData.observeForever(observer);
    }

    /**
     * Delivers the first value only, then stops observing.
     */
    public static <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
