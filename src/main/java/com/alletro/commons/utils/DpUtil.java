/*
 * Converts dp to pixels using the application's display density, rounding half up in the integer
 * overloads.
 */
package com.alletro.commons.utils;

import com.alletro.commons.AppApplication;

public class DpUtil {

    private static float scale() {
        return AppApplication.getInstance().getResources().getDisplayMetrics().density;
    }

    public static int dp2px(int dpValue) {
        // For example, density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, cast to 28. The float
        // overload also returns 28.0, which is always 0.5 above the exact product.
        return (int) (scale() * dpValue + 0.5f);
    }

    public static float dp2px(float dpValue) {
        return scale() * dpValue + 0.5f;
    }

    public static int dp2px(double dpValue) {
        return (int) (scale() * dpValue + 0.5);
    }
}
