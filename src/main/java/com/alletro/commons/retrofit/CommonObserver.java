/*
 * Unwraps a BaseResponses envelope. Code 200 hands the data and message to onSuccess, and every
 * other code goes to onFailure with that code. Stream errors report the throwable's message with
 * code -1.
 */
package com.alletro.commons.retrofit;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CommonObserver<T> implements Observer<BaseResponses<T>> {
    private static final String TAG = "CommonObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    //持续接收并处理数据
    @Override
    public void onNext(BaseResponses<T> response) {
        int code = response.getCode();
        // Only 501 forwards the server's message; 401 and other non-200 codes replace it with
        // fixed texts, so the server's wording is not passed on for those.
        if (200 == code) {
            onSuccess(response.getData(), response.getMsg());
        } else if (401 == code) {
            onFailure("请先登录", code);
        } else if (501 == code) {
            onFailure(response.getMsg(), code);
        } else {
            onFailure("请求失败", code);
        }
    }

    @Override
    public void onComplete() {
    }

    //请求失败|回调onFailure
    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage(), -1);
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailure(String msg, int code);
}
