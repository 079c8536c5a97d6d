// Stand-in for Android-PickerView's wheel module (com.contrarywind:wheelview), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel interface com.contrarywind.interfaces.IPickerViewData:
 * an item of an options picker shows getPickerViewText(); other items show toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
