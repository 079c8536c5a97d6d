/*
 * Holds one area record linked to a city through cityId, and reduces the spelling it is given to a
 * single index character.
 */
package com.alletro.commons.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NvyouArea implements Serializable{
    private static final long serialVersionUID = 1L;

    private Long areaId;
    private String areaName;
    private String areaSpelling;
    private String areaNo;
    private Long cityId;

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public Long getAreaId() {
        return areaId;
    }
    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }
    public String getAreaName() {
        return areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public Long getCityId() {
        return cityId;
    }
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns an empty string rather than null when setAreaSpelling was never called.
     */
    public String getAreaSpelling() {
        return areaSpelling == null ? "" : areaSpelling;
    }

    /**
     * Only the first character is kept. An ASCII letter is upper-cased, so "chaoyang" is stored as
     * "C". Any other first character is kept as is, so "1st" is stored as "1". Null or empty input
     * stores an empty string.
     */
    public void setAreaSpelling(String areaSpelling) {
        if (TextUtils.isEmpty(areaSpelling)){
            this.areaSpelling = "";
        }else {
            String s = areaSpelling.substring(0, 1);
            Pattern pattern = Pattern.compile("[a-zA-Z]");
            Matcher matcher = pattern.matcher(s);
            if (matcher.matches()){
                this.areaSpelling = s.toUpperCase();
            }else {
                this.areaSpelling = s;
            }
        }
    }
}
