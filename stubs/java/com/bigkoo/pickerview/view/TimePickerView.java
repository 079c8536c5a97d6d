// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: one wheel per field
 * chosen by setType (year, month, day, hours, minutes, seconds), starting at the set date (or now)
 * and kept inside the range (1900..2100 when none is set). Fields without a wheel keep the start
 * date's values. 确定 reports the chosen Date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] wheelMin = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar start = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = start.get(FIELDS[i]);
        }
        normalize();
    }

    private boolean shown(int index) {
        boolean[] type = mPickerOptions.type;
        return type != null && index < type.length && type[index];
    }

    private int[] range(int index) {
        Calendar startDate = mPickerOptions.startDate;
        Calendar endDate = mPickerOptions.endDate;
        int min;
        int max;
        switch (index) {
            case 0:
                return new int[]{startDate != null ? startDate.get(Calendar.YEAR) : 1900,
                        endDate != null ? endDate.get(Calendar.YEAR) : 2100};
            case 1:
                min = 0;
                max = 11;
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                min = 1;
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        if (startDate != null && sameHigherFields(startDate, index)) {
            min = Math.max(min, startDate.get(FIELDS[index]));
        }
        if (endDate != null && sameHigherFields(endDate, index)) {
            max = Math.min(max, endDate.get(FIELDS[index]));
        }
        return new int[]{min, Math.max(min, max)};
    }

    private boolean sameHigherFields(Calendar edge, int index) {
        for (int k = 0; k < index; k++) {
            if (values[k] != edge.get(FIELDS[k])) {
                return false;
            }
        }
        return true;
    }

    private void normalize() {
        for (int i = 0; i < 6; i++) {
            int[] r = range(i);
            values[i] = Math.min(Math.max(values[i], r[0]), r[1]);
        }
    }

    @Override
    protected void buildWheels() {
        String[] labels = mPickerOptions.labels;
        for (int i = 0; i < 6; i++) {
            if (!shown(i)) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = newWheel();
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[index] = wheelMin[index] + newVal;
                normalize();
                refreshWheels();
            });
            wheels[i] = wheel;
            wheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            if (mPickerOptions.isCenterLabel && labels != null && i < labels.length && labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                label.setTextColor(mPickerOptions.textColorCenter);
                label.setTextSize(mPickerOptions.textSizeContent);
                label.setGravity(Gravity.CENTER);
                wheelsRow.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        refreshWheels();
    }

    @Override
    protected void onShowing() {
        refreshWheels();
    }

    private void refreshWheels() {
        String[] labels = mPickerOptions.labels;
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int[] r = range(i);
            wheelMin[i] = r[0];
            String[] texts = new String[r[1] - r[0] + 1];
            for (int v = r[0]; v <= r[1]; v++) {
                int shownValue = i == 1 ? v + 1 : v;
                String text = i >= 4 ? String.format("%02d", shownValue) : String.valueOf(shownValue);
                if (!mPickerOptions.isCenterLabel && labels != null && i < labels.length && labels[i] != null) {
                    text += labels[i];
                }
                texts[v - r[0]] = text;
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(values[i] - r[0]);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(result.getTime(), clickView);
    }
}
