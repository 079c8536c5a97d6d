package com.alletro.commons.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin page-load bar shown above a WebView: the loaded share (0–100) is filled from the start
 * edge with a gradient running from the start colour to the end colour. show() starts it at 0,
 * setWebProgress moves it, hide() takes it away once the page is done.
 */
public class WebProgress extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#FF4A3D");
    private int endColor = Color.parseColor("#FF4A3D");
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours as "#RRGGBB" or "#AARRGGBB", e.g. setColor("#00D81B60", "#D81B60") fades in from
     * transparent to the full colour at the leading edge.
     */
    public void setColor(String startColor, String endColor) {
        this.startColor = Color.parseColor(startColor);
        this.endColor = Color.parseColor(endColor);
        invalidate();
    }

    /**
     * Makes the bar visible, starting from an empty bar.
     */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Fills the bar and takes it off the screen.
     */
    public void hide() {
        progress = MAX;
        setVisibility(GONE);
    }

    /**
     * @param newProgress the WebView's load progress; values outside 0–100 are clamped. A page
     *                    still loading (below 100) brings a hidden bar back.
     */
    public void setWebProgress(int newProgress) {
        progress = Math.max(0, Math.min(MAX, newProgress));
        if (progress < MAX && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = left + (getWidth() - getPaddingLeft() - getPaddingRight()) * progress / (float) MAX;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        paint.setShader(new LinearGradient(left, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
