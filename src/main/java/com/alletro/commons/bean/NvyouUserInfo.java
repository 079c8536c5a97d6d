/*
 * Holds a user's profile: id, name, sex, nickname, avatar, address, ID-card name, follow and fan
 * counts. It also carries servicer id, agency id, talent flag, servicer description, a label list
 * and a background image URL. Every accessor stores and returns the value unchanged, with no
 * defaults, so any field can be null. The label list is shared with whoever set it.
 */
package com.alletro.commons.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class NvyouUserInfo implements Serializable {

    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户性别
     */
    private Integer userSex;
    /**
     * 用户自定义昵称
     */
    private String userNickname;
    /**
     * 用户头像
     */
    private String userHeader;
    /**
     * 用户地址
     */
    private String userAddress;
    /**
     * 用户身份证姓名
     */
    private String userIdName;
    /**
     * 关注数量
     */
    private Integer followNum;
    /**
     * 粉丝数量
     */
    private Integer fansNum;

    /**
     * Only the servicer and agency ids are held, not the related records, so loading them is left
     * to callers.
     */
    private Long servicerId;
    private Long agencyId;

    /**
     * 是否是达人
     */
    private Integer isTalent;
    /**
     * 服务人介绍
     */
    private String servicerDescribe;

    /**
     * Typed as a list of NvyouServicerLabel objects. This differs from NvyouServicer, which keeps
     * its labels as one labelIds String.
     */
    private List<NvyouServicerLabel> labels;
    //背景图
    private String backgroudUrl;

    public Long getServicerId() {
        return servicerId;
    }

    public void setServicerId(Long servicerId) {
        this.servicerId = servicerId;
    }

    public Long getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Long agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * An Integer flag with no documented values here. Unboxing a null result, as in getIsTalent()
     * == 1, throws NullPointerException.
     */
    public Integer getIsTalent() {
        return isTalent;
    }

    public void setIsTalent(Integer isTalent) {
        this.isTalent = isTalent;
    }

    public String getServicerDescribe() {
        return servicerDescribe;
    }

    public void setServicerDescribe(String servicerDescribe) {
        this.servicerDescribe = servicerDescribe;
    }

    public List<NvyouServicerLabel> getLabels() {
        return labels;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this bean.
     */
    public void setLabels(List<NvyouServicerLabel> labels) {
        this.labels = labels;
    }

    public String getBackgroudUrl() {
        return backgroudUrl;
    }

    public void setBackgroudUrl(String backgroudUrl) {
        this.backgroudUrl = backgroudUrl;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Integer with no mapping of values defined in the bean. Null is possible when the source
     * omits it.
     */
    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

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

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserIdName() {
        return userIdName;
    }

    public void setUserIdName(String userIdName) {
        this.userIdName = userIdName;
    }

    /**
     * Follow and fan counts are boxed and start as null. Arithmetic on them unboxes and throws
     * NullPointerException until a value has been set.
     */
    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }
}
