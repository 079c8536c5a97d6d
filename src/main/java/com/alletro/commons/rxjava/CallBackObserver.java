/*
 * Minimal observer adapter. Each emitted item goes straight to onSuccess, and an error reaches
 * onFailure as only the throwable's message, which may be null. Subscription and completion are
 * only logged.
 */
package com.alletro.commons.rxjava;

import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CallBackObserver<T> implements Observer<T> {
    private static final String TAG = "DataObserver";

    @Override
    public void onSubscribe(Disposable d) {
        Logger.d("onSubscribe");
    }

    //持续接收并处理数据
    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onComplete() {
        Logger.d("onComplete");
    }

    //请求失败|回调onFailure
    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);
}
