/*
 * Gives grid items right and bottom gaps by adapter position. The last item of each row it counts
 * gets a bottom gap only. With fewer than two columns, outRect is left as passed in.
 */
package com.alletro.commons.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FirstItemDecoration extends RecyclerView.ItemDecoration {

    // 上下 中间间距
    private int mSpace;
    // 总列数
    private int mSpanCount;

    public FirstItemDecoration(int spanCount, float space) {
        this.mSpanCount = spanCount;
        // The cast truncates toward zero, so 7.9 becomes 7.
        this.mSpace = (int) space;
    }

    public FirstItemDecoration(int spanCount, int space) {
        this.mSpanCount = spanCount;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position yields -1, which falls into the first branch and gets
        // both gaps.
        int itemPosition = parent.getChildAdapterPosition(view);
        // 如果只有一列 不需要处理
        if (mSpanCount < 2) {
            return;
        }
        // 头部 右边距处理   mSpanCount - 1
        if (itemPosition < mSpanCount - 1) {
            // With 3 columns: positions 0, 1 and 3 get a right gap and 2 and 4 do not. After 4,
            // positions 5 and 6 get one and 7 does not, so every third position from 4 has no
            // right gap.
            outRect.set(0, 0, mSpace, mSpace);
        } else if (itemPosition == mSpanCount -1 ) {
                // 头部 右最后边距处理
                outRect.set(0, 0, 0, mSpace);

        // 身体底部间距处理
        } else if (itemPosition > mSpanCount -1 && itemPosition < mSpanCount * 2 - 2) {
            outRect.set(0, 0, mSpace, mSpace);
        } else if (itemPosition == mSpanCount * 2 - 2) {
            // 底部边距最后处理
            outRect.set(0, 0, 0, mSpace);
        }else  if ((itemPosition-(mSpanCount * 2 - 2)) % mSpanCount == 0) {
            // 底部边距处理
            outRect.set(0, 0, 0, mSpace);
        } else {
            outRect.set(0, 0, mSpace, mSpace);
        }
    }

}
