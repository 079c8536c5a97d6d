/*
 * Serializable holder for one subcategory entry, with its id, display name and parent type id,
 * exposed through plain getters and setters that do no checks.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class BeautyChildTopBean implements Serializable {
   /**
    * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
    */
   private static final long serialVersionUID=1L;

    /**
     * 女子标签id
     */
    private Long femaleSubclassId;

    /**
     * 女子标签
     */
    private String femaleSubclassName;

    /**
     * 女子父类别id
     */
    private Long femaleTypeId;

    public Long getFemaleSubclassId() {
        return femaleSubclassId;
    }

    public void setFemaleSubclassId(Long femaleSubclassId) {
        this.femaleSubclassId = femaleSubclassId;
    }

    public String getFemaleSubclassName() {
        return femaleSubclassName;
    }

    public void setFemaleSubclassName(String femaleSubclassName) {
        this.femaleSubclassName = femaleSubclassName;
    }

    /**
     * Uses the same field name, femaleTypeId, as BeautyTopBean.
     */
    public Long getFemaleTypeId() {
        return femaleTypeId;
    }

    public void setFemaleTypeId(Long femaleTypeId) {
        this.femaleTypeId = femaleTypeId;
    }
}
