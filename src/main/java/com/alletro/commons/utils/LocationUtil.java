/*
 * Lazily created singleton around the Tencent location manager that starts and stops periodic
 * location updates. By default, updates go to a built-in listener that stores a LocationResultInfo
 * in CommonAppConfig on each callback. A caller may instead supply its own listener, which then
 * receives the updates in place of that stored result. mLocationStarted stops a second start from
 * registering until stopLocation clears it, and mLocationListener tracks whichever listener is
 * registered so that stop removes the right one.
 */
package com.alletro.commons.utils;

import android.util.Log;

import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LocationResultInfo;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * 腾讯定位封装
 */
public class LocationUtil {

    private static final String TAG = "定位";
    private static LocationUtil sInstance;
    private TencentLocationManager mLocationManager;
    private boolean mLocationStarted;
    private boolean mNeedPostLocationEvent;
    private TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int code, String s) {
            Log.d("位置", tencentLocation == null ? "0" : String.valueOf(code));
            // Every callback overwrites the shared location. A successful fix with a location
            // builds the result with second argument 1, plus province, city and district. An error
            // code or a null location builds it with 2 and no region fields.
            if (code == TencentLocation.ERROR_OK) {
                if (tencentLocation != null) {
                    Log.d("TencentLocationListener", "Longitude:" + tencentLocation.getLongitude() + "Latitude:"
                            + tencentLocation.getLatitude() + "Province:"
                            + tencentLocation.getProvince() + "Accuracy:"
                            + tencentLocation.getAccuracy() + "Address:"
                            + tencentLocation.getAddress() + "GPSRssi:"
                            + tencentLocation.getGPSRssi() + "Provider:"
                            + tencentLocation.getProvider() + "city:"
                            + tencentLocation.getCity());
                    LocationResultInfo locationResultInfo = new LocationResultInfo(1, 1, tencentLocation);
                    locationResultInfo.setProvince(tencentLocation.getProvince());
                    locationResultInfo.setCity(tencentLocation.getCity());
                    locationResultInfo.setDistrict(tencentLocation.getDistrict());
                    CommonAppConfig.getInstance().setLocation(locationResultInfo);
                } else {
                    LocationResultInfo locationResultInfo = new LocationResultInfo(1, 2, tencentLocation);
                    CommonAppConfig.getInstance().setLocation(locationResultInfo);
                }
            } else {
                Log.d("TencentLocationListener", "" + code);
                LocationResultInfo locationResultInfo = new LocationResultInfo(1, 2, tencentLocation);
                CommonAppConfig.getInstance().setLocation(locationResultInfo);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * Keeps a handle on the built-in listener, because startLocation(listener) replaces
     * mLocationListener and the no-argument start must be able to restore it.
     */
    private final TencentLocationListener mDefaultListener = mLocationListener;

    private LocationUtil() {
        mLocationManager = TencentLocationManager.getInstance(AppApplication.getInstance());
    }

    /**
     * The null check is repeated inside the lock, so two threads that both pass the first check
     * still create only one instance. The constructor binds the manager to the application
     * context, not an Activity.
     */
    public static LocationUtil getInstance() {
        if (sInstance == null) {
            synchronized (LocationUtil.class) {
                if (sInstance == null) {
                    sInstance = new LocationUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // A call while already started is ignored, even when its interval would differ, so call
        // stopLocation before restarting. This variant polls every 30 seconds with the built-in
        // listener.
        if (!mLocationStarted) {
            if (mLocationManager != null) {
                mLocationStarted = true;
                WLog.e(TAG, "开启定位");
                TencentLocationRequest request = TencentLocationRequest.create()
                        .setRequestLevel(3)  //设置定位层级
                        .setInterval(30 * 1000);//间隔多久定位一次
                mLocationListener = mDefaultListener;
                mLocationManager.requestLocationUpdates(request, mLocationListener);
            }
        }
    }

    public void startLocation(TencentLocationListener listener) {
        if (!mLocationStarted) {
            if (mLocationManager != null) {
                mLocationStarted = true;
                WLog.e(TAG, "开启定位");
                TencentLocationRequest request = TencentLocationRequest.create()
                        .setRequestLevel(3)  //设置定位层级
                        .setInterval(10 * 1000);//间隔多久定位一次
                // Any previously held listener is unregistered first, and then the caller's
                // listener becomes the one that stopLocation will remove. This variant polls every
                // 10 seconds.
                if (mLocationListener != null) {
                    mLocationManager.removeUpdates(mLocationListener);
                }
                this.mLocationListener = listener;
                mLocationManager.requestLocationUpdates(request, listener);
            }
        }
    }

    /**
     * 关闭定位
     */
    public void stopLocation() {
        // Removing the tracked listener and clearing the flag lets either start method run again.
        // The tracked field keeps its value, so a later startLocation() swaps back to the built-in
        // listener.
        if (mLocationStarted) {
            if (mLocationManager != null) {
                if (mLocationListener != null) {
                    mLocationManager.removeUpdates(mLocationListener);
                }
                mLocationStarted = false;
            }
        }
    }

    public void setNeedPostLocationEvent(boolean needPostLocationEvent) {
        this.mNeedPostLocationEvent = needPostLocationEvent;
    }

}
