package com.alletro.commons.citypacker;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for a staggered grid: 10dp between columns (each side of a gap takes half) and 10dp
 * above every item, so the cards of a two-column waterfall list do not touch.
 */
public class StaggeredGridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 10;

    public StaggeredGridDividerItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int space = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            outRect.set(0, space, 0, 0);
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        if (params.isFullSpan() || spanCount <= 1) {
            outRect.set(0, space, 0, 0);
            return;
        }
        // The span is not known before the first layout pass (-1): treat it as the first column.
        int column = Math.max(0, params.getSpanIndex());
        // Same split as GridItemDecoration: outer edges get nothing, each inner gap is "space".
        int left = space * column / spanCount;
        int right = space - (column + 1) * space / spanCount;
        outRect.set(left, space, right, 0);
    }
}
