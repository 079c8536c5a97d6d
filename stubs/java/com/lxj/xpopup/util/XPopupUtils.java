// Stand-in for XPopup (com.lxj:xpopup), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (the called helper only).
 */
public class XPopupUtils {

    private XPopupUtils() {
    }

    /**
     * Converts dp to whole pixels with the display density, rounding to nearest.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
