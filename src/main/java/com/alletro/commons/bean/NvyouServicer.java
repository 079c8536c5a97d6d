/*
 * Holds one service-provider record. Identity-document, phone and address fields come in three
 * sets, prefixed parttime, fulltime and overseas, next to shared fields for id, grade, type,
 * review status, region, labels, rejection reason, description, linked Person and user id. Every
 * accessor stores or returns the value unchanged, so nothing in the bean ties the filled set to
 * servicerType; callers pick the set that matches the type. No serialVersionUID is declared, so
 * Java computes one from the class shape, and adding or removing members changes the id used when
 * reading serialized instances.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * 服务人实体类
 */
public class NvyouServicer implements Serializable {

    /**
     * 服务人ID
     */
    private Long servicerId;
    /**
     * 等级ID
     */
    private Long servicerGradeId;
    /**
     * 1(兼职) 2(全职),3(老司)
     */
    private Long servicerType;
    /**
     * 0(预审核),1(审核中),2(审核失败),3(审核成功)
     */
    private Integer servicerStatus;
    /**
     * 兼职-用户昵称
     */
    private String parttimeNickName;

    /**
     * 全职用户昵称
     */
    private String fulltimeNickName;

    /**
     * 兼职-用户ID的名字
     */
    private String parttimeIdcardName;
    /**
     * 全职用户名字
     */
    private String fulltimeIdcardName;
    /**
     * 兼职-用户身份证号
     */
    private String parttimeIdcardNo;

    /**
     * 全职用户身份证号
     */
    private String fulltimeIdcardNo;

    /**
     * 兼职-用户身份证的正面图
     */
    private String parttimeIdcardFrontpic;
    /**
     * 全职-用户身份证的正面图
     */
    private String fulltimeIdcardFrontpic;
    /**
     * 兼职-用户身份证的反面
     */
    private String parttimeIdcardBackpic;
    /**
     * 全职-用户身份证的反面
     */
    private String fulltimeIdcardBackpic;
    /**
     * 兼职-用户主营业务
     */
    private String parttimeMainBusiness;

    /**
     * 兼职-用户联系电话/全职-用户联系电话
     */
    private String parttimeLinkPhone;
    /**
     * Shares the doc comment above with parttimeLinkPhone. The two are separate fields, and
     * setting one leaves the other untouched.
     */
    private String fulltimeLinkPhone;

    /**
     * 兼职-用户地址/全职用户地址
     */

    private String parttimeAddress;
    /**
     * Like the phone fields, parttimeAddress and fulltimeAddress are independent; neither setter
     * copies into the other.
     */
    private String fulltimeAddress;

    /**
     * 老司-用户昵称
     */
    private String overseasNickName;

    /**
     * 老司-用户ID的名字
     */
    private String overseasIdcardName;

    /**
     * 老司-用户身份证号
     */

    private String overseasIdcardNo;
    /**
     * 老司-用户身份证的正面图
     */
    private String overseasIdcardFrontpic;
    /**
     * 老司-用户身份证的反面
     */
    private String overseasIdcardBackpic;
    /**
     * 老司-用户联系电话
     */
    private String overseasLinkPhone;
    /**
     * 老司-用户地址
     */
    private String overseasAddress;


    /**
     * 全职-导游证号
     */
    private String fulltimeGuidecardNo;

    /**
     * 全职-导游证件图
     */
    private String fulltimeGuidecardPic;

    /**
     * 区域
     */
    private String servicerRegion;

    /**
     * 标签的String
     */
    private String labelIds;

    /**
     * 服务人驳回原因
     */
    private String reasonsRejection;

    /**
     * 用户信息
     */
    private Person person;

    /**
     * 服务人介绍
     */
    private String servicerDescribe;

    /**
     * Free-form string with no format check; it has no link to the address fields of any set.
     */
    public String getServicerRegion() {
        return servicerRegion;
    }

    public void setServicerRegion(String servicerRegion) {
        this.servicerRegion = servicerRegion;
    }

    /**
     * Returns the held Person reference directly, so changes made through it are visible to every
     * holder of this bean. Because the bean is Serializable, a non-null Person must be
     * serializable too.
     */
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * servicerId and userId are separate fields, and nothing here keeps them, or the linked
     * person, consistent with one another.
     */
    public Long getServicerId() {
        return servicerId;
    }

    public void setServicerId(Long servicerId) {
        this.servicerId = servicerId;
    }

    public String getFulltimeNickName() {
        return fulltimeNickName;
    }

    public void setFulltimeNickName(String fulltimeNickName) {
        this.fulltimeNickName = fulltimeNickName;
    }

    public String getFulltimeIdcardName() {
        return fulltimeIdcardName;
    }

    public void setFulltimeIdcardName(String fulltimeIdcardName) {
        this.fulltimeIdcardName = fulltimeIdcardName;
    }

    public String getFulltimeIdcardNo() {
        return fulltimeIdcardNo;
    }

    public void setFulltimeIdcardNo(String fulltimeIdcardNo) {
        this.fulltimeIdcardNo = fulltimeIdcardNo;
    }

    public String getFulltimeIdcardFrontpic() {
        return fulltimeIdcardFrontpic;
    }

    public void setFulltimeIdcardFrontpic(String fulltimeIdcardFrontpic) {
        this.fulltimeIdcardFrontpic = fulltimeIdcardFrontpic;
    }

    public String getFulltimeIdcardBackpic() {
        return fulltimeIdcardBackpic;
    }

