/*
 * Serializable holder for one top-level type entry: an id, a name, and string fields for a
 * background and a URL, with plain accessors.
 */
package com.alletro.main.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and any field change
 * makes previously serialized forms unreadable.
 */
public class BeautyTopBean implements Serializable{
    private String famaleTypeBackground;

    private Long femaleTypeId;

    private String femaleName;

    private String famaleTypeUrl;

    /**
     * The accessors follow the field spelling "famale", so renaming a field also renames the
     * methods callers use.
     */
    public String getFamaleTypeBackground() {
        return famaleTypeBackground;
    }

    public void setFamaleTypeBackground(String famaleTypeBackground) {
        this.famaleTypeBackground = famaleTypeBackground;
    }

    public Long getFemaleTypeId() {
        return femaleTypeId;
    }

    public void setFemaleTypeId(Long femaleTypeId) {
        this.femaleTypeId = femaleTypeId;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getFamaleTypeUrl() {
        return famaleTypeUrl;
    }

    public void setFamaleTypeUrl(String famaleTypeUrl) {
        this.famaleTypeUrl = famaleTypeUrl;
    }
}
