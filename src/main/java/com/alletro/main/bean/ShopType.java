/*
 * Serializable record of a type entry with an id, name, picture, background colour, sort key and
 * add time, plus a toString for logging.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class ShopType implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompiles, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id, sort key and add time are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int typeId;
    private String typeName;
    private String typePic;
    private String typeBgcolor;
    private int typeSort;
    private int typeAddtime;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypePic() {
        return typePic;
    }

    public void setTypePic(String typePic) {
        this.typePic = typePic;
    }

    public String getTypeBgcolor() {
        return typeBgcolor;
    }

    public void setTypeBgcolor(String typeBgcolor) {
        this.typeBgcolor = typeBgcolor;
    }

    public int getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(int typeSort) {
        this.typeSort = typeSort;
    }

    public int getTypeAddtime() {
        return typeAddtime;
    }

    public void setTypeAddtime(int typeAddtime) {
        this.typeAddtime = typeAddtime;
    }

    @Override
    public String toString() {
        // String fields are joined without quotes, so a null name, picture or colour prints as the
        // word null.
        return "ShopType{" +
            "typeId=" + typeId +
            ", typeName=" + typeName +
            ", typePic=" + typePic +
            ", typeBgcolor=" + typeBgcolor +
            ", typeSort=" + typeSort +
            ", typeAddtime=" + typeAddtime +
        "}";
    }
}
