/*
 * Paints the 29 index characters in equal slots down the padded height and maps touches to a slot.
 * A DOWN or MOVE picks the slot under the finger. Only when that slot differs from the last one
 * does it update touchIndex, show the character in the drop view, call the listener and redraw
 * with that character highlighted. UP or CANCEL clears touchIndex, hides the drop view and
 * redraws. The characters are the section prefixes that CityListAdapter.scrollToSection accepts.
 */
package com.alletro.commons.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The vertical index bar of the city list: 定 (located city), 热 (hot cities), A–Z and #. Touching
 * or dragging over it reports the letter under the finger to OnWordsChangeListener (once per
 * change) and shows that letter in the drop view, which is hidden again when the finger lifts.
 */
public class IndexView extends View {

    /**
     * The first characters of the list's sections: "定位城市", "热门城市", the letters and "#".
     */
    private static final String[] WORDS = {"定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWordsChangeListener onWordsChangeListener;
    private TextView dropView;
    /**
     * -1 means no finger is down. It also guarantees that the first DOWN always counts as a
     * change.
     */
    private int touchIndex = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param dropView the view that shows the touched letter large while the finger is down; it
     *                 is hidden here until then
     */
    public void setDropView(TextView dropView) {
        this.dropView = dropView;
        if (dropView != null) {
            dropView.setVisibility(GONE);
        }
    }

    public void setOnWordsChangeListener(OnWordsChangeListener onWordsChangeListener) {
        this.onWordsChangeListener = onWordsChangeListener;
    }

    /**
     * Each character gets an equal share of the height inside the padding: 580 px with no padding
     * gives 20 px per slot.
     */
    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
        // When the parent leaves the height open, each of the 29 characters gets 1.5 times the
        // text size.
        int defaultHeight = (int) (WORDS.length * paint.getTextSize() * 1.5f);
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres each line's full font height in its slot. fm.top is negative, so subtracting it
        // moves the baseline down from the top of the line.
        float baselineOffset = (itemHeight - (fm.bottom - fm.top)) / 2f - fm.top;
        for (int i = 0; i < WORDS.length; i++) {
            boolean touched = i == touchIndex;
            paint.setColor(touched ? 0xFFFF4A3D : 0xFF666666);
            paint.setTypeface(touched ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(WORDS[i], x, getPaddingTop() + i * itemHeight + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // Before layout the height is 0, so the touch is consumed but nothing is reported.
                if (itemHeight <= 0) {
                    return true;
                }
                // Example with 20 px slots: y = 45 gives slot 2, which is "A". Touches above or
                // below the bar are clamped to the first or last character.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                if (index != touchIndex) {
                    touchIndex = index;
                    if (dropView != null) {
                        dropView.setText(WORDS[index]);
                        dropView.setVisibility(VISIBLE);
                    }
                    if (onWordsChangeListener != null) {
                        onWordsChangeListener.wordsChange(WORDS[index]);
                    }
                    invalidate();
                }
                // Returning true for DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
                // A lift counts as a click and then goes through the same reset as a cancel.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (dropView != null) {
                    dropView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
