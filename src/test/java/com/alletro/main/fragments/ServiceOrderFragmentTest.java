/*
 * Tests the servicer order screen by opening ServiceOrderActivity for servicer 1002 on one order
 * type, taking the ServiceOrderFragment for that tab and checking its rows, buttons, dialogs,
 * toasts and the order status stored afterwards. tab() signs in, builds the activity, reads its
 * fragment list by reflection and keeps the controller in a field, so a test can deliver results
 * or pause and resume the same screen. Calling tab() again builds a new screen and replaces that
 * controller.
 */
package com.alletro.main.fragments;

import static com.alletro.main.expert.ServicerTestSupport.addOrder;
import static com.alletro.main.expert.ServicerTestSupport.binding;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.stored;
import static com.alletro.main.expert.ServicerTestSupport.tapInDialog;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.databinding.FragmentServiceOrderBinding;
import com.alletro.main.expert.ServiceOrderActivity;
import com.alletro.main.expert.ServiceOrderDetailActivity;
import com.alletro.main.expert.VerificationDiffActivity;
import com.alletro.im.chat.activities.ChatActivity;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** One tab of the servicer's order list and what its rows' buttons do. */
public class ServiceOrderFragmentTest extends AppTestBase {

    private ActivityController<ServiceOrderActivity> controller;

    /** Servicer 1002's order screen opened on the tab of this type; the list of that tab once loaded. */
    private RecyclerView tab(int type, int position) throws Exception {
        signIn(1002);
        Intent intent = new Intent(app(), ServiceOrderActivity.class).putExtra("type", type);
        controller = Robolectric.buildActivity(ServiceOrderActivity.class, intent).setup();
        @SuppressWarnings("unchecked")
        List<ServiceOrderFragment> pages = (List<ServiceOrderFragment>) field(controller.get(), "fragments");
        FragmentServiceOrderBinding b = binding(pages.get(position));
        awaitUntil(() -> count(b.rvList) >= 0);
        return b.rvList;
    }

    private static String status(RecyclerView list, int position) {
        return text(row(list, position).findViewById(R.id.tv_order_status));
    }

    @Test
    public void eachTabListsItsOrders() throws Exception {
        RecyclerView all = tab(-1, 0);
        // The all-orders tab holds two orders: a new one and one waiting for verification.
        assertEquals(2, count(all));
        assertEquals("新订单", status(all, 0));
        assertEquals("待核销", status(all, 1));
        RecyclerView pending = tab(2, 3);
        assertEquals(1, count(pending));
        assertEquals("订单号:LX202505010001", text(row(pending, 0).findViewById(R.id.tv_order_number)));
    }

    @Test
    public void aRowOpensTheOrderDetail() throws Exception {
        RecyclerView all = tab(-1, 0);
        tapRow(all, 0, 0);
        ServiceOrderInfo sent = (ServiceOrderInfo) started(ServiceOrderDetailActivity.class).getSerializableExtra("orderInfo");
        // Passing 0 as the tapped view taps the row itself, which opens the detail with the whole
        // order in the "orderInfo" extra.
        assertEquals(9001L, (long) sent.getOrderId());
    }

    @Test
    public void aNewOrderCanBeCancelledAfterConfirming() throws Exception {
        RecyclerView pending = tab(2, 3);
        // Cancelling needs the dialog's confirm. Afterwards the order leaves the pending list, and
        // its stored orderStatus becomes 9.
        tapRow(pending, 0, R.id.btn_left);
        tapInDialog(R.id.tv_confirm);
        awaitUntil(() -> count(pending) == 0);
        assertEquals("取消订单成功", toast());
        assertEquals("9", stored(9001, "orderStatus"));
    }

    @Test
    public void aNewOrderCanBeAcceptedAfterConfirming() throws Exception {
        RecyclerView pending = tab(2, 3);
        tapRow(pending, 0, R.id.btn_right);
        tapInDialog(R.id.tv_confirm);
        awaitUntil(() -> "订单确认成功".equals(toast()));
        assertEquals(0, count(pending));
        // Accepting stores orderStatus 3, which moves the order off the pending tab.
        assertEquals("3", stored(9001, "orderStatus"));
    }

