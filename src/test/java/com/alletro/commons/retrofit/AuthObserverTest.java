/*
 * A Recorder subclass of AuthObserver writes what it was told into got, and for a success also
 * keeps the bean. next() feeds one raw JSON string to onNext. httpError wraps a body in a retrofit
 * HTTP 400 error so onError can be driven with server text. The cases compare got with
 * "message#code" strings or the success message.
 */
package com.alletro.commons.retrofit;

import static org.junit.Assert.assertEquals;

import com.alletro.commons.bean.LoginResultBean;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * AuthObserver reads the raw token answer: a token object is a success, an answer with a code is
 * a refusal, one with neither is a failure of its own.
 */
public class AuthObserverTest extends AppTestBase {

    private static final class Recorder extends AuthObserver {
        String got;
        LoginResultBean bean;

        @Override
        public void onFailure(String message, int messageCode) {
            // A failure is recorded as "message#code", for example "token过期#401".
            got = message + "#" + messageCode;
        }

        @Override
        public void onSuccess(LoginResultBean dataBean, String message) {
            bean = dataBean;
            got = message;
        }
    }

    private static Recorder next(String raw) {
        Recorder o = new Recorder();
        o.onNext(raw);
        return o;
    }

    @Test
    public void aTokenObjectIsASuccess() {
        // The user is nested under "peron", and its userId 1001 comes back as a Long.
        Recorder o = next("{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"token_type\":\"bearer\","
                + "\"userMobile\":\"13800000001\",\"peron\":{\"userId\":1001,\"userNickname\":\"小张\"}}");
        assertEquals("授权成功", o.got);
        assertEquals("a1", o.bean.getAccessToken());
        assertEquals("r1", o.bean.getRefreshToken());
        assertEquals("13800000001", o.bean.getUserMobile());
        assertEquals(Long.valueOf(1001), o.bean.getPeron().getUserId());
    }

    @Test
    public void anAnswerWithACodeIsARefusalWithItsMessage() {
        assertEquals("token过期#401", next("{\"code\":401,\"msg\":\"token过期\"}").got);
        assertEquals("验证码错误#501", next("{\"code\":501,\"msg\":\"验证码错误\"}").got);
        assertEquals("不支持的授权方式#400", next("{\"code\":400,\"msg\":\"不支持的授权方式\"}").got);
        // With a code but no msg, code 400 still gives the fixed text "访问错误".
        assertEquals("访问错误#400", next("{\"code\":400}").got);
    }

    @Test
    public void anAnswerWithoutCodeOrTokenIsAFailure() {
        // A gateway error body, which has a status but no code, maps to 500, while a token answer
        // with no access token is a parse failure with -1.
        assertEquals("连接失败#500", next("{\"status\":502,\"error\":\"Bad Gateway\"}").got);
        assertEquals("数据解析失败#-1", next("{\"token_type\":\"bearer\"}").got);
    }

    @Test
    public void aFailedCallShowsTheServersMessageWhenItSentOne() {
        Recorder o = new Recorder();
        // A JSON error body with "message" supplies the text. A body that is not JSON falls back
        // to the exception's own message, which for Response.error is "HTTP 400 Response.error()".
        // A plain IOException gives its message. The code is -1 in every case.
        o.onError(httpError("{\"message\":\"用户名或密码错误\"}"));
        assertEquals("用户名或密码错误#-1", o.got);
        o.onError(httpError("<html>bad gateway</html>"));
        assertEquals("HTTP 400 Response.error()#-1", o.got);
        o.onError(new IOException("connection refused"));
        assertEquals("connection refused#-1", o.got);
    }

    private static HttpException httpError(String body) {
        // Uses OkHttp 3's create(MediaType, String) argument order.
        return new HttpException(Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body)));
    }
}
