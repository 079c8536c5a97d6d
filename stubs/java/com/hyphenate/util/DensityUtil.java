// Stands in for com.hyphenate.util.DensityUtil of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: dp to px, used by ease-im-kit's chat extend menu.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
