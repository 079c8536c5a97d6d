/*
 * Spaces grid cells in a RecyclerView evenly: positions below headCount get no offset, and each
 * later item's left and right gaps are split by column so that all columns stay equal width.
 */
package com.alletro.commons.citypacker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpace;
    private int headCount;

    public GridItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
        this.headCount = 0;
    }

    public GridItemDecoration(int spanCount, int space, int headCount) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
        this.headCount = headCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (position < headCount) {
            return;
        }
        int column = (position - headCount) % mSpanCount; // item column

        // Example with spanCount 3 and space 30: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, and column 2 gets 20 and 0.
        outRect.left = mSpace * column / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;

        if (position - headCount >= mSpanCount) { // item top
            outRect.top = mSpace; // item顶部设置
        }

    }
}
