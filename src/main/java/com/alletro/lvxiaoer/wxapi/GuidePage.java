package com.alletro.lvxiaoer.wxapi;

/**
 * One page of the first-use guide banner: title and subtitle in textColor over the picture resId;
 * only the last page (end) shows the button that leaves the guide.
 */
public class GuidePage {
    private String title;
    private String subTitle;
    private String textColor;
    private int resId;
    private boolean end;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
