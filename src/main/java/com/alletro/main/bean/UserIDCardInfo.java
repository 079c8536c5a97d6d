package com.alletro.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A saved traveller of the user. personType is "0" for an adult and "1" for a child. end is a
 * local marker only: the order screens append one entry with end set as the "add" tile of their
 * traveller grids (item type 1; a traveller is item type 0), and it is never sent to the server.
 */
public class UserIDCardInfo implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    private Long personCardId;
    private String name;
    /**
     * ID card number.
     */
    private String idCard;
    /**
     * "0" adult, "1" child.
     */
    private String personType;
    private String tel;
    private boolean end;

    public Long getPersonCardId() {
        return personCardId;
    }

    public void setPersonCardId(Long personCardId) {
        this.personCardId = personCardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @JSONField(serialize = false)
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * 1 for the "add" tile, 0 for a traveller.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return end ? 1 : 0;
    }
}
