package com.alletro.commons.baidu;

import com.alletro.commons.baidu.exception.FaceException;

/**
 * Failures go to onError as a FaceException; success delivers a T.
 */
public interface OnResultListener<T> {

    /**
     * 成功回调
     * @param result 返回结果
     */
    void onResult(T result);

    /**
     * 失败回调
     * @param error 异常
     */
    void onError(FaceException error);
}
