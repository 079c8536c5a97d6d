/*
 * Lays out a grid of picture cells from an adapter's list. setAdapter copies at most nine entries,
 * works out columnCount and rowCount, puts back cached ImageViews, starts each thumbnail load and
 * then requests layout. onMeasure then derives cellSize from the width, and onLayout places the
 * children using those three values, so onLayout depends on both earlier steps. A tap sends the
 * cell's index and the current list to the adapter.
 */
package com.alletro.commons.ninegridpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine pictures in a grid: one picture as a single larger square, four as 2×2, any
 * other count in rows of three. Pictures are loaded through the app-wide ImageLoader
 * (setImageLoader, done once in AppApplication); tapping one hands its index to the adapter.
 */
public class NineGridView extends ViewGroup {

    public static final int MAX_COUNT = 9;

    /**
     * Loads pictures for the grid and the preview.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        void onDisplayImage(Context context, ImageView imageView, Integer resourceId);

        /**
         * @return a picture already held in memory for url, or null
         */
        Bitmap getCacheImage(String url);
    }

    /**
     * Static and shared by every grid and by ImagePreviewActivity; while it is null, cells are
     * still added but no picture is loaded.
     */
    private static ImageLoader mImageLoader;

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    private final int gridSpacing;
    private final int singleImageSize;
    /**
     * Cells kept and reused across setAdapter calls; the list grows only when a longer list
     * arrives, and never past MAX_COUNT entries.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ImageInfo> imageInfo = new ArrayList<>();
    private NineGridViewClickAdapter mAdapter;
    private int columnCount;
    private int rowCount;
    private int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Dip values are rounded to whole pixels: at density 3 the spacing is 12 and a single
        // picture is at most 600.
        gridSpacing = (int) (4 * density + 0.5f);
        singleImageSize = (int) (200 * density + 0.5f);
    }

    /**
     * Shows the adapter's pictures (the first nine) in place of the current ones.
     */
    public void setAdapter(NineGridViewClickAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> list = adapter == null ? null : adapter.getImageInfo();
        imageInfo = new ArrayList<>();
        if (list != null) {
            // A list of 12 keeps its first 9; a null adapter or a null list leaves the grid empty.
            imageInfo.addAll(list.subList(0, Math.min(MAX_COUNT, list.size())));
        }
        int count = imageInfo.size();
        if (count == 4) {
            columnCount = 2;
        } else {
            // Four pictures take two columns; any other count takes up to three, so 2 gives 2
            // columns and 5 gives 3.
            columnCount = Math.min(3, count);
        }
        // Rows come from ceiling division: 5 pictures in 3 columns give (5 + 2) / 3 = 2. The
        // zero-column case skips the division.
        rowCount = columnCount == 0 ? 0 : (count + columnCount - 1) / columnCount;

        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = getImageView(i);
            addView(imageView, generateDefaultLayoutParams());
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFF5F5F5);
            imageViews.add(imageView);
        }
        // The listener is set anew each time because it captures this cell's position. The list it
        // passes is whatever the grid holds at the moment of the tap.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, position, imageInfo);
                }
            }
        });
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = imageInfo.size();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When no width is given, the screen width is used.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (count > 0 && available > 0) {
            if (count == 1) {
                cellSize = Math.min(singleImageSize, available);
            } else {
                // Cells are a third of the width, also for the 2×2 layout.
                cellSize = (available - gridSpacing * 2) / 3;
            }
            int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
            // With 300 pixels available and a spacing of 12, cells are (300 - 24) / 3 = 92, and
            // three rows give a height of 92 × 3 + 12 × 2 = 300 plus the vertical padding.
            height = cellSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        // An empty grid takes no height, and so does one with no room left after padding.
        setMeasuredDimension(width, count == 0 ? 0 : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (columnCount == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Splits the index into row and column. The fifth cell (i = 4) in three columns is row
            // 1, column 1, so with 92-pixel cells and a spacing of 12 its left is the left padding
            // plus 104.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (cellSize + gridSpacing);
            int top = getPaddingTop() + row * (cellSize + gridSpacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
