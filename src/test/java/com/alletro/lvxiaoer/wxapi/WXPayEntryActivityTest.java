/*
 * Launches WXPayEntryActivity with WeChat payment answers built by weChatPayAnswer(orderId,
 * errCode). It checks the toast and the LiveDataWxPayInfo posted on the "wechat_pay" bus. The
 * posted status equals the errCode given, and the order id is passed through unchanged.
 */
package com.alletro.lvxiaoer.wxapi;

import static com.alletro.main.activity.BookingSupport.toast;
import static com.alletro.main.activity.BookingSupport.weChatPayAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alletro.commons.bean.LiveDataWxPayInfo;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/** The WeChat app's answer to a payment: told to the user and passed on the "wechat_pay" bus. */
public class WXPayEntryActivityTest extends AppTestBase {

    /**
     * Reads the bus's current value, so it reflects the last payment result posted.
     */
    private static LiveDataWxPayInfo posted() {
        return LiveDataXBus.get().with("wechat_pay", LiveDataWxPayInfo.class).getValue();
    }

    @Test
    public void aPaymentThatWentThroughIsPassedOnAndTheScreenCloses() {
        WXPayEntryActivity a = launch(weChatPayAnswer("wxLX1", 0), WXPayEntryActivity.class);
        assertEquals("支付成功", toast());
        assertEquals(0, posted().getStatus());
        assertEquals("wxLX1", posted().getWxOrderId());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedPaymentIsPassedOnAsAnError() {
        // An errCode of -1 arrives on the bus as status -1 with the same order id, and the screen
        // still closes.
        WXPayEntryActivity a = launch(weChatPayAnswer("wxLX2", -1), WXPayEntryActivity.class);
        assertEquals("支付错误", toast());
        assertEquals(-1, posted().getStatus());
        assertEquals("wxLX2", posted().getWxOrderId());
        assertTrue(a.isFinishing());
    }
}
