/*
 * Lays out up to three circular avatars as equal squares in one row, each placed a fixed step
 * after the previous one so that they overlap. initDatas rebuilds the children and starts the
 * image loads through Glide. onMeasure picks one square size from the height spec and derives the
 * width from the child count, and onLayout places the children with the same step. Children are
 * drawn in the order they were added, so each avatar covers part of the one before it.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * A row of overlapping round avatars ("who has joined"). initDatas shows the first MAX_COUNT
 * avatar URLs, each one overlapping the previous by a third of its size; clear empties the row.
 */
public class DiscussionAvatarView extends ViewGroup {

    private static final int MAX_COUNT = 3;
    private static final float OVERLAP = 1f / 3f;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the avatars with the given URLs (at most MAX_COUNT are shown).
     */
    public void initDatas(ArrayList<String> urls) {
        // Clearing first makes a repeated call replace the row rather than add to it; a null list
        // leaves the row empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        int count = Math.min(MAX_COUNT, urls.size());
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(urls.get(i))
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        }
    }

    /**
     * Removes every avatar.
     */
    public void clear() {
        removeAllViews();
    }

    private int avatarSize(int heightMeasureSpec) {
        int defaultSize = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
        // UNSPECIFIED takes 24dp, EXACTLY takes the whole height inside the padding, and AT_MOST
        // takes the smaller of the two; the result is never negative. Example at density 2:
        // AT_MOST 40 px with 4 px padding above and below gives min(48, 32) = 32.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return defaultSize;
        }
        int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return Math.max(0, available);
        }
        return Math.max(0, Math.min(defaultSize, available));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = avatarSize(heightMeasureSpec);
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Example: a size of 72 px gives an overlap of 24 and a step of 48, so three avatars need
        // 72 + 2 × 48 = 168 px of content width.
        int step = size - (int) (size * OVERLAP);
        int contentWidth = count == 0 ? 0 : size + (count - 1) * step;
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            child.layout(left, top, left + size, top + size);
            // Uses the same step as onMeasure, so the last avatar ends exactly at the measured
            // content width.
            left += size - (int) (size * OVERLAP);
        }
    }
}
