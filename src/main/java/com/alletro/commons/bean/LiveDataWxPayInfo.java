package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * A WeChat payment result as posted on the "wechat_pay" bus: the prepay id it belongs to, WeChat's
 * result code (0 paid, -1 error, -2 cancelled) and when it arrived.
 */
public class LiveDataWxPayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String wxOrderId;
    private int status;
    private long time;

    public String getWxOrderId() {
        return wxOrderId;
    }

    public void setWxOrderId(String wxOrderId) {
        this.wxOrderId = wxOrderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
