package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * Advertisement slot of a banner. adsType says what adsContent holds: a product id, a servicer
 * user id or another target the screen interprets; adsPic is the picture shown.
 */
public class BannerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adsPic;
    private Integer adsType;
    private String adsContent;

    public String getAdsPic() {
        return adsPic;
    }

    public void setAdsPic(String adsPic) {
        this.adsPic = adsPic;
    }

    public Integer getAdsType() {
        return adsType;
    }

    public void setAdsType(Integer adsType) {
        this.adsType = adsType;
    }

    public String getAdsContent() {
        return adsContent;
    }

    public void setAdsContent(String adsContent) {
        this.adsContent = adsContent;
    }
}
