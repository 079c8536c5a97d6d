/*
 * Shows the pictures passed in the extras in a ViewPager, one page per picture. onCreate copies
 * the list, clamps the opening index, sets up the pager and the page text, and posts the enter
 * animation so it runs once the pager has been laid out. Tapping a page and pressing back both go
 * through close, which the closing flag lets run only once. close shrinks the pager back onto the
 * thumbnail's recorded place when there is one, and then finishes.
 */
package com.alletro.commons.ninegridpic.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alletro.commons.R;
import com.alletro.commons.ninegridpic.GlideImageUtils;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen, swipeable preview of a list of pictures on black, with "n/total" at the top.
 * Extras: IMAGE_INFO (a Serializable List of ImageInfo) and CURRENT_ITEM (the page to open on).
 * When the pictures carry their thumbnail's size and position, the opening picture grows out of
 * its thumbnail and shrinks back into it on close. Tapping a picture or going back closes it.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Extra keys; NineGridViewClickAdapter writes the same keys.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    private static final long ANIMATION_DURATION = 200;

    /**
     * Filled only in onCreate; entries in the extra that are not ImageInfo are skipped.
     */
    private final List<ImageInfo> imageInfo = new ArrayList<>();
    private int currentItem;
    private View rootView;
    private ViewPager viewPager;
    private TextView tvPager;
    /**
     * Set by the first close, so a second tap or back press during the shrink neither restarts the
     * animation nor finishes a second time.
     */
    private boolean closing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_image_preview);
        rootView = findViewById(R.id.root_view);
        viewPager = findViewById(R.id.view_pager);
        tvPager = findViewById(R.id.tv_pager);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable list = extras.getSerializable(IMAGE_INFO);
            // A missing extra, or one that is not a List, leaves the list empty, and the screen
            // then finishes.
            if (list instanceof List) {
                for (Object o : (List<?>) list) {
                    if (o instanceof ImageInfo) {
                        imageInfo.add((ImageInfo) o);
                    }
                }
            }
            currentItem = extras.getInt(CURRENT_ITEM, 0);
        }
        // Returns before the pager is set up, since every later step reads
        // imageInfo.get(currentItem).
        if (imageInfo.isEmpty()) {
            finish();
            return;
        }
        // Keeps the opening page in range: 7 with three pictures becomes 2, and -1 becomes 0.
        currentItem = Math.max(0, Math.min(currentItem, imageInfo.size() - 1));

        viewPager.setAdapter(new PreviewAdapter());
        viewPager.setCurrentItem(currentItem);
        // The listener is added after setCurrentItem, so the opening page's text comes from the
        // direct call below.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                updatePagerText();
            }
        });
        updatePagerText();

        // Posted so it runs after layout. Before layout the pager's size is zero, which would make
        // hasThumbnailPlace skip the animation.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                startEnterAnimation();
            }
        });
    }

    private void updatePagerText() {
        // Pages are counted from 1: the second of five pictures passes 2 and 5 to the string.
        tvPager.setText(getString(R.string.ngv_preview_pager, currentItem + 1, imageInfo.size()));
    }

    /**
     * @return the picture URL to show large: the full-size one, else the thumbnail
     */
    static String previewUrl(ImageInfo info) {
        return TextUtils.isEmpty(info.getBigImageUrl()) ? info.getThumbnailUrl() : info.getBigImageUrl();
    }

    /**
     * All four sizes must be positive, which also keeps the scale divisions from dividing by zero.
     */
    private boolean hasThumbnailPlace(ImageInfo info) {
        return info.imageViewWidth > 0 && info.imageViewHeight > 0
                && viewPager.getWidth() > 0 && viewPager.getHeight() > 0;
    }

    /**
     * Puts the pager over the thumbnail of the current picture (scale and offset).
     */
    private void placeOnThumbnail(ImageInfo info) {
        // The pivot is the top-left corner, so the translation sets where that corner lands. A
        // 300-pixel-wide thumbnail on a 1080-pixel pager gives a scale of about 0.28, with the
        // pager moved to the thumbnail's x and y.
        viewPager.setPivotX(0);
        viewPager.setPivotY(0);
        viewPager.setScaleX(info.imageViewWidth / (float) viewPager.getWidth());
        viewPager.setScaleY(info.imageViewHeight / (float) viewPager.getHeight());
        viewPager.setTranslationX(info.imageViewX);
        viewPager.setTranslationY(info.imageViewY);
    }

    private void startEnterAnimation() {
        ImageInfo info = imageInfo.get(currentItem);
        if (!hasThumbnailPlace(info)) {
            return;
        }
        placeOnThumbnail(info);
        // Transparent while the picture grows so the screen underneath shows around it; black is
        // set only once the pager fills the screen.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        viewPager.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        rootView.setBackgroundColor(Color.BLACK);
                    }
                })
                .start();
    }

    /**
     * Shrinks the current picture back into its thumbnail (when its place is known), then
     * closes without a window animation.
     */
    private void close() {
        if (closing) {
            return;
        }
        closing = true;
        ImageInfo info = imageInfo.get(currentItem);
        if (!hasThumbnailPlace(info)) {
            finishWithoutAnimation();
            return;
        }
        // The background and the page text are dropped before shrinking, so only the picture moves
        // back into place.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        tvPager.setVisibility(View.GONE);
        // Uses the same pivot and end values as placeOnThumbnail, now reached by animation.
        viewPager.setPivotX(0);
        viewPager.setPivotY(0);
        viewPager.animate()
                .scaleX(info.imageViewWidth / (float) viewPager.getWidth())
                .scaleY(info.imageViewHeight / (float) viewPager.getHeight())
                .translationX(info.imageViewX)
                .translationY(info.imageViewY)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Finishing waits until the shrink has ended.
                        finishWithoutAnimation();
                    }
                })
                .start();
    }

    private void finishWithoutAnimation() {
        finish();
        // No window animation after finish, because the shrink has already shown the close.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; close finishes the screen itself.
        close();
    }

    /**
     * Builds a fresh ImageView for each page and removes it in destroyItem. Each page's object is
     * its own view, which is why the check is by identity.
     */
    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            ImageInfo info = imageInfo.get(position);
            NineGridView.ImageLoader loader = NineGridView.getImageLoader();
            if (loader != null) {
                // The thumbnail, when already in memory, shows until the large picture arrives.
                Bitmap cached = loader.getCacheImage(info.getThumbnailUrl());
                if (cached != null) {
                    imageView.setImageBitmap(cached);
                }
            }
            // Fitted, not cropped like the grid cells: the whole picture is shown.
            GlideImageUtils.display(ImagePreviewActivity.this, previewUrl(info), imageView, false);
            // The view is added to the container before it is returned, as instantiateItem
            // requires.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
