/*
 * Holds one service area of a servicer: its own id, the servicer's user id, a joined area name,
 * the area code and the city, area and township names. Every value is stored exactly as set, and
 * the joined name is never rebuilt from the three level names.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;

/**
 * A service area of a servicer: a city, an area or a township. serviceAreaName is the joined
 * name, serviceAreaNo the code of the deepest level.
 */
public class ServiceAddressChooseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Set on its own, so changing cityName, areaName or townshipName leaves this joined name
     * unchanged.
     */
    private String serviceAreaName;
    /**
     * A String, so the code is stored and sent as text rather than as a number.
     */
    private String serviceAreaNo;
    private Long servicerUserId;
    private String cityName;
    private String areaName;
    private String townshipName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public String getServiceAreaNo() {
        return serviceAreaNo;
    }

    public void setServiceAreaNo(String serviceAreaNo) {
        this.serviceAreaNo = serviceAreaNo;
    }

    public Long getServicerUserId() {
        return servicerUserId;
    }

    public void setServicerUserId(Long servicerUserId) {
        this.servicerUserId = servicerUserId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTownshipName() {
        return townshipName;
    }

    public void setTownshipName(String townshipName) {
        this.townshipName = townshipName;
    }
}
