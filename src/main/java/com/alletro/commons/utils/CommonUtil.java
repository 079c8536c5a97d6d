package com.alletro.commons.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Screen and app facts the layouts size themselves by.
 */
public class CommonUtil {

    /**
     * The status bar's height in pixels, from the system's status_bar_height dimension (0 when the
     * system has none).
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Makes the view (a placeholder under a transparent status bar) exactly as tall as the status
     * bar.
     */
    public static void setViewHeightAsStatus(View view, Context context) {
        returnViewHeightAsStatus(view, context);
    }

    /**
     * As setViewHeightAsStatus, and returns that height.
     */
    public static int returnViewHeightAsStatus(View view, Context context) {
        int height = getStatusBarHeight(context);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }
            view.setLayoutParams(params);
        }
        return height;
    }

    public static int getScreenWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * The full height of the screen in pixels, status and navigation bars included.
     */
    public static int getMaxHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    /**
     * versionName of the installed app, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }
}
