/*
 * Contract for asking whether something is in front, an activity count, the activity list and the
 * current activity.
 */
package com.alletro.commons.interfaces;

import android.app.Activity;

import java.util.List;

public interface ActivityState {

    boolean isFront();

    int count();

    List<Activity> getActivityList();

    Activity current();
}
