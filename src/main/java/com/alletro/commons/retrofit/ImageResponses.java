package com.alletro.commons.retrofit;

/**
 * The image server's answer, read by ImageUpLoadObserver: status 200 with the stored image's
 * url and original url, 500 with the reason in info.
 */
public class ImageResponses {

    private int status;
    private String info;
    private String url;
    private String originalUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
