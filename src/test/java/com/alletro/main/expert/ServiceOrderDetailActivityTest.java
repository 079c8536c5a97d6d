/*
 * Tests the servicer's order detail screen against the stub server. open builds the screen from an
 * intent carrying only an order id and waits for the loaded order. Each test then checks the title
 * and buttons for one order state, and what each button does to the stored row. Orders 9001 and
 * 9002 are used as the server already holds them; the others are added first in the state under
 * test.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.addOrder;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.stored;
import static com.alletro.main.expert.ServicerTestSupport.tapInDialog;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.stubserver.ExtraRows;
import com.alletro.stubserver.StoredRows;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An order as the servicer sees it, and the step its state offers. */
public class ServiceOrderDetailActivityTest extends AppTestBase {

    /** Opened as the order list opens it (only the id counts), once the order has loaded. */
    private static ServiceOrderDetailActivity open(long orderId) throws Exception {
        signIn(1002);
        ServiceOrderInfo row = new ServiceOrderInfo();
        row.setOrderId(orderId);
        Intent intent = new Intent(app(), ServiceOrderDetailActivity.class).putExtra("orderInfo", row);
        // The screen loads the order by its id, so the wait below passes only once the server's
        // answer has been bound.
        ServiceOrderDetailActivity a = Robolectric.buildActivity(ServiceOrderDetailActivity.class, intent).setup().get();
        awaitUntil(() -> a.binding.getOrderBean() != null);
        return a;
    }

    @Test
    public void showsTheOrderItsTravellersAndPriceBreakdown() throws Exception {
        ServiceOrderDetailActivity a = open(9001);
        assertEquals("新订单", text(a.binding.toolbar.tvTitle));
        assertEquals("出行日期 2099-06-01", text(a.binding.tvSpec));
        assertEquals("套餐类型 标准套餐", text(a.binding.tvSpecName));
        assertEquals(1, count(a.binding.rvList));
        assertEquals("总价:¥398", text(a.binding.tvPriceLeft));
        assertEquals("取消订单", text(a.binding.btnLeft));
        assertEquals("立即接单", text(a.binding.btnRight));
    }

    @Test
    public void anUnpaidOrderCountsDownToItsPaymentDeadline() throws Exception {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // The add time is now, so the payment deadline still lies ahead when the screen renders
        // the countdown.
        ExtraRows.add("orders", "{\"orderId\":9110,\"orderNum\":\"LX9110\",\"productId\":2001,\"specId\":3001,"
                + "\"userId\":1001,\"servicerUserId\":1002,\"orderPrice\":199,\"orderActualPrice\":199,"
                + "\"orderTravelTime\":\"2099-06-10\",\"orderAddtime\":\"" + now + "\",\"orderStatus\":1,\"isDeleted\":0}");
        ServiceOrderDetailActivity a = open(9110);
        ServicerTestSupport.idle();
        assertEquals("未付款", text(a.binding.toolbar.tvTitle));
        // The message argument prints the actual text if the pattern fails; the next check makes
        // sure no raw font markup shows in the text.
        assertTrue(text(a.binding.tvDeadTime), text(a.binding.tvDeadTime).matches("请在.+内支付，逾期订单将自动取消。"));
        assertFalse(text(a.binding.tvDeadTime).contains("<font"));
    }

    @Test
    public void aNewOrderIsAcceptedAfterConfirming() throws Exception {
        ServiceOrderDetailActivity a = open(9001);
        a.binding.btnRight.performClick();
        // The right button first opens a confirm dialog; only its confirm view sends the
        // acceptance, after which the screen finishes and the order is stored with status 3.
        tapInDialog(R.id.tv_confirm);
        awaitUntil(a::isFinishing);
        assertEquals("订单确认成功", toast());
        assertEquals("3", stored(9001, "orderStatus"));
    }

    @Test
    public void aNewOrderCanBeCancelled() throws Exception {
        ServiceOrderDetailActivity a = open(9001);
        // Cancelling needs no confirmation: one tap stores status 9 and closes the screen.
        a.binding.btnLeft.performClick();
        awaitUntil(a::isFinishing);
        assertEquals("取消订单成功", toast());
        assertEquals("9", stored(9001, "orderStatus"));
    }

