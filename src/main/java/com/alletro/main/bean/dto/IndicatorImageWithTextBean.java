package com.alletro.main.bean.dto;

/**
 * A tab title made of a picture and a text.
 */
public class IndicatorImageWithTextBean {
    private String content;
    /**
     * Drawable resource id.
     */
    private int imageRes;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
