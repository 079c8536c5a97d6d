/*
 * An AppCompatTextView whose only change is a focus override; its constructors pass straight to
 * the superclass.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯效果 首先让textview一直获取焦点，再在布局文件中设置可以在单行滚动
 */

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet arr) {
        super(context, arr);
    }

    public MarqueeTextView(Context context, AttributeSet arr, int def) {
        super(context, arr, def);
    }

    /**
     * Answers true whichever view really holds focus, so every instance keeps scrolling, even
     * several at once.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
