package com.alletro.commons.ninegridpic.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a NineGridView; tapping one opens ImagePreviewActivity on it. Before opening,
 * each picture's on-screen size and position (y below the status bar) is filled in from its grid
 * cell; pictures past the last shown cell take the last cell's place.
 */
public class NineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo == null ? new ArrayList<>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        if (imageInfo == null || imageInfo.isEmpty() || nineGridView.getChildCount() == 0) {
            return;
        }
        int statusBarHeight = CommonUtil.getStatusBarHeight(context);
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            View imageView = nineGridView.getChildAt(Math.min(i, nineGridView.getChildCount() - 1));
            info.imageViewWidth = imageView.getWidth();
            info.imageViewHeight = imageView.getHeight();
            int[] points = new int[2];
            imageView.getLocationInWindow(points);
            info.imageViewX = points[0];
            info.imageViewY = points[1] - statusBarHeight;
        }

        // The grid's own context is normally the screen; otherwise the adapter's is tried.
        if (!(context instanceof Activity) && this.context instanceof Activity) {
            context = this.context;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, new ArrayList<>(imageInfo));
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
