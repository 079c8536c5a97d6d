package com.alletro.commons.ninegridpic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading for the nine-grid pictures and small icons. Loads for an Activity that is
 * finishing or destroyed are skipped (Glide refuses them).
 */
public class GlideImageUtils {

    private GlideImageUtils() {
    }

    /**
     * Loads url into imageView keeping the whole picture in view (icons).
     */
    public static void display(Context context, String url, ImageView imageView) {
        display(context, url, imageView, false);
    }

    /**
     * @param centerCrop true: the picture fills the view and its overflow is cut off (grid
     *                   thumbnails); false: the whole picture is fitted into the view
     */
    public static void display(Context context, String url, ImageView imageView, boolean centerCrop) {
        if (!canLoad(context, imageView)) {
            return;
        }
        load(Glide.with(context).load(url), imageView, centerCrop);
    }

    /**
     * As display(Context, String, ImageView, boolean) for a drawable resource.
     */
    public static void display(Context context, Integer resourceId, ImageView imageView, boolean centerCrop) {
        if (!canLoad(context, imageView)) {
            return;
        }
        load(Glide.with(context).load(resourceId), imageView, centerCrop);
    }

    private static void load(RequestBuilder<Drawable> request, ImageView imageView, boolean centerCrop) {
        RequestOptions options = centerCrop ? RequestOptions.centerCropTransform() : RequestOptions.fitCenterTransform();
        request.apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
