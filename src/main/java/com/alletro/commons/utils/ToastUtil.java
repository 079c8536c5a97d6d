package com.alletro.commons.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alletro.commons.AppApplication;

/**
 * Short toasts on the application context. Callable from any thread: off the main thread the
 * toast is posted to it. Empty text shows nothing.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        if (TextUtils.isEmpty(text) || AppApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
