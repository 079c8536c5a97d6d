package com.alletro.main.introfaces;

/**
 * Callback for a tapped link; the link arrives as a plain string.
 */
public interface OnUrlClickListener {

    /**
     * 链接点击回调
     * @param url 链接地址
     */
    void onClickUrl(String url);
}
