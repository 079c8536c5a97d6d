/*
 * Writes bitmaps out as JPEG files and renders a laid-out view into a bitmap. The three save
 * methods differ in target folder, quality and how they report failure. saveFile uses the
 * app-specific pictures folder and throws IOException, while saveCroppedImage and save return an
 * empty string on failure. All three build file names from System.currentTimeMillis().
 */
package com.alletro.commons.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.alletro.commons.AppApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public static File saveFile(Bitmap bm) throws IOException {
        String path = AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/hecheng/tupian/";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File myCaptureFile = new File(path, "group_head_" + System.currentTimeMillis() + ".jpg");
        // Quality is 80. The bitmap is recycled after writing, so the caller must not draw or
        // reuse it once this method returns.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        bm.recycle();
        return myCaptureFile;
    }

    /**
     * 保存裁剪之后的图片数据
     */
    public static String saveCroppedImage(Bitmap temp) {
        String path = "";
        // If external storage is not mounted, nothing is written and the empty initial path is
        // returned. On success, the returned value is the folder plus the file name, written at
        // full quality 100.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory() + "/hecheng/";
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            String fileName = System.currentTimeMillis() + "_groupHead.jpg";
            File mCurrentPhotoFile = new File(path, fileName);//给新照的照片文件命名
            try {
                FileOutputStream outputStream = new FileOutputStream(mCurrentPhotoFile);
                temp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
            path = path + fileName;
        }
        return path;
    }

    public static String save(Bitmap bitmap) {
        // Writes into the shared DCIM folder and returns the absolute path, or an empty string if
        // opening or writing the stream fails. The bitmap is not recycled here.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String fileName = System.currentTimeMillis() + "_groupHead.jpg";
        File mCurrentPhotoFile = new File(externalStoragePublicDirectory, fileName);//给新照的照片文件命名
        try {
            FileOutputStream outputStream = new FileOutputStream(mCurrentPhotoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return mCurrentPhotoFile.getAbsolutePath();
    }

    // 将给定的某个view转换成Bitmap
    public static Bitmap getBitmapByView(RelativeLayout relativeLayout) {
        // The view must already be measured and laid out, because a zero width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException. RGB_565 keeps no alpha channel, so
        // any transparency in the view is dropped.
        int h = relativeLayout.getHeight();
        int w = relativeLayout.getWidth();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        relativeLayout.draw(canvas);
        return bmp;
    }
}
