// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener: the
 * chosen index of each list (0 for a list that is not shown) and the view given to show(View).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
