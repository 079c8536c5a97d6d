package com.alletro.commons.liveData;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide state bus: one MutableLiveData per key, created on first use and kept for the life of
 * the process. It is sticky: the last value stays readable with getValue() and reaches observers
 * that register later, so it also serves as a cache (user info, city lists, product types).
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * The same key always gives the same LiveData, whatever type is asked for; the type only
     * serves the caller's generics.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> get(String key, Class<T> type) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }
}
