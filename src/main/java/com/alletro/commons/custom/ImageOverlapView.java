/*
 * A ViewGroup subclass whose constructors all end in init. The three shorter ones chain to the
 * three-argument one, and the four-argument one calls super directly.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ImageOverlapView extends ViewGroup {
    public ImageOverlapView(Context context) {
        this(context, null);
    }

    public ImageOverlapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageOverlapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ImageOverlapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    private void init() {

    }

    /**
     * ViewGroup declares onLayout abstract, so this override is required even with an empty body.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

}
