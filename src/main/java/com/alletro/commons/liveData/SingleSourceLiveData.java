/*
 * MutableLiveData that mirrors one swappable source. setSource detaches the old source and
 * attaches the new one. onActive and onInactive attach and detach the shared forwarding observer,
 * so the source is observed only while this has active observers.
 */
package com.alletro.commons.liveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {
    private LiveData<T> lastSource;
    private T lastData;

    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T data) {
            // A non-null value that is the same object as the last forwarded one is dropped, for
            // example when re-attaching replays the source's current value; null always passes
            // through.
            if (data == null || data != lastData) {
                lastData = data;
                setValue(data);
            }
        }
    };

    public void setSource(LiveData<T> newSource) {
        if (lastSource == newSource)
            return;
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = newSource;
        // With no active observers, attaching waits for onActive, so the source is never held
        // while nothing listens.
        if (lastSource != null && hasActiveObservers()) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
