package com.alletro.commons.indicators;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title whose colour blends between the normal and selected colours while the pages
 * scroll, which shrinks to minScale as its page scrolls out (and grows back as it scrolls in),
 * and whose text is bold while its page is selected.
 */
public class BoldPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 1f;

    public BoldPagerTitleView(Context context) {
        super(context);
    }

    /**
     * @param paddingDp the padding at each side of the title, in dp (instead of the default 10)
     */
    public BoldPagerTitleView(Context context, int paddingDp) {
        super(context);
        int padding = UIUtil.dip2px(context, paddingDp);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * @param minScale the size of a title whose page is not selected, relative to a selected one
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setScale(mMinScale + (1f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScale(1f - (1f - mMinScale) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextColor(mSelectedColor);
        setScale(1f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        setScale(mMinScale);
        setTypeface(Typeface.DEFAULT);
    }
}
