package com.alletro.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A tile of the circle upload grid: type 0 is the add tile, 1 a picture, 2 a video.
 */
public class CircleTypeInfo implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    /**
     * Local path or URL of the picture or video; null for the add tile.
     */
    private String url;

    public CircleTypeInfo(int type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
