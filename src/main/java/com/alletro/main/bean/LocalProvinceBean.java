package com.alletro.main.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province of assets/province.json, parsed with Gson, with its cities and their areas. Ids are
 * the administrative division codes (e.g. 340000 安徽省, 340100 合肥市, 340104 蜀山区). They are
 * primitive longs, so the pick lists can compare them with ==; a missing id reads 0.
 */
public class LocalProvinceBean implements IPickerViewData, Serializable {
    private static final long serialVersionUID = 1L;

    private long provinceId;
    private String provinceName;
    private List<LocalCityBean> nvyouCityDtos;

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<LocalCityBean> getNvyouCityDtos() {
        return nvyouCityDtos;
    }

    public void setNvyouCityDtos(List<LocalCityBean> nvyouCityDtos) {
        this.nvyouCityDtos = nvyouCityDtos;
    }

    /**
     * Text of the province column of the address pickers.
     */
    @Override
    public String getPickerViewText() {
        return provinceName;
    }

    /**
     * A city with its areas.
     */
    public static class LocalCityBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private long cityId;
        private String cityName;
        private List<LocalAreaBean> nvyouAreaDtos;

        public long getCityId() {
            return cityId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<LocalAreaBean> getNvyouAreaDtos() {
            return nvyouAreaDtos;
        }

        public void setNvyouAreaDtos(List<LocalAreaBean> nvyouAreaDtos) {
            this.nvyouAreaDtos = nvyouAreaDtos;
        }
    }

    /**
     * A district or county.
     */
    public static class LocalAreaBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private long areaId;
        private String areaName;

        public long getAreaId() {
            return areaId;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
