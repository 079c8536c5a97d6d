package com.alletro.main.bean.dto;

import java.io.Serializable;

import org.joda.time.DateTime;

public class FollowAndFanBean implements Serializable {

    private Long id;
    private String userNickname;// 昵称
    private String userHeader;//头像
    private Integer followCount;
    private DateTime createTime;//创建时间
    private Long fuserId;
    private Long bfuserId;
    private Integer isDel;

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsDel() {
        return isDel == null?0:isDel;
    }

    public void setIsDel(Integer isDel) {
        if (isDel == null)
            this.isDel = 0;
        else
            this.isDel = isDel;
    }

    public Integer getFollowCount() {
        return followCount == null?0:followCount;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public Long getFuserId() {
        return fuserId;
    }

    public void setFuserId(Long fuserId) {
        this.fuserId = fuserId;
    }

    public Long getBfuserId() {
        return bfuserId;
    }

    public void setBfuserId(Long bfuserId) {
        this.bfuserId = bfuserId;
    }

    public Long getId() {
        return id;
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
}
