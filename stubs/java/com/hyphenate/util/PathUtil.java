// Stands in for com.hyphenate.util.PathUtil of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the folders the SDK keeps files in. ease-im-kit has the camera
// app put a photo for the chat into the picture folder.
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The picture folder: "image" in the app's own files on external storage.
     */
    public File getImagePath() {
        return new File(EMClient.getInstance().getContext().getExternalFilesDir(null), "image");
    }
}
