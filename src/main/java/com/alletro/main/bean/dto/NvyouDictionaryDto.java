/*
 * Carries a dictionary name and a dictionary type as two String fields with plain accessors, used
 * together as a query.
 */
package com.alletro.main.bean.dto;

import java.io.Serializable;

/**
 * Query of the server dictionary by name and type.
 */
public class NvyouDictionaryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Either field may be left null, since nothing here requires a value.
     */
    private String dicName;
    private String dicType;

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }
}
