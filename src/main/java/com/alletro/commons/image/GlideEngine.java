/*
 * Implements PictureSelector's ImageEngine so the picker's previews, album covers, grid thumbnails
 * and GIFs are loaded through Glide. One instance is made on first use by createGlideEngine and
 * shared after that. Most methods pass the URL straight to Glide with a size and crop. The
 * long-picture preview instead loads a Bitmap into a custom target; when it arrives, showBitmap
 * uses MediaUtils.isLongImg on the bitmap's size to pick which of the two views shows it. The
 * overload without a callback reuses that path with null.
 */
package com.alletro.commons.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide: previews (long pictures go to the
 * subsampling view), album covers, grid thumbnails and GIFs.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first call and returned to every later caller.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The lock is taken only while no instance exists; the inner check stops a second thread
        // that waited on the lock from creating another.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * A picture in the preview.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A picture in the preview that may be a long one: long pictures are shown in the subsampling
     * view (and the ImageView hidden), others in the ImageView; the callback hears when loading
     * starts and ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed so the width and height are available for the long-picture test; a
        // later load into the same ImageView replaces this request.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                // The callback is optional, so each use checks for null.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    // The loading indicator is hidden before the picture is shown.
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the indicator is hidden; neither view is changed.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * As above, without a loading callback.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // A null callback is handled by the null checks in the target.
        loadImage(context, url, imageView, longImageView, null);
    }

    /**
     * An album's cover in the folder list.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded at 180 by 180 and centre-cropped to fill the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decoded as an animated GIF so it plays in the ImageView.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * A thumbnail in the picking grid.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells get a 200 by 200 decode, centre-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a long view the picture is never treated as long, so the dereferences below
        // happen only when longImageView is non-null.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (longImageView != null) {
            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        }
        // Exactly one of the two views stays visible.
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        if (isLong) {
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            // The minimum scale covers the view, so a long picture fills its width.
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            // The initial state centres the view at the picture's top-left point, so the picture
            // opens at its start rather than its middle.
            longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
        } else {
            // A picture that is not long goes into the plain ImageView.
            imageView.setImageBitmap(resource);
        }
    }
}
