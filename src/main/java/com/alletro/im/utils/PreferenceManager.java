/*
 * Keeps the logged-in user's chat nickname and avatar in a private SharedPreferences file behind a
 * process-wide singleton. getInstance throws until init has run, and each later init replaces the
 * instance. Setters write through apply, getters return null when nothing is stored, and
 * removeCurrentUserInfo drops both keys in one edit.
 */
package com.alletro.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM preferences: the nickname and avatar the logged-in user shows in chat. HXIMHelper.init
 * sets it up.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "im_preferences";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";

    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Only the application context is kept, so the long-lived singleton holds on to no
        // activity.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceManager is used before HXIMHelper.init");
        }
        return instance;
    }

    public void setCurrentUserNick(String nickname) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getCurrentUserNick right after this already returns the new nickname.
        preferences.edit().putString(KEY_CURRENT_USER_NICK, nickname).apply();
    }

    public String getCurrentUserNick() {
        return preferences.getString(KEY_CURRENT_USER_NICK, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENT_USER_AVATAR, null);
    }

    public void removeCurrentUserInfo() {
        preferences.edit().remove(KEY_CURRENT_USER_NICK).remove(KEY_CURRENT_USER_AVATAR).apply();
    }
}
