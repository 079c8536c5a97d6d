// Stand-in for RichText (com.zzhoujay.richtext), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

/**
 * Stand-in for RichText's com.zzhoujay.richtext.callback.ImageFixCallback: the stages of loading one
 * image of the rendered text, each on the main thread.
 */
public interface ImageFixCallback {

    /**
     * The image tag was found.
     */
    void onInit(ImageHolder holder);

    /**
     * Loading starts.
     */
    void onLoading(ImageHolder holder);

    /**
     * The image's own size is known; sizeHolder holds the size it will be shown at.
     */
    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    /**
     * The image is shown at width x height.
     */
    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
