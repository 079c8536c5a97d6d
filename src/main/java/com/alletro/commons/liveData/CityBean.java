/*
 * Serializable holder that wraps a whole NvyouCity list so it can be passed around as a single
 * value; the no-argument constructor leaves the list null until setAllCity is called.
 */
package com.alletro.commons.liveData;

import com.alletro.commons.bean.NvyouCity;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    private List<NvyouCity> allCity;

    public CityBean() {

    }

    public CityBean(List<NvyouCity> allCity) {
        this.allCity = allCity;
    }

    public List<NvyouCity> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<NvyouCity> allCity) {
        this.allCity = allCity;
    }
}
