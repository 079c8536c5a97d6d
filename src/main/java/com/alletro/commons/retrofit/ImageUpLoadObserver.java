/*
 * Interprets an ImageResponses from an upload. Status 200 yields the resulting URL and the
 * original URL, 500 yields the server's info text, and any other status or a stream error yields a
 * message string. Every step is logged, and unlike the other observers here, failures carry no
 * numeric code.
 */
package com.alletro.commons.retrofit;

import android.util.Log;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ImageUpLoadObserver implements Observer<ImageResponses> {
    private static final String TAG = "ImageUpLoadObserver";

    @Override
    public void onSubscribe(Disposable d) {
        Logger.d("onSubscribe");
    }

    @Override
    public void onNext(ImageResponses imageResponses) {
        int status = imageResponses.getStatus();
        Log.d("IM==>onMessage", "ImageUpLoadObserver获取发送id:status:" + imageResponses.getStatus() + " message:" + imageResponses.getInfo());
        // For an unexpected status such as 404, the message is the number followed by a fixed
        // suffix, giving "404未定义错误".
        if (200 == status) {
            onSuccess(imageResponses.getUrl(), imageResponses.getOriginalUrl());
        } else if (500 == status) {
            onFailure(imageResponses.getInfo());
        } else {
            onFailure(status + "未定义错误");
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d("IM==>onMessage", "ImageUpLoadObserver获取发送id:Throwable:" + e.getMessage());
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
        Logger.d("onComplete");
    }

    public abstract void onSuccess(String url, String originurl);

    public abstract void onFailure(String message);


}
