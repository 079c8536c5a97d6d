package com.alletro.commons.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView whose fling speed can be scaled: setFlingRadio(0.7f) makes a fling travel with 70%
 * of the finger's velocity. The default 1 leaves flings unchanged.
 */
public class SpeedScrollView extends ScrollView {

    private float flingRadio = 1f;

    public SpeedScrollView(Context context) {
        super(context);
    }

    public SpeedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param flingRadio factor applied to the fling velocity; values of 0 or less are ignored
     */
    public void setFlingRadio(float flingRadio) {
        if (flingRadio > 0) {
            this.flingRadio = flingRadio;
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling((int) (velocityY * flingRadio));
    }
}
