/*
 * Holds one province id and name with its city list, set and read through plain accessors; the
 * setters store the given references and the getters return them, with no checks or copies.
 */
package com.alletro.main.bean;

import com.alletro.commons.bean.NvyouCity;
import java.io.Serializable;
import java.util.List;

/**
 * A province with the cities that have products, for the destination filters.
 */
public class ProvinceSelectCity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, unlike the primitive ids of LocalProvinceBean, so a missing id reads null
     * rather than 0 and must be compared with equals.
     */
    private Long provinceId;
    private String provinceName;
    /**
     * Null unless set.
     */
    private List<NvyouCity> nvyouCityVo;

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

    public List<NvyouCity> getNvyouCityVo() {
        return nvyouCityVo;
    }

    public void setNvyouCityVo(List<NvyouCity> nvyouCityVo) {
        this.nvyouCityVo = nvyouCityVo;
    }
}
