package com.alletro.main.bean;

import java.io.Serializable;

/**
 * Partial update of the user profile: only the fields that are set are sent, since fastjson leaves
 * null fields out of the JSON.
 */
public class EditUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userNickname;
    /**
     * Avatar URL returned by the upload.
     */
    private String userHeader;
    /**
     * Servicer self introduction.
     */
    private String describe;
    /**
     * Comma separated label ids.
     */
    private String labelIds;
    /**
     * Comma separated abilities, "0" for none.
     */
    private String serviceCapability;
    /**
     * Comma separated languages, "0" for none.
     */
    private String languageAbility;
    /**
     * Comma separated service city entries, "0" for none.
     */
    private String serviceCitys;
    /**
     * Province the servicer works in.
     */
    private String servicerRegion;
    /**
     * RSA-encoded SMS code for setting the withdrawal password.
     */
    private String withdrawalSms;
    /**
     * RSA-encoded withdrawal password.
     */
    private String withdrawalPassword;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public String getServiceCapability() {
        return serviceCapability;
    }

    public void setServiceCapability(String serviceCapability) {
        this.serviceCapability = serviceCapability;
    }

    public String getLanguageAbility() {
        return languageAbility;
    }

    public void setLanguageAbility(String languageAbility) {
        this.languageAbility = languageAbility;
    }

    public String getServiceCitys() {
        return serviceCitys;
    }

    public void setServiceCitys(String serviceCitys) {
        this.serviceCitys = serviceCitys;
    }

    public String getServicerRegion() {
        return servicerRegion;
    }

    public void setServicerRegion(String servicerRegion) {
        this.servicerRegion = servicerRegion;
    }

    public String getWithdrawalSms() {
        return withdrawalSms;
    }

    public void setWithdrawalSms(String withdrawalSms) {
        this.withdrawalSms = withdrawalSms;
    }

    public String getWithdrawalPassword() {
        return withdrawalPassword;
    }

    public void setWithdrawalPassword(String withdrawalPassword) {
        this.withdrawalPassword = withdrawalPassword;
    }

    @Override
    public String toString() {
        return "EditUserInfo{" +
                "userNickname='" + userNickname + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", describe='" + describe + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", serviceCapability='" + serviceCapability + '\'' +
                ", languageAbility='" + languageAbility + '\'' +
                ", serviceCitys='" + serviceCitys + '\'' +
                ", servicerRegion='" + servicerRegion + '\'' +
                '}';
    }
}
