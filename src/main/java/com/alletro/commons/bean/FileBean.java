package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * An uploaded file as the server reports it: the address it can be loaded from.
 */
public class FileBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
