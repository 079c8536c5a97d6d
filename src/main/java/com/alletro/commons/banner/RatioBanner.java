package com.alletro.commons.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

/**
 * A Banner whose height follows its width: height = width × ratio (app:view_ratio, default 0.5,
 * i.e. 2:1). A ratio given in the layout always applies; without one, a height the parent
 * already fixes (a dp value, or constraints) is kept and only an open height (wrap_content) is
 * worked out from the width.
 */
public class RatioBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    private static final float DEFAULT_RATIO = 0.5f;

    private final float ratio;
    private final boolean ratioSet;

    public RatioBanner(Context context) {
        this(context, null);
    }

    public RatioBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioBanner);
        ratioSet = a.hasValue(R.styleable.RatioBanner_view_ratio);
        float value = a.getFloat(R.styleable.RatioBanner_view_ratio, DEFAULT_RATIO);
        a.recycle();
        ratio = value > 0 ? value : DEFAULT_RATIO;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean heightFixed = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        if (width > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && (ratioSet || !heightFixed)) {
            int height = Math.round(width * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
