/*
 * Draws the pager indicator line as a horizontal gradient rectangle. Each setter of the line's
 * geometry passes its value to the superclass and keeps a copy here. onPositionDataProvide keeps
 * the tabs' positions, and onPageScrolled uses those copies to move mRect between the current tab
 * and the next, then invalidates. onDraw only fills mRect and does not call the superclass's
 * onDraw, so nothing is drawn until a scroll has set mRect.
 */
package com.alletro.commons.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinePagerIndicator whose line is filled with a horizontal gradient, from the left colour at
 * its start to the right colour at its end. The line moves and is sized as LinePagerIndicator's
 * (mode, line width and height, y offset, round radius, interpolators).
 */
public class LineGriantPagerIndicator extends LinePagerIndicator {

    private final Paint mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Replaced on each onPositionDataProvide; while it is null or empty, onPageScrolled leaves
     * mRect as it was.
     */
    private List<PositionData> mPositionData = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int mLeftColor = 0xFF2F80ED;
    private int mRightColor = 0xFFFF4A3D;

    public LineGriantPagerIndicator(Context context) {
        super(context);
        mGradientPaint.setStyle(Paint.Style.FILL);
        // The same defaults as LinePagerIndicator.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setLeftColor(int leftColor) {
        mLeftColor = leftColor;
        invalidate();
    }

    public void setRightColor(int rightColor) {
        mRightColor = rightColor;
        invalidate();
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        mMode = mode;
    }

    @Override
    public void setYOffset(float yOffset) {
        super.setYOffset(yOffset);
        mYOffset = yOffset;
    }

    @Override
    public void setLineHeight(float lineHeight) {
        super.setLineHeight(lineHeight);
        mLineHeight = lineHeight;
    }

    @Override
    public void setLineWidth(float lineWidth) {
        super.setLineWidth(lineWidth);
        mLineWidth = lineWidth;
    }

    @Override
    public void setRoundRadius(float roundRadius) {
        super.setRoundRadius(roundRadius);
        mRoundRadius = roundRadius;
    }

    @Override
    public void setStartInterpolator(Interpolator startInterpolator) {
        super.setStartInterpolator(startInterpolator);
        // A null interpolator becomes a linear one, so onPageScrolled can always call
        // getInterpolation.
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    @Override
    public void setEndInterpolator(Interpolator endInterpolator) {
        super.setEndInterpolator(endInterpolator);
        mEndInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        mPositionData = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mPositionData == null || mPositionData.isEmpty()) {
            return;
        }
        // On the last tab, position + 1 is past the end of the list; it is handed to the helper
        // rather than used as an index directly.
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionData, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionData, position + 1);
        float currentLeft = leftOf(current);
        float currentRight = rightOf(current);
        // Each edge moves on its own interpolator. With linear ones, an offset of 0.5, a current
        // left of 0 and a next left of 100 put the left edge at 50.
        mRect.left = currentLeft + (leftOf(next) - currentLeft) * mStartInterpolator.getInterpolation(positionOffset);
        mRect.right = currentRight + (rightOf(next) - currentRight) * mEndInterpolator.getInterpolation(positionOffset);
        // The line sits at the bottom of the view, raised by mYOffset: a view height of 48, a line
        // height of 3 and an offset of 0 give a top of 45 and a bottom of 48.
        mRect.top = getHeight() - mLineHeight - mYOffset;
        mRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    /**
     * MODE_WRAP_CONTENT follows the tab's content, MODE_EXACTLY centres mLineWidth in the tab, and
     * any other mode, including the default MODE_MATCH_EDGE, spans the whole tab. In MODE_EXACTLY,
     * a tab at 100 that is 60 wide, with a line width of 10, gives a left of 125 here and a right
     * of 135 in rightOf.
     */
    private float leftOf(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        } else if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() - mLineWidth) / 2;
        }
        return data.mLeft;
    }

    private float rightOf(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return data.mContentRight;
        } else if (mMode == MODE_EXACTLY) {
            return data.mLeft + (data.width() + mLineWidth) / 2;
        }
        return data.mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing while mRect is empty, as it is before the first onPageScrolled.
        if (mRect.width() <= 0 || mRect.height() <= 0) {
            return;
        }
        // The gradient is rebuilt on each draw to span mRect's current left and right, so both
        // colours reach the ends of the line whatever its width at that moment.
        mGradientPaint.setShader(new LinearGradient(mRect.left, 0, mRect.right, 0,
                mLeftColor, mRightColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mGradientPaint);
    }
}
