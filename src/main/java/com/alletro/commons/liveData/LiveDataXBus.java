package com.alletro.commons.liveData;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one channel per key. Unlike {@link LiveDataBus} it is not sticky: an
 * observer hears only the values set after it registered, so a one-off event (a WeChat login code,
 * a payment result, an avatar change) is not replayed to screens opened later.
 */
public class LiveDataXBus {

    private static final LiveDataXBus INSTANCE = new LiveDataXBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataXBus() {
    }

    public static LiveDataXBus get() {
        return INSTANCE;
    }

    /**
     * The same key always gives the same channel, whatever type is asked for.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Counts the values set and wraps each observer so that it skips every value set before it
     * registered (LiveData would otherwise hand the current value to a new observer).
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {

        private int version;
        private final Map<Observer<? super T>, VersionObserver<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            VersionObserver<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            } else {
                // Either a wrapper itself (LiveData removes those on DESTROYED) or unknown.
                if (observer instanceof VersionObserver) {
                    wrappers.remove(((VersionObserver<?>) observer).observer);
                }
                super.removeObserver(observer);
            }
        }

        private VersionObserver<T> wrap(Observer<? super T> observer) {
            VersionObserver<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new VersionObserver<>(this, observer, version);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static class VersionObserver<T> implements Observer<T> {
        private final BusLiveData<T> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        VersionObserver(BusLiveData<T> liveData, Observer<? super T> observer, int startVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}
