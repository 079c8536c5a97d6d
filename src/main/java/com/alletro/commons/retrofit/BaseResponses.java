package com.alletro.commons.retrofit;

/**
 * The server's answer envelope: {"code": 200, "msg": "...", "data": ...}. CommonObserver reads
 * the code (200 success, 401 not logged in, 501 message for the user, anything else a failure)
 * and hands data and msg on.
 */
public class BaseResponses<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
