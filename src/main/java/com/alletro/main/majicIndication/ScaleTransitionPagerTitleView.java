/*
 * Scales a pager tab title between a minimum scale and full size as the page scrolls, on top of
 * the colour change the parent class applies.
 */
package com.alletro.main.majicIndication;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;
    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Enter grows linearly from mMinScale to 1.0, e.g. with 0.75 an enterPercent of 0.5 gives
        // 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Leave mirrors enter: leavePercent 0 keeps 1.0 and 1 shrinks back to mMinScale.
        setScaleX(1.0f - (1.0f - mMinScale) * leavePercent);
        setScaleY(1.0f - (1.0f - mMinScale) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * The new value only shows on the next onEnter or onLeave call.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
