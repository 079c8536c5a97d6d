// Stands in for com.hyphenate.util.EMFileHelper of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: what lies behind a Uri, asked by ease-im-kit's EaseFileUtils
// for a picture, a voice, a video or a file to send or to show.
package com.hyphenate.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EMFileHelper {

    private static final EMFileHelper INSTANCE = new EMFileHelper();

    public static EMFileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The path of a file Uri or of a bare path; empty for any other Uri (a content Uri is used as
     * it is).
     */
    public String getFilePath(Uri uri) {
        if (uri == null || (uri.getScheme() != null && !"file".equalsIgnoreCase(uri.getScheme()))) {
            return "";
        }
        return uri.getPath();
    }

    /**
     * Whether there is something to read behind the Uri: an existing file, or content the content
     * resolver opens.
     */
    public boolean isFileExist(Uri uri) {
        String path = getFilePath(uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path).exists();
        }
        if (uri == null) {
            return false;
        }
        try (InputStream in = EMClient.getInstance().getContext().getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    /**
     * The file's name: the last part of a file Uri or a bare path, else the name the content
     * resolver gives (the Uri's last segment when it gives none).
     */
    public String getFilename(Uri uri) {
        String path = getFilePath(uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path).getName();
        }
        if (uri == null) {
            return "";
        }
        try (Cursor cursor = EMClient.getInstance().getContext().getContentResolver()
                .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no name from the resolver
        }
        return uri.getLastPathSegment();
    }
}
