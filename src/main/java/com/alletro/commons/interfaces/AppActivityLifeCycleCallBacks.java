package com.alletro.commons.interfaces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered by AppApplication: keeps the open activities in the order they were created and
 * counts the started ones, so the app can tell whether it is in front and which activity is on
 * top, and close the others (BaseActivity.finishOtherActivities).
 */
public class AppActivityLifeCycleCallBacks implements Application.ActivityLifecycleCallbacks, ActivityState {

    private final List<Activity> activityList = new ArrayList<>();
    private int startedCount;
    private Activity resumed;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityList.remove(activity);
        if (resumed == activity) {
            resumed = null;
        }
    }

    /**
     * True while at least one activity of the app is started (visible).
     */
    @Override
    public boolean isFront() {
        return startedCount > 0;
    }

    /**
     * The number of activities created and not yet destroyed.
     */
    @Override
    public int count() {
        return activityList.size();
    }

    /**
     * A copy of the open activities, oldest first.
     */
    @Override
    public List<Activity> getActivityList() {
        return new ArrayList<>(activityList);
    }

    /**
     * The resumed activity, or else the newest open one; null when none is open.
     */
    @Override
    public Activity current() {
        if (resumed != null) {
            return resumed;
        }
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }
}
