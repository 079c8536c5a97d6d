/*
 * Loads a URL into an ImageView as a circle through Glide, optionally with a border of the given
 * color. It skips the load when there is no context or when the Activity has already been
 * destroyed.
 */
package com.alletro.commons.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {
    //加载圆形头像，可选是否带边框
    public static void loadCircleImageView(Context context, String url, ImageView imageView, boolean border, int bordercolor) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            // Activity.isDestroyed exists only from API 17, so older versions load without the
            // check. A destroyed Activity is skipped because Glide.with rejects one.
            if (Build.VERSION.SDK_INT >= 17) {
                if (((Activity) context).isDestroyed()) {
                    return;
                } else if (border == true) {
                    loadCircleBorder(context, url, imageView, bordercolor);
                } else {
                    loadCircle(context, url, imageView);
                }
            } else if (border == true) {
                loadCircleBorder(context, url, imageView, bordercolor);
            } else {
                loadCircle(context, url, imageView);
            }

        } else if (border == true) {
            loadCircleBorder(context, url, imageView, bordercolor);
        } else {
            loadCircle(context, url, imageView);
        }
    }

    private static void loadCircle(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.RESOURCE caches the transformed image on disk, so a repeat load reuses
        // the circle-cropped result instead of transforming the source again.
        Glide.with(context).load(url).transform(new GlideCircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    private static void loadCircleBorder(Context context, String url, ImageView imageView, int bordercolor) {
        // Passes 1 and the given color to the border transform; the same RESOURCE disk caching
        // applies.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new GlideCircleTransformWithBorderUtils(context, 1, bordercolor)).into(imageView);
    }
}
