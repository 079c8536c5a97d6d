/*
 * Robolectric tests of the single order screen. Each test seeds a new order with a given status in
 * the stub server, then taps its row on tab 0 of the order list to open it. The tests check what
 * the screen shows for each status, the unpaid countdown and its expiry, copying the order number
 * and chatting, and both payment channels left unpaid. They also check how the two action buttons
 * move an order through cancelling, confirming, reviewing and refunds.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.findText;
import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.wxapi.WXPayEntryActivity;
import com.alletro.main.R;
import com.alletro.main.dialogs.OrderPayDialogFragment;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** One order: what it shows by state, its countdown and payment, and the actions its state offers. */
public class OrderingDetailActivityTest extends OrderTestBase {

    /** The detail of a new order in that state, opened from its row on the order list. */
    private static OrderingDetailActivity openDetail(int status) throws Exception {
        // The next lines take the first row of tab 0 to be this seeded order.
        BookingRows.order(status);
        UserOrderActivity list = openOrders(0);
        row(orderList(list, 0), 0).performClick();
        OrderingDetailActivity a = launch(awaitStartedActivity(), OrderingDetailActivity.class);
        // The detail has loaded once its order number shows; stub order numbers start with LX.
        awaitUntil(() -> ((android.widget.ImageView) a.findViewById(R.id.iv_copy_order_number)) != null
                && text(a, R.id.tv_order_number).startsWith("LX"));
        idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Status changes arrive asynchronously after a click, so the title is polled until it matches.
     */
    private static void awaitTitle(Activity a, String title) throws InterruptedException {
        awaitUntil(() -> title.equals(text(a, R.id.tv_title)));
    }

    private static OrderPayDialogFragment openPay(OrderingDetailActivity a) {
        click(a, R.id.tv_payment);
        return BookingSupport.shown(a, "OrderPayDialogFragment");
    }

    @Test
    public void anUnpaidOrderShowsWhatIsOwedAndCountsDownToItsExpiry() throws Exception {
        OrderingDetailActivity a = openDetail(1);
        assertEquals("未付款", text(a, R.id.tv_title));
        assertEquals("¥398.00", text(a, R.id.tv_pay_price));
        assertTrue(text(a, R.id.tv_price_right).contains("应付:¥398"));
        assertNotNull(findText(a.findViewById(R.id.rv_list), "张三"));
        // The countdown starts below 30 minutes, so it reads 00:29 and some seconds right after
        // opening.
        assertTrue(text(a, R.id.tv_dead_time).startsWith("请在00:29:"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());

        // Advancing the main looper's clock by 31 minutes runs the countdown past expiry, which
        // also hides the bottom bar with the pay button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals("订单已过期", text(a, R.id.tv_dead_time));
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void theOrderNumberIsCopiedAndTheGuideChattedWith() throws Exception {
        OrderingDetailActivity a = openDetail(4);
        assertEquals("出行中", text(a, R.id.tv_title));
        click(a, R.id.iv_copy_order_number);
        assertEquals("已复制到剪切板", toast());
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the order number that is shown.
        assertEquals(text(a, R.id.tv_order_number), cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, R.id.ll_link_service);
        Intent chat = awaitStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with conversation id 1002 for this stub order.
        assertEquals("1002", chat.getStringExtra("conversationId"));
    }

    @Test
    public void payingWithAlipayLeavesItUnpaidOnTheOrderList() throws Exception {
        OrderingDetailActivity a = openDetail(1);
        BookingSupport.clickRow(openPay(a).getDialog().findViewById(R.id.rv_pay_type), "支付宝");
        Intent orders = awaitStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        // As on the order confirmation screen, Alipay ends at once with a failure toast, the order
        // list opens, and the detail finishes.
        assertEquals("支付失败", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void payingWithWeChatLeavesItUnpaidOnTheOrderList() throws Exception {
        BookingSupport.installWeChat();
        OrderingDetailActivity a = openDetail(1);
        BookingSupport.clickRow(openPay(a).getDialog().findViewById(R.id.rv_pay_type), "微信支付");
        String prepayId = awaitStartedActivity().getStringExtra("_wxapi_payreq_prepayid");
        // WeChat answer -1 is reported as a payment error and leads to the order list in the same
        // way.
        launch(BookingSupport.weChatPayAnswer(prepayId, -1), WXPayEntryActivity.class);
        Intent orders = awaitStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("微信支付错误", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPendingOrderIsCancelledAndShownAgain() throws Exception {
        OrderingDetailActivity a = openDetail(2);
        assertEquals("取消订单", text(a, R.id.btn_right));
        click(a, R.id.btn_right);
        awaitTitle(a, "已取消");
        assertEquals("订单取消成功", toast());
        // After cancelling, the title turns to 已取消 and the screen sets RESULT_OK for its opener.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aCompletedServiceIsConfirmedOrAppealed() throws Exception {
        OrderingDetailActivity a = openDetail(11);
        assertEquals("我要申诉", text(a, R.id.btn_left));
        assertEquals("确认服务完成", text(a, R.id.btn_right));
        // Appealing opens the online service screen. Confirming completion moves the order to 待评价,
        // and the right button becomes 去评价.
        click(a, R.id.btn_left);
        assertEquals(OnlineServiceActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        click(a, R.id.btn_right);
        awaitTitle(a, "待评价");
        assertEquals("去评价", text(a, R.id.btn_right));
        click(a, R.id.btn_right);
        Intent review = awaitStartedActivity();
        assertEquals(UserProductAppraiseActivity.class.getName(), review.getComponent().getClassName());
        // The review screen receives the order info with status 5, the status after completion is
        // confirmed.
        assertEquals(5, (int) ((UserOrderInfo) review.getSerializableExtra("orderInfo")).getOrderStatus());
    }

    @Test
    public void aRefundIsAppliedForAndWithdrawn() throws Exception {
        OrderingDetailActivity a = openDetail(3);
        assertEquals("申请退款", text(a, R.id.btn_right));
        click(a, R.id.btn_right);
        // The refund form is started for a result with request code 11. It is launched on its own,
        // so its result is handed back to the detail by hand below.
        ShadowActivity.IntentForResult refund = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, refund.requestCode);
        AfterApplyActivity apply = launch(refund.intent, AfterApplyActivity.class);
        BookingSupport.clickRow(apply.findViewById(R.id.rv_list), "联系不上小二");
        click(apply, R.id.tv_submit);
        awaitUntil(apply::isFinishing);
        shadowOf(a).receiveResult(refund.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        // Once a refund reason is submitted, the order shows 退款中. Its right button offers to
        // withdraw, which returns the order to 待出行.
        awaitTitle(a, "退款中");

        assertEquals("取消退款", text(a, R.id.btn_right));
        click(a, R.id.btn_right);
        awaitTitle(a, "待出行");
        assertEquals("取消退款成功", toast());
    }

    @Test
    public void aFailedRefundOffersToApplyAgainOrWithdraw() throws Exception {
        // Status 8 shows both buttons, and the left one opens the refund form again.
        OrderingDetailActivity a = openDetail(8);
        assertEquals("申请退款", text(a, R.id.btn_left));
        assertEquals("取消退款", text(a, R.id.btn_right));
        click(a, R.id.btn_left);
        assertEquals(AfterApplyActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
