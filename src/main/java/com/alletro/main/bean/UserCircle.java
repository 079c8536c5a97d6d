/*
 * Serializable record of a posted dynamic: its content, image and video references, address and
 * Joda DateTime creation time. It is joined with the poster's nickname, avatar, sex and location,
 * a comment count, a thumbs-up count, a servicer type, and follow and thumbs-up flags. Only
 * getThumbsUpCount adds logic, turning an unset count into 0; each other accessor returns the
 * field as stored.
 */
package com.alletro.main.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

public class UserCircle implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The post id and the poster's user id are separate Long keys, both nullable and unchecked.
     */
    private Long id;
    private Long userId;
    private String address;
    private String dynamicImg;
    private String dynamicVideo;
    private String dynamicContent;
    /**
     * Joda DateTime is Serializable and immutable, so this field serializes with the object and
     * can be shared without copying.
     */
    private DateTime createTime;//创建时间
    private String userNickname;//用户昵称
    private String userHeader;//用户头像
    private String userSex;//用户性别
    private Integer dynamicCommentCount;//评论数
    /**
     * The servicer type is a raw Integer code with no range check; null means it was never set.
     */
    private Integer servicerType;
    private Integer thumbsUpCount;//点赞数量
    private String userAddress; //用户位置
    /**
     * The follow and thumbs-up flags are Strings rather than booleans, so their meaning depends on
     * whatever values callers store; the bean accepts any text or null.
     */
    private String isfollow;//是否关注

    private String isThumbsUp;//是否点赞

    public String getIsThumbsUp() {
        return isThumbsUp;
    }

    public void setIsThumbsUp(String isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public Integer getServicerType() {
        return servicerType;
    }

    public void setServicerType(Integer servicerType) {
        this.servicerType = servicerType;
    }

    /**
     * Null becomes 0 only on read, and the field itself stays null. The comment count gets no such
     * default and can still return null.
     */
    public Integer getThumbsUpCount() {
        return thumbsUpCount == null ? 0 : thumbsUpCount;
    }

    public void setThumbsUpCount(Integer thumbsUpCount) {
        this.thumbsUpCount = thumbsUpCount;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public Integer getDynamicCommentCount() {
        return dynamicCommentCount;
    }

    public void setDynamicCommentCount(Integer dynamicCommentCount) {
        this.dynamicCommentCount = dynamicCommentCount;
    }


    /**
     * From here the setters come before their getters, with no change in behaviour.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setDynamicImg(String dynamicImg) {
        this.dynamicImg = dynamicImg;
    }

    public String getDynamicImg() {
        return dynamicImg;
    }

    public void setDynamicVideo(String dynamicVideo) {
        this.dynamicVideo = dynamicVideo;
    }

    public String getDynamicVideo() {
        return dynamicVideo;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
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

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }


}
