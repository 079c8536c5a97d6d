/*
 * Wraps the process-wide default MMKV store behind static save and read helpers, keyed by the
 * string constants declared here.
 */
package com.alletro.commons.utils;

import com.tencent.mmkv.MMKV;

/**
 * @desc MMKV 存储工具类
 */

public class SPUtil {
    /**
     * app是否第一次启动
     */
    public static final String SP_KEY_APP_FIRST_USE = "app_first_user";

    /**
     * app 是否同意隐私协议
     */
    public static final String SP_KEY_APP_AGREE_PRIVATE = "app_agree_private";

    /**
     * 用户信息
     */
    public static final String SP_KEY_USER_INFO = "user_info";


    /**
     * access_token
     */
    public static final String SP_ACCESS_TOKEN = "access_token";

    /**
     * refresh_token
     */
    public static final String SP_REFRESH_TOKEN = "refresh_token";

    /**
     * user_id
     */
    public static final String SP_USER_ID = "user_id";

    /**
     * user_invite_code
     */
    public static final String SP_USER_INVITECODE = "user_invite_code";

    /**
     * 默认用户信息
     */
    public static final String SP_KEY_USER_INFORMATION = "user_information";

    /**
     * 用户搜索记录
     */
    public static final String  SP_USER_SEARCH_HISTORY = "user_search_history";

    private static MMKV instance;

    /**
     * Fetches MMKV.defaultMMKV() lazily, once; the second null test inside the lock stops two
     * first callers from both assigning it. MMKV has to be initialized before the first call.
     */
    public static MMKV getInstance() {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = MMKV.defaultMMKV();
                }
            }
        }
        return instance;
    }


    public static void saveInt(String key, int value) {
        getInstance().encode(key, value);
    }

    /**
     * The saveInt overloads also store long, String and float values; the overload, and so the
     * stored type, is chosen by the argument's static type.
     */
    public static void saveInt(String key, long value) {
        getInstance().encode(key, value);
    }

    public static void saveInt(String key, String value) {
        getInstance().encode(key, value);
    }

    public static void saveInt(String key, float value) {
        getInstance().encode(key, value);
    }

    public static void saveBytes(String key, byte[] value) {
        getInstance().encode(key, value);
    }

    /**
     * Returns null when the key is absent, whereas getStringDef returns an empty string instead.
     */
    public static String getString(String key) {
        return getInstance().decodeString(key);
    }

    public static String getStringDef(String key) {
        return getInstance().decodeString(key, "");
    }

    /**
     * getInt and getIntDef both read with default 0, so a stored 0 and a missing key look the
     * same.
     */
    public static int getInt(String key) {
        return getInstance().decodeInt(key, 0);
    }

    public static int getIntDef(String key) {
        return getInstance().decodeInt(key, 0);
    }

}
