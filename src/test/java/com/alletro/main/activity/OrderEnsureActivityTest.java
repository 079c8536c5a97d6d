/*
 * Robolectric tests of the order confirmation screen, plus helpers that other order tests reuse.
 * openOrder launches the screen from a booking intent and waits for the server's order number, the
 * bottom bar and the coupon list. pickTravellers drives the traveller picker and hands its result
 * back, while filledOrder and submit build a valid order and open its payment sheet. The tests
 * then check the price sums, the order of the submit checks, coupon choice, the price detail and
 * insurance, and what each payment channel does when left unpaid.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.findText;
import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.orderIntent;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.lvxiaoer.wxapi.WXPayEntryActivity;
import com.alletro.main.R;
import com.alletro.main.dialogs.CouponListDialogFragment;
import com.alletro.main.dialogs.OrderPayDialogFragment;
import com.alletro.main.dialogs.ProductPriceDetailDialogFragment;

import org.joda.time.LocalDate;
import org.junit.Test;

/** Confirming an order: its number, travellers, coupon, price, checks, and the unpaid payment. */
public class OrderEnsureActivityTest extends AppTestBase {

    /**
     * Five days after the run date, so the travel day is always in the future, whatever day the
     * tests run.
     */
    static final LocalDate DAY = new LocalDate().plusDays(5);

    /** The order screen once the server has given it an order number and the coupons. */
    public static OrderEnsureActivity openOrder(Intent intent) throws InterruptedException {
        OrderEnsureActivity a = launch(intent, OrderEnsureActivity.class);
        // All three arrive asynchronously; reading them earlier would see a half-built screen. The
        // idle after the wait lets the screen settle.
        awaitUntil(() -> a.currentOrder != null && a.binding.llBottom.getVisibility() == View.VISIBLE
                && a.viewModel.getCouponList().getValue() != null);
        idle();
        return a;
    }

