/*
 * Crops a bitmap to its centre square and paints it as a circle for Glide. transform hands every
 * picture to circleCrop with no ring, and the bordered transformation reuses the same circleCrop.
 * Instances hold no settings, so equality, hash and disk-cache key all come from the fixed ID, and
 * Glide treats every instance as one cache entry.
 */
package com.alletro.commons.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the picture to its centre square and draws it as a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.alletro.commons.utils.GlideCircleTransform";

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform, 0, 0);
    }

    /**
     * Draws the centre square of source as a circle; with borderWidth > 0 a ring of that width
     * (pixels) in borderColor is drawn round it, inside the same square.
     */
    static Bitmap circleCrop(BitmapPool pool, Bitmap source, int borderWidth, int borderColor) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The centred square's offsets: a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by (-x, -y) makes the canvas origin sample source pixel (x, y),
            // so the circle shows the middle square rather than the left or top edge.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke straddles its path, so the radius is pulled in by half the width to keep
            // the whole ring inside the square. With size 200 and width 4 the radius is 98, and
            // the ring spans 96 to 100.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        // Detaches the canvas from the pooled bitmap before that bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
