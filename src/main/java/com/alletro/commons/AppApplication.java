/*
 * Acts as the process-wide Application. On creation it stores itself in a static field, then sets
 * up storage, routing, messaging, the nine-grid image loader and the X5 web engine, and registers
 * one lifecycle callback object. It also keeps a static name-to-activity map so that a group of
 * screens can be finished together, and it supplies the CameraX configuration.
 */
package com.alletro.commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.interfaces.AppActivityLifeCycleCallBacks;
import com.alletro.commons.ninegridpic.GlideImageUtils;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppApplication extends Application implements CameraXConfig.Provider {

    public static AppApplication sInstance;
    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup calls so that getInstance() already returns this
        // object to any code those calls reach; before onCreate runs, getInstance() returns null.
        sInstance = this;
        MMKV.initialize(this);
        ARouter.init(this);
        HXIMHelper.getInstance().init(this);
        NineGridView.setImageLoader(new GlideImageLoader());
        registerActivityLifecycleCallbacks(activityLifeCycleCallBacks);
        initX5();
    }

    private void initX5(){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                //x5內核初始化完成的回调，b为true表示x5内核加载成功，否则表示x5内核加载失败。
                WLog.e("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                //x5内核初始化完成的回调，为保证顺利调用onViewInitFinished可能等待时间较长，若想获得首次加载结果请以此回调为准
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private final AppActivityLifeCycleCallBacks activityLifeCycleCallBacks =
            new AppActivityLifeCycleCallBacks();

    public AppActivityLifeCycleCallBacks getActivityLifeCycleCallBacks() {
        return activityLifeCycleCallBacks;
    }

    private static class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            // Both display overloads pass the same trailing true flag to GlideImageUtils, so URL
            // images and resource images are handled alike.
            GlideImageUtils.display(context, url, imageView, true);
        }

        @Override
        public void onDisplayImage(Context context, ImageView imageView, Integer resourceId) {
            GlideImageUtils.display(context, resourceId, imageView, true);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // Returning null reports that no cached bitmap is available for any URL.
            return null;
        }
    }

    /**
     * 最后即将销毁的activity
     */
    private static Map<String, Activity> destroyMap = new HashMap<>();

    /**
     * 添加到销毁队列
     *
     * @param activity 要销毁的activity
     */
    public static void addDestroyActivity(Activity activity, String activityName) {
        // Entries are keyed by name, so adding a second activity under an existing name replaces
        // the first, and only the replacement is finished later.
        destroyMap.put(activityName, activity);
    }

    /**
     * Finishes every stored activity and then clears the map; because the map is static, those
     * activities stay referenced until this runs.
     */
    public static void destroyActivity() {
        Set<String> keys = destroyMap.keySet();
        for (String key : keys) {
            destroyMap.get(key).finish();
        }
        destroyMap.clear();
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks the Application for its configuration through this provider interface, and
        // the Camera2 default config is returned.
        return Camera2Config.defaultConfig();
    }
}
