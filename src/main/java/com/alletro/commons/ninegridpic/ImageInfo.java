package com.alletro.commons.ninegridpic;

import java.io.Serializable;

/**
 * One picture of a nine-grid: its thumbnail and full-size URLs, and where its thumbnail sits on
 * screen (size, and position with y measured below the status bar), which the preview uses to
 * grow the picture out of the thumbnail. Passed to ImagePreviewActivity as a Serializable list.
 */
public class ImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thumbnailUrl;
    private String bigImageUrl;
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
