/*
 * Pads a four-column grid. Every item gets a bottom gap, and all but each fourth item also get a
 * right gap, so the last column sits flush.
 */
package com.alletro.commons.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.utils.DpUtil;

/**
 * @Description: 对应布局 4列
 */
public class GridDividerItemFourDecoration extends RecyclerView.ItemDecoration {
    private float pace = 0.0f;

    public GridDividerItemFourDecoration() {
        // 默认边距
        pace = DpUtil.dp2px(5);
    }
    public float getPace() {
        return pace;
    }

    /**
     * @param pace 边距
     */
    public void setPace(float pace) {
        // Takes dp and stores pixels, and getPace returns those pixels. Passing getPace's result
        // back in converts it twice.
        this.pace = DpUtil.dp2px(pace);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        //最后面的数字表示显示几列
        int checkColumn = params.getViewLayoutPosition() % 4;
        if (checkColumn == 0) {
            outRect.set(0, 0, (int) pace, (int) pace);
        } else if (checkColumn == 1) {
            outRect.set(0, 0, (int) pace, (int) pace);
        } else if (checkColumn == 2) {
            outRect.set(0, 0, (int) pace, (int) pace);
        }else {
            outRect.set(0, 0, 0, (int) pace);
        }
    }
}