    public void setFulltimeIdcardBackpic(String fulltimeIdcardBackpic) {
        this.fulltimeIdcardBackpic = fulltimeIdcardBackpic;
    }

    /**
     * Guide-card number and picture exist only in the fulltime set; the part-time and overseas
     * sets have no such fields.
     */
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

    public String getFulltimeLinkPhone() {
        return fulltimeLinkPhone;
    }

    public void setFulltimeLinkPhone(String fulltimeLinkPhone) {
        this.fulltimeLinkPhone = fulltimeLinkPhone;
    }

    public String getFulltimeAddress() {
        return fulltimeAddress;
    }

    public void setFulltimeAddress(String fulltimeAddress) {
        this.fulltimeAddress = fulltimeAddress;
    }

    /**
     * Part-time nickname. It is unrelated to fulltimeNickName and overseasNickName, and all three
     * can be filled at once because no setter clears the others.
     */
    public String getParttimeNickName() {
        return parttimeNickName;
    }

    public void setParttimeNickName(String parttimeNickName) {
        this.parttimeNickName = parttimeNickName;
    }

    public String getParttimeIdcardName() {
        return parttimeIdcardName;
    }

    public void setParttimeIdcardName(String parttimeIdcardName) {
        this.parttimeIdcardName = parttimeIdcardName;
    }

    public String getParttimeIdcardNo() {
        return parttimeIdcardNo;
    }

    public void setParttimeIdcardNo(String parttimeIdcardNo) {
        this.parttimeIdcardNo = parttimeIdcardNo;
    }

    public String getParttimeIdcardFrontpic() {
        return parttimeIdcardFrontpic;
    }

    public void setParttimeIdcardFrontpic(String parttimeIdcardFrontpic) {
        this.parttimeIdcardFrontpic = parttimeIdcardFrontpic;
    }

    public String getParttimeIdcardBackpic() {
        return parttimeIdcardBackpic;
    }

    public void setParttimeIdcardBackpic(String parttimeIdcardBackpic) {
        this.parttimeIdcardBackpic = parttimeIdcardBackpic;
    }

    /**
     * Main-business text exists only for the part-time set.
     */
    public String getParttimeMainBusiness() {
        return parttimeMainBusiness;
    }

    public void setParttimeMainBusiness(String parttimeMainBusiness) {
        this.parttimeMainBusiness = parttimeMainBusiness;
    }

    public String getParttimeLinkPhone() {
        return parttimeLinkPhone;
    }

    public void setParttimeLinkPhone(String parttimeLinkPhone) {
        this.parttimeLinkPhone = parttimeLinkPhone;
    }

    public String getParttimeAddress() {
        return parttimeAddress;
    }

    public void setParttimeAddress(String parttimeAddress) {
        this.parttimeAddress = parttimeAddress;
    }

    /**
     * The overseas set mirrors the part-time one, with nickname, ID name, number, front and back
     * pictures, phone and address, but has no main-business field.
     */
    public String getOverseasNickName() {
        return overseasNickName;
    }

    public void setOverseasNickName(String overseasNickName) {
        this.overseasNickName = overseasNickName;
    }

    public String getOverseasIdcardName() {
        return overseasIdcardName;
    }

    public void setOverseasIdcardName(String overseasIdcardName) {
        this.overseasIdcardName = overseasIdcardName;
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

    public String getOverseasLinkPhone() {
        return overseasLinkPhone;
    }

    public void setOverseasLinkPhone(String overseasLinkPhone) {
        this.overseasLinkPhone = overseasLinkPhone;
    }

    public String getOverseasAddress() {
        return overseasAddress;
    }

    public void setOverseasAddress(String overseasAddress) {
        this.overseasAddress = overseasAddress;
    }

    /**
     * Grade id is stored as given, with no check against servicerType or servicerStatus.
     */
    public Long getServicerGradeId() {
        return servicerGradeId;
    }

    public void setServicerGradeId(Long servicerGradeId) {
        this.servicerGradeId = servicerGradeId;
    }

    /**
     * Long, while servicerStatus is Integer. Per the field doc, 1, 2 and 3 select the part-time,
     * full-time and overseas sets, but the bean itself never reads this value.
     */
    public Long getServicerType() {
        return servicerType;
    }

    public void setServicerType(Long servicerType) {
        this.servicerType = servicerType;
    }

    /**
     * Review state is 0 to 3 per the field doc, but any Integer is accepted. Moving the status
     * away from 2 does not clear reasonsRejection.
     */
    public Integer getServicerStatus() {
        return servicerStatus;
    }

    public void setServicerStatus(Integer servicerStatus) {
        this.servicerStatus = servicerStatus;
    }

    public String getReasonsRejection() {
        return reasonsRejection;
    }

    /**
     * Kept independently of servicerStatus, so an old rejection reason stays until it is
     * overwritten.
     */
    public void setReasonsRejection(String reasonsRejection) {
        this.reasonsRejection = reasonsRejection;
    }

    /**
     * The field is declared below these accessors, at the end of the class, which Java allows; its
     * null state means it was never set.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    private Long userId;

    /**
     * Same name and type as the field in NvyouUserInfo, but the two beans hold their own copies
     * and nothing here syncs them.
     */
    public String getServicerDescribe() {
        return servicerDescribe;
    }

    public void setServicerDescribe(String servicerDescribe) {
        this.servicerDescribe = servicerDescribe;
    }

    /**
     * Labels are held as one String, not a list, so any splitting into ids is up to the caller.
     */
    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }
}
