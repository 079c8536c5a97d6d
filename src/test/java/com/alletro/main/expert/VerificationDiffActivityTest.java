/*
 * Drives VerificationDiffActivity through Robolectric with one finished order passed in its
 * intent, then reads what the stub server stored for order 9002. A filled-in reason is sent,
 * closes the screen with RESULT_OK and stores verificationOrder "3" with the remark. An empty
 * reason is stopped by a toast, the screen stays open and nothing is stored.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.stored;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

/** Raising a verification dispute on a finished order. */
public class VerificationDiffActivityTest extends AppTestBase {

    /**
     * Signs in as user 1002 first, then passes the order as the "data" extra; setup() takes the
     * activity to resumed, so its binding views can be read at once.
     */
    private static VerificationDiffActivity open() {
        signIn(1002);
        ServiceOrderInfo order = new ServiceOrderInfo();
        order.setOrderId(9002L);
        order.setOrderNum("LX202504010002");
        order.setProductName("三河古镇一日游");
        order.setOrderTravelTime("2025-04-01");
        order.setAdultNum(1L);
        order.setChildrenNum(0L);
        order.setOrderPrice(new BigDecimal("199"));
        Intent intent = new Intent(app(), VerificationDiffActivity.class).putExtra("data", order);
        return Robolectric.buildActivity(VerificationDiffActivity.class, intent).setup().get();
    }

    @Test
    public void theReasonIsSentAndTheCallerToldOfIt() throws Exception {
        VerificationDiffActivity a = open();
        assertEquals("三河古镇一日游", text(a.binding.tvProductName));
        // With childrenNum set to 0, the expected line carries only the travel date and the adult
        // count.
        assertEquals("出行日期:2025-04-01; 成人 x1;", text(a.binding.tvOrderCount));
        a.binding.etReason.setText("用户未到场");
        a.binding.tvSubmit.performClick();
        // The send has not finished when the click returns, so the test polls until the activity
        // is finishing before it checks the toast, result code and stored fields.
        awaitUntil(a::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("3", stored(9002, "verificationOrder"));
        assertEquals("用户未到场", stored(9002, "verificationRemark"));
    }

    @Test
    public void anEmptyReasonIsRefusedBeforeSending() {
        VerificationDiffActivity a = open();
        a.binding.tvSubmit.performClick();
        assertEquals("请填写异议原因", toast());
        assertFalse(a.isFinishing());
        // The refusal is checked straight after the click with no wait; a null verificationOrder
        // shows the send never reached the server.
        assertNull(stored(9002, "verificationOrder"));
    }
}
