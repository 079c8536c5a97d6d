package com.alletro.commons.liveData;

import java.util.List;

/**
 * A list posted on the bus as one value, so a cached list (cities, product types) can be read back
 * with getValue().
 */
public class EaseListEvent<T> {

    private final List<T> data;

    public EaseListEvent(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }
}
