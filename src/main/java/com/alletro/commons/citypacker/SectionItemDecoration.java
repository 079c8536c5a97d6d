/*
 * Reserves a strip above the first row of each section of the city list and paints that section's
 * title into it, then paints the current section's title over the top of the list. Section
 * boundaries come from comparing getSection() of neighbouring entries in the data list, so titles
 * line up with rows only while the adapter and this decoration see the same list. getItemOffsets
 * makes the room, onDraw fills it beneath the rows, and onDrawOver paints the pinned title above
 * them.
 */
package com.alletro.commons.citypacker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.NvyouCity;

import java.util.List;

/**
 * Draws the section titles of the city list ("定位城市", "热门城市", "A", "B", …, "#") above the first
 * entry of each section, taken from NvyouCity.getSection(), and pins the title of the section at
 * the top of the list while it scrolls, pushed up by the next section's title.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<NvyouCity> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final int mSectionHeight;
    private final int mTextStart;

    /**
     * @param data the list the adapter shows; it is read at draw time, so later additions count
     */
    public SectionItemDecoration(Context context, List<NvyouCity> data) {
        this.mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 32dp and 16dp to pixels: at density 3 the strip is 96 px high and the text
        // starts 48 px in.
        mSectionHeight = (int) (32 * density + 0.5f);
        mTextStart = (int) (16 * density + 0.5f);
        mBgPaint.setColor(0xFFF5F5F5);
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private String sectionAt(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position).getSection();
    }

    private boolean isSectionStart(int position) {
        String section = sectionAt(position);
        if (section == null) {
            return false;
        }
        // A section starts wherever its value differs from the previous entry's. An entry with a
        // null section never starts one, and position 0 starts one whenever its section is set.
        return position == 0 || !TextUtils.equals(section, sectionAt(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with NO_POSITION gets no gap.
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isSectionStart(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The title's bottom edge sits just above the child's top margin, filling the
            // mSectionHeight gap that getItemOffsets reserved.
            int bottom = child.getTop() - params.topMargin;
            drawTitle(c, left, right, bottom - mSectionHeight, bottom, sectionAt(position));
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // An out-of-range or NO_POSITION position yields null here, which skips the pinned title.
        String section = sectionAt(position);
        if (section == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // When the next section starts with the first visible row, push the pinned title up.
        if (isSectionStart(position + 1) && first.getBottom() < top + mSectionHeight) {
            // Example: with a 96 px strip, no top padding and the first row ending at 40 px, the
            // title is drawn from -56 to 40. It slides up with that row until the next section's
            // title reaches the top.
            top = first.getBottom() - mSectionHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                top, top + mSectionHeight, section);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        mTextPaint.getTextBounds(title, 0, title.length(), mTextBounds);
        // Centres the text's bounds height within the strip, measuring from the baseline.
        float baseline = top + (bottom - top) / 2f + mTextBounds.height() / 2f;
        c.drawText(title, left + mTextStart, baseline, mTextPaint);
    }
}
