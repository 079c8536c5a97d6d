/*
 * Draws a round check box on a canvas and animates between its two looks. A single fraction from 0
 * to 1 drives the drawing, and a ValueAnimator moves it toward the target state. Taps go through
 * performClick and toggle into setChecked, the one place where the state, the fraction and the
 * listener call are updated together.
 */
package com.alletro.main.customs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box: a grey ring when unchecked, a filled red circle with a white tick when checked.
 * A tap toggles it while it is clickable and enabled; every change of state, by tap or by
 * setChecked, is reported to the OnCheckedChangeListener.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int COLOR_CHECKED = Color.parseColor("#EE5E5E");
    private static final int COLOR_UNCHECKED = Color.parseColor("#DFDFDF");
    private static final int COLOR_DISABLED = Color.parseColor("#F0F0F0");
    /**
     * Default side length in dp; onMeasure converts it to pixels and uses it as the wanted size.
     */
    private static final int DEFAULT_SIZE_DP = 20;
    private static final long ANIM_DURATION = 200;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();

    /**
     * Changes here at once on a state change, even while mFraction is still animating toward it.
     */
    private boolean mChecked;
    /**
     * 0 shows the unchecked look and 1 the checked look; values between are drawn while animating.
     */
    private float mFraction;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);
        mTickPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    /**
     * Told whenever the checked state changes.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Sets the state without animation.
     */
    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /**
     * Sets the state, drawing the change over a short animation when animate is true.
     */
    public void setChecked(boolean checked, boolean animate) {
        // Stopping a running animation leaves mFraction where it was, so a quick second tap
        // animates back from that mid value rather than jumping to an end.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        // Setting the current state again draws it at its end value but does not call the
        // listener.
        boolean changed = mChecked != checked;
        mChecked = checked;
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            mAnimator = ValueAnimator.ofFloat(mFraction, target);
            mAnimator.setDuration(ANIM_DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mFraction = target;
            invalidate();
        }
        // The listener runs at the start of an animated change, before the animation has drawn
        // anything.
        if (changed && mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked, true);
    }

    @Override
    public boolean performClick() {
        toggle();
        // Toggles first, so click listeners that super calls already see the new state.
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws because onDraw picks the ring and fill colours from isEnabled.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rounds dp to pixels; at density 2.0 this gives 20 * 2.0 + 0.5 = 40.5, truncated to 40
        // px, which resolveSize then fits to each measure spec.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Uses the smaller side, so the circle stays round inside a non-square view.
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        // A fixed share of the radius, at least 1 px: a radius of 10 gives a ring 1.25 px wide.
        float stroke = Math.max(1f, radius / 8f);

        // unchecked ring, fading out while the box fills
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(isEnabled() ? COLOR_UNCHECKED : COLOR_DISABLED);
        // The circle is inset by half the stroke so the ring stays inside the content area.
        canvas.drawCircle(cx, cy, radius - stroke / 2f, mRingPaint);

        if (mFraction > 0f) {
            // A disabled checked box is filled with the unchecked colour instead of the checked
            // one.
            mFillPaint.setColor(isEnabled() ? COLOR_CHECKED : COLOR_UNCHECKED);
            mFillPaint.setAlpha((int) (255 * mFraction));
            // The fill grows with the fraction: at radius 10 and fraction 0.5 it is 10 * (0.6 +
            // 0.2) = 8, and at fraction 1 it covers the whole ring.
            canvas.drawCircle(cx, cy, radius * (0.6f + 0.4f * mFraction), mFillPaint);

            mTickPaint.setStrokeWidth(stroke * 1.4f);
            mTickPaint.setAlpha((int) (255 * mFraction));
            mTickPath.reset();
            // The three tick points are fractions of the radius, so the tick scales with the view
            // size.
            mTickPath.moveTo(cx - radius * 0.45f, cy + radius * 0.02f);
            mTickPath.lineTo(cx - radius * 0.12f, cy + radius * 0.33f);
            mTickPath.lineTo(cx + radius * 0.45f, cy - radius * 0.28f);
            canvas.drawPath(mTickPath, mTickPaint);
        }
    }
}
