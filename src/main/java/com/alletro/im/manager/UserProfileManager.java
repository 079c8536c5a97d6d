package com.alletro.im.manager;

import android.text.TextUtils;

import com.alletro.commons.utils.WLog;
import com.alletro.im.utils.PreferenceManager;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * The logged-in user's chat profile (nickname and avatar). It is kept in PreferenceManager and,
 * while the user is logged in to IM, published as his IM user info so the people he chats with
 * see it.
 */
public class UserProfileManager {
    private static final String TAG = "UserProfileManager";

    private EaseUser currentUser;

    public synchronized void setCurrentUserNick(String nickname) {
        getCurrentUserInfo().setNickname(nickname);
        PreferenceManager.getInstance().setCurrentUserNick(nickname);
        publish(EMUserInfo.EMUserInfoType.NICKNAME, nickname);
    }

    public synchronized void setCurrentUserAvatar(String avatar) {
        getCurrentUserInfo().setAvatar(avatar);
        PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
        publish(EMUserInfo.EMUserInfoType.AVATAR_URL, avatar);
    }

    /**
     * Takes a nickname the user just changed; an empty one is refused.
     */
    public boolean updateCurrentUserNickName(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return false;
        }
        setCurrentUserNick(nickname);
        return true;
    }

    /**
     * The logged-in user as the chat screens show him: his stored nickname (else his IM id) and
     * avatar.
     */
    public synchronized EaseUser getCurrentUserInfo() {
        String username = EMClient.getInstance().getCurrentUser();
        if (currentUser == null || !TextUtils.equals(currentUser.getUsername(), username)) {
            currentUser = new EaseUser(username);
            String nick = PreferenceManager.getInstance().getCurrentUserNick();
            currentUser.setNickname(TextUtils.isEmpty(nick) ? username : nick);
            currentUser.setAvatar(PreferenceManager.getInstance().getCurrentUserAvatar());
        }
        return currentUser;
    }

    /**
     * Publishes the stored nickname and avatar, e.g. right after the IM login.
     */
    public synchronized void publishCurrentUserInfo() {
        publish(EMUserInfo.EMUserInfoType.NICKNAME, PreferenceManager.getInstance().getCurrentUserNick());
        publish(EMUserInfo.EMUserInfoType.AVATAR_URL, PreferenceManager.getInstance().getCurrentUserAvatar());
    }

    /**
     * Forgets the profile when the user logs out.
     */
    public synchronized void reset() {
        currentUser = null;
        PreferenceManager.getInstance().removeCurrentUserInfo();
    }

    private void publish(EMUserInfo.EMUserInfoType type, String value) {
        if (TextUtils.isEmpty(value) || !EMClient.getInstance().isLoggedInBefore()) {
            return;
        }
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(type, value, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String stored) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                WLog.e(TAG, "publish " + type + " failed: " + error + " " + errorMsg);
            }
        });
    }
}
