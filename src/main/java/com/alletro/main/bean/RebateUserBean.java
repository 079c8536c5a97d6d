package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A user who registered with the current user's invite code.
 */
public class RebateUserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nickName;
    /**
     * Registration time, already formatted by the server.
     */
    private String createTime;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
