package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A system, order or service message. The id is an Integer so that it travels in an Intent the way
 * PublicMessageDetailActivity reads it back (getIntExtra).
 */
public class PublicMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * 0 system, 1 order, 2 customer service.
     */
    private int messageGroup;
    private String messageContent;
    /**
     * Already formatted by the server.
     */
    private String createTime;
    /**
     * null or 0 unread, 1 read.
     */
    private Integer isOffline;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getMessageGroup() {
        return messageGroup;
    }

    public void setMessageGroup(int messageGroup) {
        this.messageGroup = messageGroup;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(Integer isOffline) {
        this.isOffline = isOffline;
    }
}
