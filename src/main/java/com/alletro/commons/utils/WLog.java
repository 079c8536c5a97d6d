package com.alletro.commons.utils;

import android.util.Log;

/**
 * Error-level log lines under the app's tags. A null message is logged as "null".
 */
public class WLog {

    private static final String DEFAULT_TAG = "WLog";

    public static void e(String tag, String msg) {
        Log.e(tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }
}
