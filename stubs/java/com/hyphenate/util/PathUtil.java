// Stands in for com.hyphenate.util.PathUtil of Easemob's chat SDK (hyphenate-chat), which needs a
// native library and Easemob's server: the folders the SDK keeps files in. ease-im-kit has the camera
// app put a photo for the chat into the picture folder, records voices into the voice folder and
// keeps the thumbnails it makes of videos in the video folder.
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

    /**
     * The voice folder: "voice" beside the picture folder, made when missing (the kit's recorder
     * writes into it as it is).
     */
    public File getVoicePath() {
        return made("voice");
    }

    /**
     * The video folder: "video" beside the picture folder, made when missing.
     */
    public File getVideoPath() {
        return made("video");
    }

    private static File made(String name) {
        File folder = new File(EMClient.getInstance().getContext().getExternalFilesDir(null), name);
        folder.mkdirs();
        return folder;
    }
}