    /** Taps the add tile of a traveller grid and picks the saved travellers named there. */
    static void pickTravellers(OrderEnsureActivity a, RecyclerView grid, String... names) throws Exception {
        // The add tile is the last item of the grid, so its adapter position is the item count
        // minus one.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        // getNextStartedActivity takes the picker intent off the shadow's queue of started
        // activities, so a later call sees the next one.
        Intent pick = shadowOf(a).getNextStartedActivity();
        TravelerAddActivity add = launch(pick, TravelerAddActivity.class);
        awaitUntil(() -> ((RecyclerView) add.findViewById(R.id.rv_list)).getAdapter() != null);
        idle();
        for (String name : names) {
            BookingSupport.clickRow(add.findViewById(R.id.rv_list), name);
        }
        add.findViewById(R.id.tv_next).performClick();
        // The picker was launched on its own, so its result code and intent are handed back to the
        // order screen here. The screen then fills the grid from them.
        shadowOf(a).receiveResult(pick, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idle();
    }

    /** An order of one adult with its contact filled in and the rules agreed to. */
    static OrderEnsureActivity filledOrder() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 0));
        pickTravellers(a, a.binding.rvAdult, "张三");
        a.binding.etLinkName.setText("张三");
        a.binding.etLinkPhone.setText("13800000001");
        // These are what the submit checks ask for, in the order tested below: a traveller, a
        // contact name, an 11-digit phone and the agreement.
        a.binding.ivAgree.setChecked(true);
        return a;
    }

    /** Submits and returns the payment sheet that opens for the new order. */
    static OrderPayDialogFragment submit(OrderEnsureActivity a) throws InterruptedException {
        a.binding.tvSubmitOrder.performClick();
        // The payment sheet opens only after the order is created, so it is polled for by its
        // fragment tag.
        awaitUntil(() -> BookingSupport.shown(a, "OrderPayDialogFragment") != null);
        idle();
        return BookingSupport.shown(a, "OrderPayDialogFragment");
    }

    private static void choosePay(OrderPayDialogFragment pay, String name) {
        BookingSupport.clickRow(pay.getDialog().findViewById(R.id.rv_pay_type), name);
    }

    private static String payText(OrderEnsureActivity a) {
        return a.binding.tvPayPrice.getText().toString();
    }

    @Test
    public void opensWithAnOrderNumberAndThePriceWithFeeAndCoupon() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 1));
        // Order numbers from the stub server begin with LX; the getter is spelled getOderNum.
        assertTrue(a.currentOrder.getOderNum().startsWith("LX"));
        assertEquals(View.VISIBLE, a.binding.scrollView.getVisibility());
        assertEquals("导游服务费", a.binding.tvExtraTitle.getText().toString());
        assertEquals("新人立减20", a.binding.tvCouponDescription.getText().toString());
        // Traced from the price detail test: 399 and 199 per person, plus the fee of 20 for two
        // people (40), give 638. The 20 coupon, applied when the screen opens, brings the pay
        // price to 618.
        assertEquals("¥618.00", payText(a));
        assertEquals("¥638.00", a.binding.tvSumPriceBottom.getText().toString());
    }

    @Test
    public void travellersArePickedFromTheSavedCardsOfTheirType() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 1));
        a.binding.rvAdult.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(TravelerAddActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(0, pick.getIntExtra("type", -1));
        assertEquals(1, pick.getIntExtra("size", -1));
        TravelerAddActivity add = launch(pick, TravelerAddActivity.class);
        awaitUntil(() -> ((RecyclerView) add.findViewById(R.id.rv_list)).getAdapter() != null);
        idle();
        // 张小宝 is not accepted by the adult picker, which has type 0. Tapping the card only toasts
        // a request for an adult.
        BookingSupport.clickRow(add.findViewById(R.id.rv_list), "张小宝");
        assertEquals("请选择成人类型", toast());

        pickTravellers(a, a.binding.rvChild, "张小宝");
        // The grid now holds two items: the picked child card and the add tile, which stays last.
        assertEquals(2, a.binding.rvChild.getAdapter().getItemCount());
        assertNotNull(findText(a.binding.rvChild, "张小宝"));
    }

    @Test
    public void submittingChecksTravellersContactAndAgreementInTurn() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 0));
        // Each submit stops at the first thing missing, so fixing one item moves the toast on to
        // the next check: travellers, contact name, phone, then agreement.
        a.binding.tvSubmitOrder.performClick();
        assertEquals("请添加足量成人出行人", toast());
        pickTravellers(a, a.binding.rvAdult, "张三");
        a.binding.tvSubmitOrder.performClick();
        assertEquals("请填写联系人", toast());
        a.binding.etLinkName.setText("张三");
        // Seven digits fail the phone check; the eleven-digit number below passes it.
        a.binding.etLinkPhone.setText("1380000");
        a.binding.tvSubmitOrder.performClick();
        assertEquals("请正确填写联系人手机号", toast());
        a.binding.etLinkPhone.setText("13800000001");
        a.binding.tvSubmitOrder.performClick();
        assertEquals("请先同意相关协议", toast());
        // No payment sheet was ever shown, because every submit stopped at a check.
        assertEquals(null, BookingSupport.shown(a, "OrderPayDialogFragment"));
    }

    @Test
    public void submittingCreatesTheOrderAtTheShownPriceAndOffersPayment() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3004, DAY, 1, 0));
        pickTravellers(a, a.binding.rvAdult, "张三");
        a.binding.etLinkName.setText("张三");
        a.binding.etLinkPhone.setText("13800000001");
        a.binding.ivAgree.setChecked(true);
        // Insurance adds 20 to this package's 549, as the insurance test below shows, so the order
        // is created at 569.
        a.binding.cbBuyInsurance.setChecked(true);
        assertEquals("¥569.00", payText(a));
        OrderPayDialogFragment pay = submit(a);
        assertEquals("订单提交成功", toast());
        View sheet = pay.getDialog().findViewById(R.id.rv_pay_type).getRootView();
        // The sheet repeats the screen's pay price and the order number from the server.
        assertEquals("¥569.00", ((android.widget.TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("订单号：" + a.currentOrder.getOderNum(),
                ((android.widget.TextView) sheet.findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void aWeChatPaymentLeftUnpaidEndsOnTheOrderList() throws Exception {
        // Done first, before the order screen opens. The WeChat choice below then starts an
        // activity carrying the pay request.
        BookingSupport.installWeChat();
        OrderEnsureActivity a = filledOrder();
        choosePay(submit(a), "微信支付");
        Intent toWeChat = awaitStartedActivity();
        String prepayId = toWeChat.getStringExtra("_wxapi_payreq_prepayid");
        // The stub server's prepay id is wx followed by the order number, which ties the payment
        // request to this order.
        assertEquals("wx" + a.currentOrder.getOderNum(), prepayId);

        // Code -2 is replayed as WeChat's answer. The entry activity reports it as cancelled and
        // opens the order list on tab 0, and the order screen finishes with RESULT_OK.
        launch(BookingSupport.weChatPayAnswer(prepayId, -2), WXPayEntryActivity.class);
        assertEquals("微信支付取消", toast());
        Intent orders = awaitStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("type", -1));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        UserOrderActivity list = launch(orders, UserOrderActivity.class);
        // Opened on tab 0, the list must show the new order as unpaid.
        awaitUntil(() -> findText(list.findViewById(R.id.vp), "未付款") != null);
    }

    @Test
    public void anAlipayPaymentLeftUnpaidEndsOnTheOrderList() throws Exception {
        OrderEnsureActivity a = filledOrder();
        // No answer has to be replayed for Alipay. Choosing it here ends at once with a failure
        // toast and the same hand-off to the order list.
        choosePay(submit(a), "支付宝");
        Intent orders = awaitStartedActivity();
        assertEquals("支付失败", toast());
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("type", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anotherCouponOrNoneChangesThePrice() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 1));
        a.binding.llCoupon.performClick();
        idle();
        CouponListDialogFragment coupons = BookingSupport.shown(a, "CouponListDialogFragment");
        // Choosing no coupon drops the discount, so the pay price goes back to the full 638.
        coupons.getDialog().findViewById(R.id.tv_no_use).performClick();
        idle();
        assertEquals("点击选择优惠券", a.binding.tvCouponDescription.getText().toString());
        assertEquals("¥638.00", payText(a));

        a.binding.llCoupon.performClick();
        idle();
        coupons = BookingSupport.shown(a, "CouponListDialogFragment");
        BookingSupport.clickRow(coupons.getDialog().findViewById(R.id.rv_list), "新人立减20");
        assertEquals("¥618.00", payText(a));
        // The saving is shown with one decimal, hence 20.0 rather than 20.00.
        assertEquals("已优惠¥20.0", a.binding.tvCouponPriceBottom.getText().toString());
    }

    @Test
    public void aCouponBelowItsMinimumSpendIsNotOfferedAndNoCouponIsToldSo() throws Exception {
        // Gives user 1001 an extra coupon, 满1000减100, passed 100 and 1000. Only the larger order
        // below is offered it, so its list grows from one coupon to two.
        com.alletro.stubserver.BookingRows.thresholdCoupon(1001, "满1000减100", 100, 1000);
        signIn(1001);
        OrderEnsureActivity small = openOrder(orderIntent(3003, DAY, 1, 0));
        assertEquals(1, small.viewModel.getCouponList().getValue().size());
        OrderEnsureActivity big = openOrder(orderIntent(3003, DAY, 3, 0));
        assertEquals(2, big.viewModel.getCouponList().getValue().size());

        // User 1004 has no coupons, so the coupon row is hidden. Tapping it anyway only toasts
        // that none can be chosen.
        signIn(1004);
        OrderEnsureActivity none = openOrder(orderIntent(3003, DAY, 1, 0));
        assertEquals(View.GONE, none.binding.llCoupon.getVisibility());
        none.binding.llCoupon.performClick();
        assertEquals("暂无优惠券可选择", toast());
    }

    @Test
    public void thePriceDetailListsEachPart() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 1));
        a.binding.tvDetail.performClick();
        idle();
        ProductPriceDetailDialogFragment detail = BookingSupport.shown(a, "ProductPriceDetailDialogFragment");
        View sheet = detail.getDialog().findViewById(R.id.rv_list);
        // The detail lists the two per-person prices, the fee of 20 for two people, and the coupon
        // as a negative amount.
        assertNotNull(findText(sheet, "¥399 x1人"));
        assertNotNull(findText(sheet, "¥199 x1人"));
        assertNotNull(findText(sheet, "¥20/人x2=¥40"));
        assertNotNull(findText(sheet, "-¥20.0"));
        // rlMark is visible while the price detail sheet is open.
        assertEquals(View.VISIBLE, a.binding.rlMark.getVisibility());
    }

    @Test
    public void insuranceIsChargedPerTravellerAndDayOfThePackageBesideTheLeaderFee() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3004, DAY, 1, 0));
        // Package 3004 carries a leader fee instead of a guide fee and offers insurance; without
        // insurance its pay price is 549.
        assertEquals("领队费", a.binding.tvExtraTitle.getText().toString());
        assertEquals(View.VISIBLE, a.binding.llInsuranceBuy.getVisibility());
        assertEquals("¥549.00", payText(a));
        a.binding.cbBuyInsurance.setChecked(true);
        idle();
        assertEquals("¥569.00", payText(a));
        a.binding.tvDetail.performClick();
        idle();
        ProductPriceDetailDialogFragment detail = BookingSupport.shown(a, "ProductPriceDetailDialogFragment");
        // Insurance costs 10 per traveller per day of the package. One traveller for two days
        // makes 20, which takes 549 to 569.
        assertNotNull(findText(detail.getDialog().findViewById(R.id.rv_list), "¥10.0 x1人 x2天"));
    }

    @Test
    public void theBookingNoticeAndTradeRulesOpen() throws Exception {
        signIn(1001);
        OrderEnsureActivity a = openOrder(orderIntent(3003, DAY, 1, 0));
        a.binding.llBookTips.performClick();
        Intent notice = shadowOf(a).getNextStartedActivity();
        // The booking notice screen shows the notice text from the intent. Launched with no
        // extras, it falls back to 暂无预定须知.
        BookInformationActivity info = launch(notice, BookInformationActivity.class);
        assertEquals("请提前一天预订", ((android.widget.TextView) info.findViewById(R.id.tv_description)).getText().toString());
        BookInformationActivity empty = launch(new Intent(app(), BookInformationActivity.class), BookInformationActivity.class);
        assertEquals("暂无预定须知", ((android.widget.TextView) empty.findViewById(R.id.tv_description)).getText().toString());

        a.binding.tvAgreeContent.performClick();
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewServiceActivity.class.getName(), rules.getComponent().getClassName());
        // The trade rules open in the web view screen with a type extra of 2.
        assertEquals(2, rules.getIntExtra("type", 0));
    }

    @Test
    public void withoutWhatTheBuySheetPassesNothingCanBeSubmitted() throws Exception {
        signIn(1001);
        // A bare intent carries none of the buy sheet's extras, so no order is made. The bottom
        // bar stays hidden, and submit only toasts that there is no order information.
        OrderEnsureActivity a = launch(new Intent(app(), OrderEnsureActivity.class), OrderEnsureActivity.class);
        assertFalse(a.binding.llBottom.isShown());
        a.binding.tvSubmitOrder.performClick();
        assertEquals("未获取订单信息", toast());
    }
}