    @Test
    public void aStepTheServerRefusesShowsWhyAndKeepsTheScreen() throws Exception {
        ServiceOrderDetailActivity a = open(9001);
        // The stored status changes after the screen loaded, so the screen still offers accepting
        // while the server now refuses it.
        StoredRows.set("orders", "orderId", 9001, "orderStatus", 0); // the customer cancelled meanwhile
        a.binding.btnRight.performClick();
        tapInDialog(R.id.tv_confirm);
        awaitUntil(() -> "当前订单状态不能进行此操作".equals(toast()));
        // The refusal's message is toasted and the screen stays open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void beforeTheTripTheServicerReachesSupportOrTheCustomer() throws Exception {
        addOrder(9101, 3);
        ServiceOrderDetailActivity a = open(9101);
        assertEquals("待出行", text(a.binding.toolbar.tvTitle));
        a.binding.btnLeft.performClick();
        started(OnlineServiceActivity.class);
        a.binding.btnRight.performClick();
        // The chat opens on the order's customer, 1001, as addOrder sets it.
        assertEquals("1001", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aTripUnderWayIsMarkedFinishedAfterConfirming() throws Exception {
        addOrder(9102, 4);
        ServiceOrderDetailActivity a = open(9102);
        // At status 4 the right button confirms the service is finished; after confirming, the
        // order is stored as 11.
        assertEquals("确认服务完成", text(a.binding.btnRight));
        a.binding.btnRight.performClick();
        tapInDialog(R.id.tv_confirm);
        awaitUntil(a::isFinishing);
        assertEquals("11", stored(9102, "orderStatus"));
    }

    @Test
    public void aFinishedOrderIsVerified() throws Exception {
        ServiceOrderDetailActivity a = open(9002);
        assertEquals("待核销", text(a.binding.toolbar.tvTitle));
        a.binding.btnRight.performClick();
        awaitUntil(a::isFinishing);
        // Verifying needs no dialog and stores verificationOrder as 0.
        assertEquals("0", stored(9002, "verificationOrder"));
    }

    @Test
    public void aDisputeRaisedOnThisOrderShowsOnReturn() throws Exception {
        ServiceOrderDetailActivity a = open(9002);
        a.binding.btnLeft.performClick();
        // started consumes the dispute intent, which is then built into a real
        // VerificationDiffActivity so its form can be filled and submitted.
        Intent dispute = started(VerificationDiffActivity.class);
        VerificationDiffActivity diff = Robolectric.buildActivity(VerificationDiffActivity.class, dispute).setup().get();
        assertEquals("订单号:LX202504010002", text(diff.binding.tvOrderNumber));
        diff.binding.etReason.setText("用户未到场");
        diff.binding.tvSubmit.performClick();
        awaitUntil(diff::isFinishing);
        // The dispute screen's outcome reaches the detail screen by hand, as RESULT_OK with the
        // intent that started it; the wait then checks for the dispute title.
        shadowOf(a).receiveResult(dispute, Activity.RESULT_OK, null);
        awaitUntil(() -> "核销异议".equals(text(a.binding.toolbar.tvTitle)));
    }

    @Test
    public void aRefundIsRefusedAtOnceOrGrantedAfterConfirming() throws Exception {
        addOrder(9103, 7);
        addOrder(9104, 7);
        // Both orders await a refund: the first is refused with one tap and stored as 8, the
        // second is granted through the confirm dialog and stored as 9.
        ServiceOrderDetailActivity refuse = open(9104);
        refuse.binding.btnLeft.performClick();
        awaitUntil(refuse::isFinishing);
        assertEquals("8", stored(9104, "orderStatus"));

        ServiceOrderDetailActivity grant = open(9103);
        grant.binding.btnRight.performClick();
        tapInDialog(R.id.tv_confirm);
        awaitUntil(grant::isFinishing);
        assertEquals("9", stored(9103, "orderStatus"));
    }
}
