// Stands in for com.hyphenate.chat.EMClient of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server, neither of which can be had. The replacement is a local chat
// store held in this process: any non-empty user name and password log in (the credentials are
// checked by Easemob's server, which is absent), one user at a time; EMChatManager keeps every
// user's conversations, so what one user sends is waiting, unread, when the receiver logs in.
// Callbacks run on the calling thread.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private final EMTranslationManager translationManager = new EMTranslationManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) {
            this.options = options;
        }
    }

    /**
     * The application context given to init.
     */
    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void login(String username, String password, EMCallBack callback) {
        doLogin(username, password, callback);
    }

    /**
     * Like login; the token takes the password's place.
     */
    public void loginWithToken(String username, String token, EMCallBack callback) {
        doLogin(username, token, callback);
    }

    private void doLogin(String username, String secret, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "User name is empty");
        } else if (TextUtils.isEmpty(secret)) {
            callback.onError(EMError.INVALID_PASSWORD, "Password is empty");
        } else if (currentUser != null) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "User " + currentUser + " is already logged in");
        } else {
            currentUser = username;
            callback.onSuccess();
            // then the messages that reached him while he was away, as the SDK hands them over
            chatManager.tellReceivedMessages();
        }
    }

    /**
     * Ends the session; the user's conversations stay in the store for his next login.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /**
     * The logged-in user, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }
}
