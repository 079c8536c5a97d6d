/*
 * Holds an immutable question-and-answer pair: both texts are set once in the constructor and only
 * read afterwards.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;

/**
 * A common question and its answer.
 */
public class QuestionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String content;

    /**
     * There are no setters, so a changed text needs a new instance.
     */
    public QuestionBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
