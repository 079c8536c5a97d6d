package com.alletro.main.bean.local;

import java.io.Serializable;

/**
 * A title with an optional content line below it; built with a title only, the content stays null
 * and its row is hidden.
 */
public class TitleWithContentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String content;

    public TitleWithContentBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
