// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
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
