/*
 * A serializable id and label text with plain accessors. Because the class is Serializable,
 * ExpertInfo's Parcel code can write instances inside its label lists.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * A servicer label (tag, ability) with its id.
 */
public class NvyouServicerLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an unset id is null; compare ids with equals.
     */
    private Long id;
    private String servicerLabel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServicerLabel() {
        return servicerLabel;
    }

    public void setServicerLabel(String servicerLabel) {
        this.servicerLabel = servicerLabel;
    }
}
