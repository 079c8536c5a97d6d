package com.alletro.commons.retrofit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;

/**
 * CommonObserver's reading of the answer envelope: 200 hands data and msg on, 401 asks for a
 * login, 501 shows the server's message, any other code a plain failure, a failed call -1.
 */
public class CommonObserverTest {

    /** What the observer was told, as "data|msg" or "msg#code". */
    private static String answer(int code, String msg, String data) {
        BaseResponses<String> r = new BaseResponses<>();
        r.setCode(code);
        r.setMsg(msg);
        r.setData(data);
        Recorder o = new Recorder();
        o.onNext(r);
        return o.got;
    }

    private static final class Recorder extends CommonObserver<String> {
        String got;

        @Override
        public void onSuccess(String data, String msg) {
            got = data + "|" + msg;
        }

        @Override
        public void onFailure(String msg, int code) {
            got = msg + "#" + code;
        }
    }

    @Test
    public void theCodeDecidesWhatTheCallerIsTold() {
        assertEquals("d|操作成功", answer(200, "操作成功", "d"));
        assertEquals("请先登录#401", answer(401, "token invalid", null));
        assertEquals("余额不足#501", answer(501, "余额不足", null));
        assertEquals("请求失败#500", answer(500, "NullPointerException", null));
        Recorder o = new Recorder();
        o.onError(new IOException("timeout"));
        assertEquals("timeout#-1", o.got);
    }
}
