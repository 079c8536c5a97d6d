// Stands in for com.hyphenate.util.VersionUtils of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: whether the app runs under Android 10's scoped storage,
// which decides how ease-im-kit asks for a picture, a video or a file (ACTION_OPEN_DOCUMENT or not).
package com.hyphenate.util;

import android.content.Context;
import android.os.Build;

public class VersionUtils {

    /**
     * The device runs Android 10 (Q) or later and the app targets it.
     */
    public static boolean isTargetQ(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }
}
