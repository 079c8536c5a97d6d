package com.alletro.main.bean.dto;

import java.io.Serializable;

public class EditServicerDto implements Serializable {

    private Long servicerId;
    private Long userId;
    private String userIdName;
    private String userIdCardno;
    private String userIdFrontpic;
    private String userIdBackpic;
    private String userMobile;
    private String servicerAddress;
    private Integer servicerType;
    private String fulltimeGuidecardNo;
    private String fulltimeGuidecardPic;
    private String parttimeMainBusiness;
    private String overseasIdcardNo;
    private String overseasIdcardFrontpic;
    private String overseasIdcardBackpic;
    private String overseasAddress;
    private String agencyName;
    private String agencyCompanyName;
    private String agencyCertificatePic;
    private String agencyLicenseNo;
    private String agencyLicensePic;
    private Integer servicerStatus;
    private String reasonsRejection;
    private String servicerDescribe;
    private String labelIds;
    private String servicerRegion;
    private Integer servicerGradeId;

    public Long getServicerId() {
        return servicerId;
    }

    public void setServicerId(Long servicerId) {
        this.servicerId = servicerId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserIdName() {
        return userIdName;
    }

    public void setUserIdName(String userIdName) {
        this.userIdName = userIdName;
    }

    public String getUserIdCardno() {
        return userIdCardno;
    }

    public void setUserIdCardno(String userIdCardno) {
        this.userIdCardno = userIdCardno;
    }

    public String getUserIdFrontpic() {
        return userIdFrontpic;
    }

    public void setUserIdFrontpic(String userIdFrontpic) {
        this.userIdFrontpic = userIdFrontpic;
    }

    public String getUserIdBackpic() {
        return userIdBackpic;
    }

    public void setUserIdBackpic(String userIdBackpic) {
        this.userIdBackpic = userIdBackpic;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getServicerAddress() {
        return servicerAddress;
    }

    public void setServicerAddress(String servicerAddress) {
        this.servicerAddress = servicerAddress;
    }

    public Integer getServicerType() {
        return servicerType;
    }

    public void setServicerType(Integer servicerType) {
        this.servicerType = servicerType;
    }

    public String getFulltimeGuidecardNo() {
        return fulltimeGuidecardNo;
    }

    public void setFulltimeGuidecardNo(String fulltimeGuidecardNo) {
        this.fulltimeGuidecardNo = fulltimeGuidecardNo;
    }

    public String getFulltimeGuidecardPic() {
        return fulltimeGuidecardPic;
    }

    public void setFulltimeGuidecardPic(String fulltimeGuidecardPic) {
        this.fulltimeGuidecardPic = fulltimeGuidecardPic;
    }

    public String getParttimeMainBusiness() {
        return parttimeMainBusiness;
    }

    public void setParttimeMainBusiness(String parttimeMainBusiness) {
        this.parttimeMainBusiness = parttimeMainBusiness;
    }

    public String getOverseasIdcardNo() {
        return overseasIdcardNo;
    }

    public void setOverseasIdcardNo(String overseasIdcardNo) {
        this.overseasIdcardNo = overseasIdcardNo;
    }

    public String getOverseasIdcardFrontpic() {
        return overseasIdcardFrontpic;
    }

    public void setOverseasIdcardFrontpic(String overseasIdcardFrontpic) {
        this.overseasIdcardFrontpic = overseasIdcardFrontpic;
    }

    public String getOverseasIdcardBackpic() {
        return overseasIdcardBackpic;
    }

    public void setOverseasIdcardBackpic(String overseasIdcardBackpic) {
        this.overseasIdcardBackpic = overseasIdcardBackpic;
    }

    public String getOverseasAddress() {
        return overseasAddress;
    }

    public void setOverseasAddress(String overseasAddress) {
        this.overseasAddress = overseasAddress;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyCompanyName() {
        return agencyCompanyName;
    }

    public void setAgencyCompanyName(String agencyCompanyName) {
        this.agencyCompanyName = agencyCompanyName;
    }

    public String getAgencyCertificatePic() {
        return agencyCertificatePic;
    }

    public void setAgencyCertificatePic(String agencyCertificatePic) {
        this.agencyCertificatePic = agencyCertificatePic;
    }

    public String getAgencyLicenseNo() {
        return agencyLicenseNo;
    }

    public void setAgencyLicenseNo(String agencyLicenseNo) {
        this.agencyLicenseNo = agencyLicenseNo;
    }

    public String getAgencyLicensePic() {
        return agencyLicensePic;
    }

    public void setAgencyLicensePic(String agencyLicensePic) {
        this.agencyLicensePic = agencyLicensePic;
    }

    public Integer getServicerStatus() {
        return servicerStatus;
    }

    public void setServicerStatus(Integer servicerStatus) {
        this.servicerStatus = servicerStatus;
    }

    public String getReasonsRejection() {
        return reasonsRejection;
    }

    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    public String getServicerDescribe() {
        return servicerDescribe;
    }

    public void setServicerDescribe(String servicerDescribe) {
        this.servicerDescribe = servicerDescribe;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public String getServicerRegion() {
        return servicerRegion;
    }

    public void setServicerRegion(String servicerRegion) {
        this.servicerRegion = servicerRegion;
    }

    public Integer getServicerGradeId() {
        return servicerGradeId;
    }

    public void setServicerGradeId(Integer servicerGradeId) {
        this.servicerGradeId = servicerGradeId;
    }

    @Override
    public String toString() {
        return "EditServicerDto{" +
                "servicerId=" + servicerId +
                ", userId=" + userId +
                ", userIdName='" + userIdName + '\'' +
                ", userIdCardno='" + userIdCardno + '\'' +
                ", userIdFrontpic='" + userIdFrontpic + '\'' +
                ", userIdBackpic='" + userIdBackpic + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", servicerAddress='" + servicerAddress + '\'' +
                ", servicerType=" + servicerType +
                ", fulltimeGuidecardNo='" + fulltimeGuidecardNo + '\'' +
                ", fulltimeGuidecardPic='" + fulltimeGuidecardPic + '\'' +
                ", parttimeMainBusiness='" + parttimeMainBusiness + '\'' +
                ", overseasIdcardNo='" + overseasIdcardNo + '\'' +
                ", overseasIdcardFrontpic='" + overseasIdcardFrontpic + '\'' +
                ", overseasIdcardBackpic='" + overseasIdcardBackpic + '\'' +
                ", overseasAddress='" + overseasAddress + '\'' +
                ", agencyName='" + agencyName + '\'' +
                ", agencyCompanyName='" + agencyCompanyName + '\'' +
                ", agencyCertificatePic='" + agencyCertificatePic + '\'' +
                ", agencyLicenseNo='" + agencyLicenseNo + '\'' +
                ", agencyLicensePic='" + agencyLicensePic + '\'' +
                ", servicerStatus=" + servicerStatus +
                ", reasonsRejection='" + reasonsRejection + '\'' +
                ", servicerDescribe='" + servicerDescribe + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", servicerRegion='" + servicerRegion + '\'' +
                ", servicerGradeId=" + servicerGradeId +
                '}';
    }
}
