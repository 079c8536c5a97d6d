package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel interface com.contrarywind.interfaces.IPickerViewData:
 * an item of an options picker shows getPickerViewText(); other items show toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
