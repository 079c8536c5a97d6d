package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * A product detail picture with its pixel size, so rows can be laid out before it loads.
 */
public class ProductDetailImageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileUrl;
    private Integer fileWidth;
    private Integer fileHeight;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(Integer fileWidth) {
        this.fileWidth = fileWidth;
    }

    public Integer getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(Integer fileHeight) {
        this.fileHeight = fileHeight;
    }
}
