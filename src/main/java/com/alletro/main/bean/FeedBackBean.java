/*
 * Serializable holder for one feedback entry: id, type code, author user id, text, an
 * uploaded-image string and a Joda DateTime creation time. Accessors are plain pass-throughs.
 */
package com.alletro.main.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * No serialVersionUID is declared, so the computed one changes when fields change.
 */
public class FeedBackBean implements Serializable {

    /**
     * 反馈ID
     */
    private Long feedBackId;

    /**
     * 反馈类型
     */
    private Integer feedBackType;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 反馈内容
     */
    private String feedBackContent;

    /**
     * 上传图片
     */
    private String feedBackImg;

    /**
     * 创建时间
     */
    private DateTime createTime;

    public Long getFeedBackId() {
        return feedBackId;
    }

    public void setFeedBackId(Long feedBackId) {
        this.feedBackId = feedBackId;
    }

    public Integer getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(Integer feedBackType) {
        this.feedBackType = feedBackType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFeedBackContent() {
        return feedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.feedBackContent = feedBackContent;
    }

    /**
     * The image value is kept as a single String and returned exactly as set.
     */
    public String getFeedBackImg() {
        return feedBackImg;
    }

    public void setFeedBackImg(String feedBackImg) {
        this.feedBackImg = feedBackImg;
    }

    /**
     * Joda DateTime is Serializable and keeps its time zone through serialization.
     */
    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }
}
