package com.alletro.main.customs;

import android.os.Build;
import android.text.TextUtils;

import com.alletro.commons.bean.FileBean;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.WLog;
import com.alletro.main.introfaces.RunnableFinishListener;
import com.alletro.main.retorfit.MainApiUrl;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Uploads the chosen pictures one after another, in their order, through MainApiUrl's image upload
 * and hands the returned URLs to the listener's onFinish. It blocks the calling thread until every
 * upload has answered, so run it off the main thread (the callers run it inside an io Observable).
 * The first picture that cannot be uploaded stops the run: onFinish then gets the URLs uploaded
 * before it, so a list shorter than the pictures tells the caller the upload failed.
 */
public class PicsUpLoadRunnable implements Runnable {
    private static final String TAG = "PicsUpLoadRunnable";
    /**
     * Longest wait for one upload before it counts as failed.
     */
    private static final long UPLOAD_TIMEOUT_SECONDS = 60;

    private final List<LocalMedia> pics;
    private final RunnableFinishListener listener;

    public PicsUpLoadRunnable(List<LocalMedia> pics, RunnableFinishListener listener) {
        this.pics = pics;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<String> urls = new ArrayList<>();
        if (pics != null) {
            for (LocalMedia media : pics) {
                String url = upload(media);
                if (url == null) {
                    break;
                }
                urls.add(url);
            }
        }
        if (listener != null) {
            listener.onFinish(urls);
        }
    }

    /**
     * The file to send: the compressed copy, else the cropped one, else on Android Q and later the
     * copy in the app's storage, else the original.
     */
    private static String filePath(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    /**
     * Uploads one picture and waits for the answer; null when it failed.
     */
    private String upload(LocalMedia media) {
        if (media == null) {
            return null;
        }
        String path = filePath(media);
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            WLog.e(TAG, "no file to upload: " + path);
            return null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] result = new String[1];
        try {
            MainApiUrl.getInstance().upLoadSynImage(new File(path), new CommonObserver<FileBean>() {
                @Override
                public void onSuccess(FileBean data, String msg) {
                    if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                        result[0] = data.getUrl();
                    }
                    latch.countDown();
                }

                @Override
                public void onFailure(String msg, int code) {
                    WLog.e(TAG, "upload failed: " + code + " " + msg);
                    latch.countDown();
                }
            });
            if (!latch.await(UPLOAD_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                WLog.e(TAG, "upload timed out: " + path);
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (RuntimeException e) {
            WLog.e(TAG, "upload failed: " + e.getMessage());
            return null;
        }
        return result[0];
    }
}
