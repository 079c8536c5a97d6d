package com.alletro.commons.bean;

import com.tencent.map.geolocation.TencentLocation;

/**
 * A location state. type 1 is the device's own position, any other type a position the user
 * chose; status 0 is locating, 1 located, 2 failed. The Tencent fix is kept when there is one.
 */
public class LocationResultInfo {

    private final int type;
    private final int status;
    private final TencentLocation tencentLocation;
    private String province;
    private String city;
    private String district;

    public LocationResultInfo(int type, int status, TencentLocation tencentLocation) {
        this.type = type;
        this.status = status;
        this.tencentLocation = tencentLocation;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public TencentLocation getTencentLocation() {
        return tencentLocation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
