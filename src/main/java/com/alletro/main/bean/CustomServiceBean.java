package com.alletro.main.bean;

import java.io.Serializable;

/**
 * One customer-service agent of the online service list.
 */
public class CustomServiceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * IM user id used to open the chat.
     */
    private Long userId;
    private String userNickname;
    /**
     * Avatar URL.
     */
    private String userHeader;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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