    @Test
    public void beforeTheTripTheServicerReachesSupportOrTheCustomer() throws Exception {
        // Adds order 9101 with status 3, the same code the accept path stores, so it lists under
        // the to-travel tab with status text "待出行".
        addOrder(9101, 3);
        RecyclerView toTravel = tab(3, 4);
        assertEquals("待出行", status(toTravel, 0));
        tapRow(toTravel, 0, R.id.btn_left);
        started(OnlineServiceActivity.class);
        tapRow(toTravel, 0, R.id.btn_right);
        // The chat opens with the customer's user id, 1001, as its conversation id.
        assertEquals("1001", started(ChatActivity.class).getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aTripUnderWayCanBeMarkedFinished() throws Exception {
        addOrder(9102, 4);
        RecyclerView travelling = tab(4, 5);
        assertEquals("确认服务完成", text(row(travelling, 0).findViewById(R.id.btn_right)));
        // Finishing the service needs confirming, then stores orderStatus 11 and removes the order
        // from the in-progress tab.
        tapRow(travelling, 0, R.id.btn_right);
        tapInDialog(R.id.tv_confirm);
        awaitUntil(() -> count(travelling) == 0);
        assertEquals("11", stored(9102, "orderStatus"));
    }

    @Test
    public void aFinishedOrderIsVerifiedAndMovesToTheDoneTab() throws Exception {
        RecyclerView toVerify = tab(1, 2);
        tapRow(toVerify, 0, R.id.btn_verification_right);
        awaitUntil(() -> count(toVerify) == 0);
        assertEquals("提交成功", toast());
        // A fresh screen on the done tab shows the verified order with its passed status.
        RecyclerView done = tab(6, 1);
        assertEquals("核销通过", status(done, 0));
    }

    @Test
    public void aDisputeRaisedFromTheListReloadsItOnReturn() throws Exception {
        RecyclerView toVerify = tab(1, 2);
        tapRow(toVerify, 0, R.id.btn_verification_left);
        Intent dispute = started(VerificationDiffActivity.class);
        VerificationDiffActivity diff = Robolectric.buildActivity(VerificationDiffActivity.class, dispute).setup().get();
        ((android.widget.EditText) diff.findViewById(R.id.et_reason)).setText("用户未到场");
        diff.findViewById(R.id.tv_submit).performClick();
        awaitUntil(diff::isFinishing);

        // Hands RESULT_OK for the dispute back to the original screen. That reload is what empties
        // the to-verify list, and order 9002's verificationOrder is then 3.
        shadowOf(controller.get()).receiveResult(dispute, Activity.RESULT_OK, null);
        awaitUntil(() -> count(toVerify) == 0);
        assertEquals("3", stored(9002, "verificationOrder"));
    }

    @Test
    public void aRefundRequestIsRefusedAtOnceOrGrantedAfterConfirming() throws Exception {
        addOrder(9103, 7);
        addOrder(9104, 7);
        RecyclerView refunds = tab(5, 6);
        assertEquals("用户退款申请", status(refunds, 0));
        // The refusal needs no dialog and stores orderStatus 8 right away. The row stays in the
        // refund tab, showing its refused status.
        tapRow(refunds, 0, R.id.btn_left); // 9104, the newer: refused
        awaitUntil(() -> "8".equals(stored(9104, "orderStatus")));
        awaitUntil(() -> "已拒绝退款".equals(status(refunds, 0)));
        tapRow(refunds, 1, R.id.btn_right); // 9103: granted
        // Granting a refund needs confirming and stores orderStatus 9, the same code as a cancel.
        tapInDialog(R.id.tv_confirm);
        awaitUntil(() -> "9".equals(stored(9103, "orderStatus")));
    }

    @Test
    public void comingBackFromAnOrderShowsItsNewState() throws Exception {
        RecyclerView all = tab(-1, 0);
        tapRow(all, 0, 0);
        Intent detail = started(ServiceOrderDetailActivity.class);
        ServiceOrderDetailActivity d = Robolectric.buildActivity(ServiceOrderDetailActivity.class, detail).setup().get();
        // The detail screen loads its own copy of the order, so the test waits for the accept
        // button's label before tapping it.
        awaitUntil(() -> "立即接单".equals(text(d.findViewById(R.id.btn_right))));
        d.findViewById(R.id.btn_right).performClick();
        tapInDialog(R.id.tv_confirm);
        awaitUntil(d::isFinishing);
        // Pause and resume make the list reload, and row 0 then shows the accepted order's
        // to-travel status.
        controller.pause().resume();
        awaitUntil(() -> "待出行".equals(status(all, 0)));
    }

    @Test
    public void aRebuiltScreenKeepsTheTabsOrders() throws Exception {
        tab(2, 3);
        // rebuilt(controller) recreates the screen. The tab must come back showing the same
        // pending order.
        ServiceOrderActivity again = rebuilt(controller);
        awaitUntil(() -> shownPage(again, ServiceOrderFragment.class) != null);
        RecyclerView pending = ((FragmentServiceOrderBinding) binding(shownPage(again, ServiceOrderFragment.class))).rvList;
        awaitUntil(() -> count(pending) >= 0);
        // settle() lets any late reload finish before counting, so the check sees the final list
        // and not a partial one.
        settle();
        assertEquals(1, count(pending));
        assertEquals("订单号:LX202505010001", text(row(pending, 0).findViewById(R.id.tv_order_number)));
    }
}
