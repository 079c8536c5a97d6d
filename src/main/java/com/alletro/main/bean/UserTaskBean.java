/*
 * Holds a task's name and the points it earns, as two plain fields with accessors.
 */
package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A task that earns points.
 */
public class UserTaskBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Points the task earns.
     */
    private Integer point;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Integer, so a task without points returns null, not 0.
     */
    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }
}
