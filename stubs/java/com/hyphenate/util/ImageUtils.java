// Stands in for com.hyphenate.util.ImageUtils of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the size and type of a picture, which ease-im-kit reads before
// it sends a picture and to size the picture's chat row.
package com.hyphenate.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    /**
     * The picture file's bounds and mime type (outWidth, outHeight, outMimeType), without its pixels.
     */
    public static BitmapFactory.Options getBitmapOptions(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        return options;
    }

    /**
     * The same for a picture behind a Uri: a file or bare path, or content the content resolver opens.
     */
    public static BitmapFactory.Options getBitmapOptions(Context context, Uri uri) throws IOException {
        String path = EMFileHelper.getInstance().getFilePath(uri);
        if (!TextUtils.isEmpty(path)) {
            return getBitmapOptions(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options;
    }
}
