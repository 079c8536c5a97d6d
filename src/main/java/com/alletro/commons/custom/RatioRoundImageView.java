package com.alletro.commons.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.alletro.commons.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A rounded-corner image (corner radius, border and oval through RoundedImageView and its riv_*
 * attributes) whose height follows its width: height = width × ratio. The ratio comes from
 * app:view_ratio or setRatio; 0 keeps the ordinary measuring.
 */
public class RatioRoundImageView extends RoundedImageView {

    private float ratio;

    public RatioRoundImageView(Context context) {
        this(context, null);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRoundImageView);
        ratio = a.getFloat(R.styleable.RatioRoundImageView_view_ratio, 0f);
        a.recycle();
    }

    /**
     * @param ratio height divided by width; 0 or less turns the ratio off
     */
    public void setRatio(float ratio) {
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // NaN and infinite ratios (a caller dividing by a zero width) are treated as "no ratio".
        if (ratio <= 0 || Float.isNaN(ratio) || Float.isInfinite(ratio)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = Math.round(width * ratio);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
