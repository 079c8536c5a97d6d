// Stands in for com.hyphenate.util.EMLog of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the SDK's logger, here written to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
