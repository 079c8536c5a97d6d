package com.alletro.main.introfaces;

import com.alletro.commons.bean.NvyouCity;

/**
 * 选择城市
 */
public interface OnCityChoose {
    /**
     * 选择城市后操作
     */
    void onCityChoose(NvyouCity city);
}
