// Stands in for com.hyphenate.chat.EMUserInfo of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the nickname and avatar a user publishes (see
// EMUserInfoManager).
package com.hyphenate.chat;

public class EMUserInfo {

    public enum EMUserInfoType {
        NICKNAME, AVATAR_URL
    }

    private final String userId;
    private String nickName;
    private String avatarUrl;

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
