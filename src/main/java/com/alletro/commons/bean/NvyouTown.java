/*
 * A serializable code and name pair with plain accessors and no checks.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * Town (township), the level below a district.
 */
public class NvyouTown implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Held as a String rather than a number, so any leading zeros in the code stay exactly as
     * given.
     */
    private String townshipNo;
    private String townshipName;

    public String getTownshipNo() {
        return townshipNo;
    }

    public void setTownshipNo(String townshipNo) {
        this.townshipNo = townshipNo;
    }

    public String getTownshipName() {
        return townshipName;
    }

    public void setTownshipName(String townshipName) {
        this.townshipName = townshipName;
    }
}
