// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: up to three linked
 * wheels. The second shows options2Items.get(first choice), the third
 * options3Items.get(first).get(second); turning a wheel resets the ones after it to their first
 * item. 确定 reports the three indices (0 for a wheel that is not shown).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * options2Items and options3Items may be null for fewer wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        option1 = 0;
        option2 = 0;
        option3 = 0;
        refreshWheels();
    }

    @Override
    protected void buildWheels() {
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = 0;
            option3 = 0;
            refreshWheels();
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option2 = newVal;
            option3 = 0;
            refreshWheels();
        });
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> option3 = newVal);
        wheelsRow.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheelsRow.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheelsRow.addView(wheel3, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        refreshWheels();
    }

    @Override
    protected void onShowing() {
        refreshWheels();
    }

    private void refreshWheels() {
        if (wheel1 == null) {
            return;
        }
        List<T> list1 = options1Items;
        option1 = fill(wheel1, list1, option1);

        List<T> list2 = null;
        if (options2Items != null && list1 != null && option1 < options2Items.size()) {
            list2 = options2Items.get(option1);
        }
        option2 = options2Items == null ? 0 : fill(wheel2, list2, option2);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);

        List<T> list3 = null;
        if (options3Items != null && list1 != null && option1 < options3Items.size()) {
            List<List<T>> level3 = options3Items.get(option1);
            if (level3 != null && option2 < level3.size()) {
                list3 = level3.get(option2);
            }
        }
        option3 = options3Items == null ? 0 : fill(wheel3, list3, option3);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows items on the wheel and returns the kept selection (clamped; 0 for an empty list).
     */
    private int fill(NumberPicker wheel, List<T> items, int selected) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                T item = items.get(i);
                if (item instanceof IPickerViewData) {
                    texts[i] = ((IPickerViewData) item).getPickerViewText();
                } else {
                    texts[i] = String.valueOf(item);
                }
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int value = items == null || items.isEmpty() ? 0 : Math.min(Math.max(selected, 0), texts.length - 1);
        wheel.setValue(value);
        return value;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, clickView);
        }
    }
}
