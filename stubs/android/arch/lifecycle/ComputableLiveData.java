// Stand-in for Architecture Components 1.1's ComputableLiveData, written for this project: compute()
// runs off the main thread when the LiveData is first observed, and again after each invalidate().
package android.arch.lifecycle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ComputableLiveData<T> {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ComputableLiveData");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final AtomicBoolean invalid = new AtomicBoolean(true);

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (invalid.compareAndSet(true, false)) {
                liveData.postValue(compute());
            }
        }
    };

    private final LiveData<T> liveData = new LiveData<T>() {
        @Override
        protected void onActive() {
            EXECUTOR.execute(refresh);
        }
    };

    public LiveData<T> getLiveData() {
        return liveData;
    }

    public void invalidate() {
        invalid.set(true);
        // Recomputes even with no observers; the library waits until the LiveData is active.
        EXECUTOR.execute(refresh);
    }

    protected abstract T compute();
}
