// Stands in for com.hyphenate.chat.EMFileMessageBody of Easemob's chat SDK (hyphenate-chat), which
// needs a native library and Easemob's server: the body of a message that carries a file, and the
// states of its download. Both users share this device, so the sender's and the receiver's copy point
// at the file where it was picked or recorded: there is nothing to upload or to download.
package com.hyphenate.chat;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.hyphenate.util.EMFileHelper;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private final Uri localUri;
    private final String fileName;
    /** The file's size in bytes when it was sent (0 when it can't be told). */
    final long fileLength;

    EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
        this.fileName = EMFileHelper.getInstance().getFilename(localUri);
        this.fileLength = lengthOf(localUri);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    /**
     * The file's path: that of a file Uri or a bare path, else the Uri as text.
     */
    public String getLocalUrl() {
        String path = EMFileHelper.getInstance().getFilePath(localUri);
        return TextUtils.isEmpty(path) ? String.valueOf(localUri) : path;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The file is on this device already: there is nothing to download.
     */
    public EMDownloadStatus downloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }

    /**
     * Nothing in a file body changes once it is sent: the receiver's copy shares it.
     */
    @Override
    EMMessageBody copy() {
        return this;
    }

    private static long lengthOf(Uri uri) {
        String path = EMFileHelper.getInstance().getFilePath(uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path).length();
        }
        try (Cursor cursor = EMClient.getInstance().getContext().getContentResolver()
                .query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
