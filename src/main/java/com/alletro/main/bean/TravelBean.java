package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A travel card with title, picture and star rating.
 */
public class TravelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * Picture URL.
     */
    private String pic;
    /**
     * Rating from 0 to 5.
     */
    private float star;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
