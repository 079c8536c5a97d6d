package com.alletro.main.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the product banner: a picture (type 1) or a video (type 2) with a cover picture.
 */
public class BannerVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private int type;
    /**
     * Picture or video URL.
     */
    private String url;
    /**
     * Cover picture of a video; null for a picture.
     */
    private String coverUrl;

    public BannerVideoBean(int type, String url, String coverUrl) {
        this.type = type;
        this.url = url;
        this.coverUrl = coverUrl;
    }

    /**
     * Puts the video first, when there is one, with the first album picture as its cover, then every
     * album picture in order. Empty entries are skipped.
     */
    public static List<BannerVideoBean> createBannerList(String video, List<String> album) {
        List<BannerVideoBean> list = new ArrayList<>();
        String cover = null;
        if (album != null) {
            for (String pic : album) {
                if (!TextUtils.isEmpty(pic)) {
                    cover = pic;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(video)) {
            list.add(new BannerVideoBean(TYPE_VIDEO, video, cover));
        }
        if (album != null) {
            for (String pic : album) {
                if (!TextUtils.isEmpty(pic)) {
                    list.add(new BannerVideoBean(TYPE_IMAGE, pic, null));
                }
            }
        }
        return list;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
