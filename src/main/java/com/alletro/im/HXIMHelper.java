package com.alletro.im;

import android.content.Context;
import android.text.TextUtils;

import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.im.delegates.ChatConferenceInviteAdapterDelegate;
import com.alletro.im.delegates.ChatNotificationAdapterDelegate;
import com.alletro.im.delegates.ChatProductAdapterDelegate;
import com.alletro.im.delegates.ChatRecallAdapterDelegate;
import com.alletro.im.delegates.ChatVideoCallAdapterDelegate;
import com.alletro.im.delegates.ChatVoiceCallAdapterDelegate;
import com.alletro.im.manager.UserProfileManager;
import com.alletro.im.utils.PreferenceManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the chat module: sets up the IM SDK and the EaseUI kit (init, called once from
 * the Application), and gives the app the chat manager, the current user's profile, the names and
 * avatars of the people he chats with, and the IM logout.
 */
public class HXIMHelper {
    private static HXIMHelper instance;

    private UserProfileManager userProManager;
    /**
     * IM id -> nickname and avatar of the other users, as loaded by EMClientRepository.
     */
    private final Map<String, EaseUser> userInfos = new ConcurrentHashMap<>();
    /**
     * A message that reaches the user: conversation lists and unread badges reload.
     */
    private final EMMessageListener messageListener = messages -> LiveDataXBus.get().with("message_change")
            .postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));

    private HXIMHelper() {
    }

    public static synchronized HXIMHelper getInstance() {
        if (instance == null) {
            instance = new HXIMHelper();
        }
        return instance;
    }

    /**
     * Starts the IM SDK with the EaseUI kit, lets the kit find user names and avatars here,
     * registers the app's own chat rows and listens for the messages that reach the user.
     */
    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        PreferenceManager.init(appContext);
        EMOptions options = new EMOptions();
        // Read receipts: a message the other user has opened shows as read.
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        if (EaseIM.getInstance().init(appContext, options)) {
            EaseIM.getInstance().setUserProvider(this::getUserInfo);
            registerMessageTypes();
            getChatManager().addMessageListener(messageListener);
        }
    }

    /**
     * The app's rows come first: the kit picks the first delegate that accepts a message, and the
     * product card and the call records are custom or text messages the kit's own delegates would
     * also take. Pictures, voices, videos and files have the kit's own rows; text is the fallback.
     */
    private void registerMessageTypes() {
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatProductAdapterDelegate.class)
                .addMessageType(ChatRecallAdapterDelegate.class)
                .addMessageType(ChatVoiceCallAdapterDelegate.class)
                .addMessageType(ChatVideoCallAdapterDelegate.class)
                .addMessageType(ChatConferenceInviteAdapterDelegate.class)
                .addMessageType(ChatNotificationAdapterDelegate.class)
                .addMessageType(EaseExpressionAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class)
                .addMessageType(EaseVoiceAdapterDelegate.class)
                .addMessageType(EaseVideoAdapterDelegate.class)
                .addMessageType(EaseFileAdapterDelegate.class)
                .addMessageType(EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProManager == null) {
            userProManager = new UserProfileManager();
        }
        return userProManager;
    }

    /**
     * The user the chat screens show for an IM id: the logged-in user's own profile, the loaded
     * info of another user, or just the id.
     */
    public EaseUser getUserInfo(String username) {
        if (TextUtils.isEmpty(username)) {
            return null;
        }
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            return getUserProfileManager().getCurrentUserInfo();
        }
        EaseUser user = userInfos.get(username);
        return user != null ? user : new EaseUser(username);
    }

    /**
     * Keeps the nickname and avatar of other users; one without a nickname shows his id.
     */
    public void updateUserInfos(Map<String, EMUserInfo> infos) {
        for (EMUserInfo info : infos.values()) {
            EaseUser user = new EaseUser(info.getUserId());
            user.setNickname(TextUtils.isEmpty(info.getNickName()) ? info.getUserId() : info.getNickName());
            user.setAvatar(info.getAvatarUrl());
            userInfos.put(info.getUserId(), user);
        }
    }

    /**
     * Logs out of IM; on success the current profile and the other users' info are forgotten.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                userInfos.clear();
                getUserProfileManager().reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }
}
