package com.alletro.commons.bean.share;

import android.graphics.Bitmap;

/**
 * What a share sends. type 0 (the default) shares a web page: webUrl with title, description and
 * the picture at coverPic as its thumbnail. Any other type shares the bitmap image, which stays
 * the caller's.
 */
public class ShareInfo {

    private int type;
    private String webUrl;
    private String title;
    private String description;
    private String coverPic;
    private Bitmap image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
