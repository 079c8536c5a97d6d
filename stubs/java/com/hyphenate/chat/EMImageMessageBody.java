// Stands in for com.hyphenate.chat.EMImageMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: the picture of a picture message. Both users share
// this device, so the sender's and the receiver's copy show the picture from where it was picked;
// no thumbnail is made, the picture is its own.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.hyphenate.util.ImageUtils;

import java.io.IOException;

public class EMImageMessageBody extends EMFileMessageBody {

    private final int width;
    private final int height;

    /**
     * The picture at localUri, its size read from the picture (0 x 0 when it can't be read).
     */
    public EMImageMessageBody(Uri localUri) {
        super(localUri);
        BitmapFactory.Options bounds = null;
        try {
            bounds = ImageUtils.getBitmapOptions(EMClient.getInstance().getContext(), localUri);
        } catch (IOException | SecurityException e) {
            // unreadable: the size stays unknown
        }
        this.width = bounds == null ? 0 : Math.max(bounds.outWidth, 0);
        this.height = bounds == null ? 0 : Math.max(bounds.outHeight, 0);
    }

    public Uri thumbnailLocalUri() {
        return getLocalUri();
    }

    /**
     * The picture is on this device already: there is nothing to download.
     */
    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "image:" + getLocalUri();
    }
}
