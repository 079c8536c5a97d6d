package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener: the chosen
 * date and the view given to show(View).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
