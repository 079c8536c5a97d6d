// Stands in for com.hyphenate.chat.EMVideoMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: a video, its length and the thumbnail ease-im-kit made
// of it on this device (there is no server to hold a remote copy of either).
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.hyphenate.util.ImageUtils;

public class EMVideoMessageBody extends EMFileMessageBody {

    private final String thumbPath;
    private final int duration;
    private final int thumbnailWidth;
    private final int thumbnailHeight;

    /**
     * The video at videoUri, duration as ease-im-kit measured it, thumbPath the picture it made of it
     * (empty when it could make none).
     */
    public EMVideoMessageBody(Uri videoUri, String thumbPath, int duration) {
        super(videoUri);
        this.thumbPath = thumbPath == null ? "" : thumbPath;
        this.duration = duration;
        BitmapFactory.Options bounds = TextUtils.isEmpty(this.thumbPath) ? null : ImageUtils.getBitmapOptions(this.thumbPath);
        this.thumbnailWidth = bounds == null ? 0 : Math.max(bounds.outWidth, 0);
        this.thumbnailHeight = bounds == null ? 0 : Math.max(bounds.outHeight, 0);
    }

    public int getDuration() {
        return duration;
    }

    public long getVideoFileLength() {
        return fileLength;
    }

    public Uri getLocalThumbUri() {
        return Uri.parse(thumbPath);
    }

    /**
     * No thumbnail lies on a server.
     */
    public String getThumbnailUrl() {
        return "";
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    /**
     * The thumbnail was made on this device: there is nothing to download.
     */
    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    @Override
    public String toString() {
        return "video:" + getLocalUri() + "," + duration;
    }
}
