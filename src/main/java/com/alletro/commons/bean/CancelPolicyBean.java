/*
 * A serializable value: a heading plus an ordered list of KVBean rows, with plain accessors and no
 * logic.
 */
package com.alletro.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A cancellation policy: its heading and the rules as label/text rows.
 */
public class CancelPolicyBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private List<KVBean> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<KVBean> getContent() {
        return content;
    }

    /**
     * The caller's list itself is stored, not a copy, and it may be null or empty.
     */
    public void setContent(List<KVBean> content) {
        this.content = content;
    }
}
