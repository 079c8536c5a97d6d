/*
 * getItemOffsets and onDraw share isLast, so a gap of mHeight is reserved below exactly the rows
 * that get a line. The line is painted into that gap, from 16dp past the left padding to the right
 * padding.
 */
package com.alletro.commons.citypacker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin light-gray line between the rows of a vertical list (none after the last row), inset by
 * 16dp at the start.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mInsetStart;

    public VerticalDividerItemDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Half a dp, rounded, but never under 1 px: at density 0.75 the formula gives 0, which
        // becomes 1.
        mHeight = Math.max(1, (int) (0.5f * density + 0.5f));
        mInsetStart = (int) (16 * density + 0.5f);
        mPaint.setColor(0xFFEEEEEE);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A missing adapter or a NO_POSITION view also counts as last, so such rows get neither a
        // gap nor a line.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mInsetStart;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line attached to a row while the row is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
