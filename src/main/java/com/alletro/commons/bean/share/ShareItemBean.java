package com.alletro.commons.bean.share;

/**
 * One tile of the share sheet: the type reported on a tap (1 WeChat friend, 2 Moments, 11 copy
 * the address, 12 refresh), its icon and its label.
 */
public class ShareItemBean {

    private final int type;
    private final int resId;
    private final String title;

    public ShareItemBean(int type, int resId, String title) {
        this.type = type;
        this.resId = resId;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
