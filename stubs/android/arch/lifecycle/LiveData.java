// Stand-in for Architecture Components 1.1's LiveData, written for this project: values reach the
// observers on the main thread, and an observer goes once its owner is destroyed.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;
    private boolean hasValue;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.isDestroyed()) {
            return;
        }
        boolean wasActive = hasActiveObservers();
        observers.put(observer, owner);
        if (!wasActive) {
            onActive();
        }
        // The current value goes to a new observer at once, unlike the library, which waits until
        // the owner is at least started.
        if (hasValue) {
            observer.onChanged(value);
        }
    }

    public T getValue() {
        return value;
    }

    protected void postValue(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    protected void setValue(T value) {
        this.value = value;
        hasValue = true;
        for (Map.Entry<Observer<T>, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().isDestroyed()) {
                observers.remove(entry.getKey());
            } else {
                entry.getKey().onChanged(value);
            }
        }
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
    }

    protected void onActive() {
    }
}
