package com.alletro.commons.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * A banner indicator showing the page as text, "n/total" (e.g. "2/5"), on a translucent rounded
 * badge. The page count and current page come from the banner through the indicator config.
 */
public class NumIndicator extends BaseIndicator {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private final int badgeHeight;
    private final int horizontalPadding;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        badgeHeight = (int) (20 * density + 0.5f);
        horizontalPadding = (int) (8 * density + 0.5f);
        badgePaint.setColor(0x66000000);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The text shown, or null while the banner has no pages.
     */
    String getText() {
        int count = config.getIndicatorSize();
        if (count <= 0) {
            return null;
        }
        return (config.getCurrentPosition() + 1) + "/" + count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String text = getText();
        if (text == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Sized for the widest text this page count can produce, so the badge does not jump.
        int count = config.getIndicatorSize();
        String widest = count + "/" + count;
        int width = (int) Math.ceil(mPaint.measureText(widest)) + 2 * horizontalPadding;
        setMeasuredDimension(Math.max(width, badgeHeight), badgeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText();
        if (text == null) {
            return;
        }
        float radius = getHeight() / 2f;
        badgeRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(badgeRect, radius, radius, badgePaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, mPaint);
    }
}
