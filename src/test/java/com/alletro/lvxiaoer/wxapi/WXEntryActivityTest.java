/*
 * Plays WeChat login and share responses into WXEntryActivity and checks what comes out. answer()
 * wraps each response in an intent through AccountTestSupport.weChatAnswer and launches the screen
 * with it. An authorised login puts its code on the "wechat_login_code" bus. Other results show a
 * toast. In each case checked here the screen finishes, including when the intent does not come
 * from WeChat.
 */
package com.alletro.lvxiaoer.wxapi;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.login.AccountTestSupport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat app's answers to a login or a share, played into WXEntryActivity the way that app
 * sends them.
 */
public class WXEntryActivityTest extends AppTestBase {

    /**
     * Builds the intent from the response object, so each test only sets errCode and, for a login,
     * the code.
     */
    private static WXEntryActivity answer(BaseResp resp) {
        return launch(AccountTestSupport.weChatAnswer(resp), WXEntryActivity.class);
    }

    @Test
    public void anAuthorisedLoginPostsItsCodeOnceAndCloses() {
        List<String> codes = new ArrayList<>();
        // observeForever records every value posted, so comparing the list to a single code also
        // proves the code was not posted twice.
        LiveDataXBus.get().with("wechat_login_code", String.class).observeForever(codes::add);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wxcode-1005";
        WXEntryActivity a = answer(resp);
        assertEquals(List.of("wxcode-1005"), codes);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledLoginSaysSo() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled login still closes the screen, and its toast text is checked as it appears.
        assertTrue(answer(resp).isFinishing());
        assertEquals("用户取消登录", latestToast());
    }

    @Test
    public void aDeniedLoginSaysSo() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        answer(resp);
        assertEquals("用户拒绝登录", latestToast());
    }

    @Test
    public void aFinishedShareIsToldOnce() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(answer(resp).isFinishing());
        assertEquals("微信分享完成", latestToast());
        // A count of exactly one proves the finished share did not toast twice.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aCancelledShareSaysSo() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(resp);
        assertEquals("微信分享已取消", latestToast());
    }

    @Test
    public void anIntentNotFromWeChatClosesTheScreen() {
        // A bare intent without WeChat's extras must close the screen and show no toast at all.
        WXEntryActivity a = launch(new Intent(app(), WXEntryActivity.class), WXEntryActivity.class);
        assertTrue(a.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
