/*
 * Holds one delivery address: a contact, then province, city and area, each as an id and a name,
 * then the detailed address and a default flag. The setters only store their values, so the ids
 * and names of a level can disagree if only one of them is changed.
 */
package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A delivery address of the user. addressStatus 1 marks the default address.
 */
public class UserAddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so it is null until it is set.
     */
    private Long addressId;
    /**
     * Contact name.
     */
    private String linkName;
    private String linkPhone;
    /**
     * Each place level is kept twice, as id and as name, and neither setter updates the other, so
     * a change of level sets both.
     */
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private Long areaId;
    private String areaName;
    private String addressDetail;
    /**
     * 1 default address, 0 otherwise.
     */
    private Integer addressStatus;

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Returns an Integer, so a test such as getAddressStatus() == 1 unboxes it and throws a
     * NullPointerException when the status was never set.
     */
    public Integer getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(Integer addressStatus) {
        this.addressStatus = addressStatus;
    }
}
