package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * A label and its text, shown as one row of a two-column list (price details, policy terms).
 */
public class KVBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
