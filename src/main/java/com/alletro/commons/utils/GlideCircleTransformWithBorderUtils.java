/*
 * Adds a ring to GlideCircleTransform.circleCrop, converting the ring width from dp to pixels
 * once, at construction. Equality, hash and disk-cache key include width and colour, so different
 * rings are cached apart and equal settings share entries.
 */
package com.alletro.commons.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: the picture as a circle (see GlideCircleTransform) with a ring round it,
 * borderWidth dp wide in borderColor.
 */
public class GlideCircleTransformWithBorderUtils extends BitmapTransformation {

    private static final String ID = "com.alletro.commons.utils.GlideCircleTransformWithBorderUtils";

    private final int borderWidthPx;
    private final int borderColor;

    public GlideCircleTransformWithBorderUtils(Context context, int borderWidth, int borderColor) {
        // A density of 3.0 with borderWidth 2 gives a 6-pixel ring.
        this.borderWidthPx = Math.round(context.getResources().getDisplayMetrics().density * borderWidth);
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return GlideCircleTransform.circleCrop(pool, toTransform, borderWidthPx, borderColor);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransformWithBorderUtils)) {
            return false;
        }
        GlideCircleTransformWithBorderUtils other = (GlideCircleTransformWithBorderUtils) o;
        return other.borderWidthPx == borderWidthPx && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes both settings into the hash so that it agrees with equals, which compares only
        // these two fields.
        return ID.hashCode() + 31 * borderWidthPx + 961 * borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The comma keeps width and colour apart, so width 12 with colour 3 and width 1 with
        // colour 23 give different keys.
        messageDigest.update((ID + borderWidthPx + "," + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
