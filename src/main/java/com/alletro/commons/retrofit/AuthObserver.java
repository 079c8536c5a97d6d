/*
 * Turns a raw JSON string from an authorization call into either a LoginResultBean success or a
 * failure message with a code. onNext parses the JSON and checks it for a "code" field. A body
 * without one is treated as a token payload; any body that carries one is reported as a failure.
 * onError handles transport and HTTP errors, preferring the "message" field of an HTTP error body.
 * Subclasses implement only onSuccess and onFailure, and subscription and completion are ignored.
 */
package com.alletro.commons.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alletro.commons.bean.LoginResultBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class AuthObserver implements Observer<String> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String res) {
        JSONObject bean = JSON.parseObject(res);
        Integer code = bean.getInteger("code");
        // No "code" means the body is the login payload itself. Success requires a non-null access
        // token; otherwise a "status" field maps to code 500 and anything else maps to -1.
        if (code == null) {
            LoginResultBean loginResultBean = JSONObject.parseObject(res, LoginResultBean.class);
            if (loginResultBean != null && loginResultBean.getAccessToken() != null) {
                onSuccess(loginResultBean, "授权成功");
            } else {
                if (bean.getInteger("status") != null) {
                    onFailure("连接失败", 500);
                } else {
                    onFailure("数据解析失败", -1);
                }
            }
        } else if (code == 401) {
            // Codes 401 and 501 pass the server's "msg" through as it is, even if it is null or
            // empty. Other codes fall back to a fixed text when "msg" is empty.
            onFailure(bean.getString("msg"), code);
        } else if (code == 501) {
            onFailure(bean.getString("msg"), code);
        } else {
            onFailure(TextUtils.isEmpty(bean.getString("msg")) ? "访问错误" : bean.getString("msg"), code);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            // The error body can be read only once. A missing body, non-JSON text or a parse
            // failure lands in the catch, which reports the exception's own message with -1.
            try {
                JSONObject bean = JSON.parseObject(body.string());
                String msg = bean.getString("message");
                if (!TextUtils.isEmpty(msg)) {
                    onFailure(msg, -1);
                } else {
                    onFailure(e.getMessage(), -1);
                }
            } catch (Exception exception) {
                onFailure(e.getMessage(), -1);
            }
        } else {
            onFailure(e.getMessage(), -1);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFailure(String message, int messageCode);

    public abstract void onSuccess(LoginResultBean dataBean, String message);
}
