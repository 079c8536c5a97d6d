/*
 * Draws a rounded track across the padded area. When progress is above zero, it also draws a
 * second rounded bar from the left edge to that share of the width. setProgress clamps and stores
 * the value and requests a redraw, and onDraw reads it on the next frame.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat, rounded horizontal progress bar: a light track with the filled share (0–100) drawn
 * over it from the start. Used for "已抢 n%" and activity sign-up quotas.
 */
public class HorizontalProgressBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0xFFFFE3E1);
        progressPaint.setColor(0xFFFF4A3D);
    }

    /**
     * @param progress percentage; values outside 0–100 are clamped
     */
    public void setProgress(int progress) {
        // Redraws only when the value actually changes; progress starts at 0.
        int clamped = Math.max(0, Math.min(MAX, progress));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
        // The width is taken from the spec size in every mode; only the height falls back to 6dp.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // Example: a bar 200 px wide starting at 0 with progress 37 gives end = 74.
            float end = left + (right - left) * progress / MAX;
            // A very small share is still drawn as a full round cap.
            rect.set(left, top, Math.max(end, left + 2 * radius), bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
