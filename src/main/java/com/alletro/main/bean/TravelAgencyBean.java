/*
 * Serializable data holder for an agency record. It holds identifiers, name and address, contact
 * person and phone, company and licence details with picture references, and identity-card name,
 * number and front and back pictures. It also carries type and status codes, a rejection reason, a
 * description, label ids and a region. Every field is a boxed number or a String, so anything not
 * set stays null, and each accessor passes the reference straight through with no validation,
 * trimming or defaulting. No serialVersionUID is declared, so the runtime computes one from the
 * class shape, and adding or removing a field changes it.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class TravelAgencyBean implements Serializable {
    /**
     * Two Long keys, the record's own id and the owning user's id; neither is checked here for
     * null or for positive values.
     */
    private Long  agencyId;
    private Long  userId;
    private String  agencyName;
    private String  agencyAddress;
    private String  agencyLinkName;
    private String  agencyLinkPhone;
    private String  agencyCompanyName;
    /**
     * Picture fields hold strings only; the bean neither loads nor checks whatever they refer to.
     */
    private String  agencyCertificatePic;
    private String  agencyLicenseNo;
    private String  agencyLicensePic;
    private String  agencyIdcardName;
    /**
     * The identity-card number is stored as given, with no length or format check.
     */
    private String  agencyIdcardNo;
    private String  agencyIdcardFrontpic;
    private String  agencyIdcardBackpic;
    private String  agencyPhone;
    /**
     * Type and status are bare integer codes with no enum or range check, so any Integer,
     * including null, is accepted.
     */
    private Integer agencyType;
    private Integer agencyStatus;
    /**
     * The rejection reason is stored apart from the status; nothing here clears it when the status
     * changes.
     */
    private String  reasonsRejection;
    private String  agencyDescribe;
    /**
     * Label ids live in a single String, so callers must join and split any list of ids
     * themselves; this class applies no format.
     */
    private String  labelIds;
    /**
     * The region's accessors come first in the class but behave like every other accessor.
     */
    private String servicerRegion;


    public String getServicerRegion() {
        return servicerRegion;
    }

    public void setServicerRegion(String servicerRegion) {
        this.servicerRegion = servicerRegion;
    }

    /**
     * The remaining accessors follow field order and simply read or overwrite the matching field.
     */
    public Long getAgencyId() {
        return agencyId;
    }
    public void setAgencyId(Long agencyId) {
        this.agencyId = agencyId;
    }
    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getAgencyName() {
        return agencyName;
    }
    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }
    public String getAgencyAddress() {
        return agencyAddress;
    }
    public void setAgencyAddress(String agencyAddress) {
        this.agencyAddress = agencyAddress;
    }
    public String getAgencyLinkName() {
        return agencyLinkName;
    }
    public void setAgencyLinkName(String agencyLinkName) {
        this.agencyLinkName = agencyLinkName;
    }
    public String getAgencyLinkPhone() {
        return agencyLinkPhone;
    }
    public void setAgencyLinkPhone(String agencyLinkPhone) {
        this.agencyLinkPhone = agencyLinkPhone;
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
    public String getAgencyIdcardName() {
        return agencyIdcardName;
    }
    public void setAgencyIdcardName(String agencyIdcardName) {
        this.agencyIdcardName = agencyIdcardName;
    }
    public String getAgencyIdcardNo() {
        return agencyIdcardNo;
    }
    public void setAgencyIdcardNo(String agencyIdcardNo) {
        this.agencyIdcardNo = agencyIdcardNo;
    }
    public String getAgencyIdcardFrontpic() {
        return agencyIdcardFrontpic;
    }
    public void setAgencyIdcardFrontpic(String agencyIdcardFrontpic) {
        this.agencyIdcardFrontpic = agencyIdcardFrontpic;
    }
    public String getAgencyIdcardBackpic() {
        return agencyIdcardBackpic;
    }
    public void setAgencyIdcardBackpic(String agencyIdcardBackpic) {
        this.agencyIdcardBackpic = agencyIdcardBackpic;
    }
    public String getAgencyPhone() {
        return agencyPhone;
    }
    public void setAgencyPhone(String agencyPhone) {
        this.agencyPhone = agencyPhone;
    }
    public Integer getAgencyType() {
        return agencyType;
    }
    public void setAgencyType(Integer agencyType) {
        this.agencyType = agencyType;
    }
    public Integer getAgencyStatus() {
        return agencyStatus;
    }
    public void setAgencyStatus(Integer agencyStatus) {
        this.agencyStatus = agencyStatus;
    }
    public String getReasonsRejection() {
        return reasonsRejection;
    }
    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }
    public String getAgencyDescribe() {
        return agencyDescribe;
    }
    public void setAgencyDescribe(String agencyDescribe) {
        this.agencyDescribe = agencyDescribe;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }
}
