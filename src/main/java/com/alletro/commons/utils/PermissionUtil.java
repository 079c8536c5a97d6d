/*
 * Checks Android runtime permissions and asks the user for any that are not yet granted, returning
 * a boolean that says whether everything needed is already held. checkPermission tests a fixed set
 * of storage, audio, phone-state, camera and location permissions and requests the missing ones
 * together. checkOnePermission and checkOnePermissionWithCode instead map one of the int constants
 * to a single manifest permission and pass it to check. Grant status is always read from the
 * application instance, and requests are always issued through the given Activity. The user's
 * answer therefore arrives later, in that Activity's permission-result callback, under the request
 * code used.
 */
package com.alletro.commons.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.IntDef;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alletro.commons.AppApplication;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请工具类
 */
public class PermissionUtil {

    /**
     * 请求码
     */
    public static final int PERMISSION_REQUEST_CODE = 2021;
    /**
     * 录音权限请求码
     */
    public static final int PERMISSION_AUDIO_RECORD = 1;
    /**
     * 外部存储，写权限请求码
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 2;

    /**
     * 外部存储权限，读的权限请求码
     */
    public static final int PERMISSION_READ_EXTERNAL_STORAGE = 3;

    /**
     * 读取电话状态（获取手机信息）请求码
     */
    public static final int PERMISSION_READ_PHONE_STATE = 4;

    /**
     * 读取相机权限
     */
    public static final int PERMISSION_CAMERA = 5;

    /**
     * Source-retained and limited to parameters, so it only lets lint flag other int values where
     * a parameter carries it and has no effect at run time. The five constants it lists are used
     * as selectors for checkOnePermission, not as request codes passed to the system.
     */
    @IntDef({
            PERMISSION_AUDIO_RECORD
            , PERMISSION_WRITE_EXTERNAL_STORAGE
            , PERMISSION_READ_EXTERNAL_STORAGE
            , PERMISSION_READ_PHONE_STATE
            , PERMISSION_CAMERA
    })
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    @interface Permission {
    }

    /**
     * 返回值说明：
     * @true 所需权限均已拥有
     * @false 有权限缺失，已发起申请
     */
    public static boolean checkPermission(Activity activity) {
        // Below API 23, no check or request is made and the method returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            // Collects only the missing permissions, in the order they are tested below, so
            // permissions already granted are not asked for again.
            List<String> permissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //写的权限
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //读
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //录音
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //读取电话状态，获取手机信息
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //相机权限
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //基础位置信息
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //精确位置信息
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Background location is tested only from API 29 up; on lower levels it is never added
            // to the request.
            if (Build.VERSION.SDK_INT >= 29) {
                if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //后台位置信息
                    permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }

            // Any missing entry triggers one combined request under PERMISSION_REQUEST_CODE. For
            // example, with only camera and fine location missing, the array is [CAMERA,
            // ACCESS_FINE_LOCATION]. False means the dialog was started, not that the user
            // refused.
            if (permissionList.size() > 0) {
                String[] permissions = permissionList.toArray(new String[]{});
                ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        //拥有权限
        return true;
    }

    /**
     * 检测单个权限，没有权限则申请
     * @return true 已经拥有权限
     * @false 没有权限，已发起申请
     */
    public static boolean checkOnePermission(Activity activity, int permission) {
        // Maps the selector constant to its manifest permission and always uses
        // PERMISSION_REQUEST_CODE, the same code checkPermission uses, so results from both arrive
        // under 2021.
        switch (permission) {
            case PERMISSION_AUDIO_RECORD:
                return check(activity, Manifest.permission.RECORD_AUDIO, PERMISSION_REQUEST_CODE);
            case PERMISSION_WRITE_EXTERNAL_STORAGE:
                return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
            case PERMISSION_READ_EXTERNAL_STORAGE:
                return check(activity, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
            case PERMISSION_READ_PHONE_STATE:
                return check(activity, Manifest.permission.READ_PHONE_STATE, PERMISSION_REQUEST_CODE);
            case PERMISSION_CAMERA:
                return check(activity, Manifest.permission.CAMERA, PERMISSION_REQUEST_CODE);
        }
        // A value outside the five constants, such as 0 or 6, returns false without requesting
        // anything, and the caller cannot tell this apart from a started request.
        return false;
    }

    /**
     * 检测单个权限，没有权限则申请
     * @return true 已经拥有权限
     * @false 没有权限，已发起申请
     */
    public static boolean checkOnePermissionWithCode(Activity activity, int permission, int requestCode) {
        // Same mapping as checkOnePermission, but the caller's requestCode is passed through so
        // the result callback can tell which request it answers.
        switch (permission) {
            case PERMISSION_AUDIO_RECORD:
                return check(activity, Manifest.permission.RECORD_AUDIO, requestCode);
            case PERMISSION_WRITE_EXTERNAL_STORAGE:
                return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
            case PERMISSION_READ_EXTERNAL_STORAGE:
                return check(activity, Manifest.permission.READ_EXTERNAL_STORAGE, requestCode);
            case PERMISSION_READ_PHONE_STATE:
                return check(activity, Manifest.permission.READ_PHONE_STATE, requestCode);
            case PERMISSION_CAMERA:
                return check(activity, Manifest.permission.CAMERA, requestCode);
        }
        return false;
    }

    /**
     * Shared single-permission path; unlike checkPermission, it has no API-level guard.
     */
    private static boolean check(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(AppApplication.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
            // Requests just this one permission, and the method returns false at once without
            // waiting for the user.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

}
