// Stands in for com.hyphenate.chat.EMUserInfoManager of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: each user of the local chat store publishes his
// nickname and avatar here, and anyone can look them up. Callbacks run on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMUserInfoManager {

    private final EMClient client;
    private final Map<String, EMUserInfo> userInfos = new HashMap<>();

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /**
     * Sets one attribute of the logged-in user; the callback gets the value stored.
     */
    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value,
                                         EMValueCallBack<String> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        synchronized (this) {
            EMUserInfo info = infoOf(user);
            if (attribute == EMUserInfo.EMUserInfoType.NICKNAME) {
                info.setNickName(value);
            } else {
                info.setAvatarUrl(value);
            }
        }
        callback.onSuccess(value);
    }

    /**
     * The published info of each user asked for (empty for one who published nothing).
     */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        if (client.getCurrentUser() == null) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        synchronized (this) {
            for (String userId : userIds) {
                EMUserInfo stored = userInfos.get(userId);
                EMUserInfo copy = new EMUserInfo(userId);
                if (stored != null) {
                    copy.setNickName(stored.getNickName());
                    copy.setAvatarUrl(stored.getAvatarUrl());
                }
                result.put(userId, copy);
            }
        }
        callback.onSuccess(result);
    }

    private EMUserInfo infoOf(String userId) {
        EMUserInfo info = userInfos.get(userId);
        if (info == null) {
            info = new EMUserInfo(userId);
            userInfos.put(userId, info);
        }
        return info;
    }
}
