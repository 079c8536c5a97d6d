package com.alletro.commons.baidu.utils;

import android.content.Context;

import java.io.File;

/**
 * Files of the identity-verification flow.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Where the ID-card photo is saved: pic.jpg in the app's files directory.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
