/*
 * Each test opens UserOrderActivity on its first tab and works on that tab's list. Most first add
 * an order in a chosen state with BookingRows.order, which places it on top. tap presses an action
 * button on the first row and idles, so any dialog or started activity shows, and confirm accepts
 * the dialog. Results are checked through started intents, toasts, row counts, row text after a
 * reload, and the stored state read back through BookingRows.status.
 */
package com.alletro.main.fragments;

import static com.alletro.main.activity.BookingSupport.findText;
import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.AfterApplyActivity;
import com.alletro.main.activity.BookingSupport;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.activity.OrderTestBase;
import com.alletro.main.activity.OrderingDetailActivity;
import com.alletro.main.activity.UserOrderActivity;
import com.alletro.main.activity.UserProductAppraiseActivity;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** One tab of my orders: its list and the actions each order's state offers. */
public class UserOrderFragmentTest extends OrderTestBase {

    /** The "全部" tab with a new order in that state on top. */
    private static RecyclerView allWithNew(int status) throws Exception {
        BookingRows.order(status);
        UserOrderActivity a = openOrders(0);
        // The new order is row 0, so tap acts on it.
        return orderList(a, 0);
    }

    private static void tap(RecyclerView list, int button) {
        row(list, 0).findViewById(button).performClick();
        // Idles so a confirmation dialog or a started activity is in place before the test looks
        // for it.
        idle();
    }

    /**
     * Class name of the next started activity, waited for because the start may be posted.
     */
    private static String next() throws InterruptedException {
        return awaitStartedActivity().getComponent().getClassName();
    }

    @Test
    public void anOrderOpensItsDetail() throws Exception {
        RecyclerView list = allWithNew(4);
        row(list, 0).performClick();
        Intent detail = awaitStartedActivity();
        assertEquals(OrderingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The whole order, including its state, travels to the detail screen as a serializable
        // extra.
        assertEquals(4, (int) ((UserOrderInfo) detail.getSerializableExtra("orderInfo")).getOrderStatus());
    }

    @Test
    public void anUnpaidOrderIsCancelledOnceConfirmed() throws Exception {
        // The order id is kept so its stored state can be read after cancelling.
        long id = BookingRows.order(1);
        UserOrderActivity a = openOrders(0);
        RecyclerView list = orderList(a, 0);
        tap(list, R.id.tv_triple_middle);
        confirm();
        // The list reloads after the cancel and shows two rows.
        awaitUntil(() -> rows(list) == 2);
        assertEquals("订单已取消", toast());
        // Confirming stores state 0 for the cancelled order.
        assertEquals(0, BookingRows.status(id));
    }

    @Test
    public void aRefundAppliedForFromTheListReloadsIt() throws Exception {
        RecyclerView list = allWithNew(3);
        // The list's context is the hosting activity, whose shadow receives the refund screen's
        // result.
        UserOrderActivity a = (UserOrderActivity) list.getContext();
        tap(list, R.id.tv_double_right);
        // The refund screen is started for a result, so its answer has to be handed back by hand.
        ShadowActivity.IntentForResult refund = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AfterApplyActivity.class.getName(), refund.intent.getComponent().getClassName());
        // Robolectric does not run the started activity, so the test launches it from the recorded
        // intent.
        AfterApplyActivity apply = launch(refund.intent, AfterApplyActivity.class);
        BookingSupport.clickRow(apply.findViewById(R.id.rv_list), "我不想买了");
        apply.findViewById(R.id.tv_submit).performClick();
        awaitUntil(apply::isFinishing);
        // Passes the apply screen's result code and intent back to the order screen, as the system
        // would on return.
        shadowOf(a).receiveResult(refund.intent, shadowOf(apply).getResultCode(), shadowOf(apply).getResultIntent());
        awaitUntil(() -> findText(list, "退款中") != null);
    }

    @Test
    public void aRefundIsWithdrawnOnceConfirmed() throws Exception {
        RecyclerView list = allWithNew(7);
        tap(list, R.id.tv_double_right);
        confirm();
        // The toast and the cleared refund label are awaited together, since the reload can land
        // after the toast.
        awaitUntil(() -> "取消退款成功".equals(toast()) && findText(list, "退款中") == null);
        assertNotNull(findText(list, "待小二接单"));
    }

    @Test
    public void anOrderToReviewOpensTheReviewScreen() throws Exception {
        RecyclerView list = allWithNew(5);
        tap(list, R.id.tv_double_right);
        Intent review = awaitStartedActivity();
        assertEquals(UserProductAppraiseActivity.class.getName(), review.getComponent().getClassName());
        // The review screen receives the order in its current state.
        assertEquals(5, (int) ((UserOrderInfo) review.getSerializableExtra("orderInfo")).getOrderStatus());
    }

    @Test
    public void aCompletedServiceIsConfirmedOrAppealedToThePlatform() throws Exception {
        long id = BookingRows.order(11);
        UserOrderActivity a = openOrders(0);
        RecyclerView list = orderList(a, 0);
        // On an order in this state, the middle action opens online service and the right action
        // confirms the order.
        tap(list, R.id.tv_triple_middle);
        assertEquals(OnlineServiceActivity.class.getName(), next());

        tap(list, R.id.tv_triple_right);
        confirm();
        awaitUntil(() -> rows(list) == 2);
        // After confirmation the list reloads to two rows and the stored state becomes 5.
        assertEquals(5, BookingRows.status(id));
    }

    @Test
    public void aFinishedOrderIsDeletedByALongPressOnceConfirmed() throws Exception {
        UserOrderActivity a = openOrders(0);
        RecyclerView list = orderList(a, 0);
        // The long press is found by the row's text, so it does not depend on where that row sits.
        rowWith(list, "已完成").performLongClick();
        idle();
        confirm();
        awaitUntil(() -> rows(list) == 1);
        assertEquals("删除成功", toast());

        // Clears the dialog from the delete, so the null check below shows that the second long
        // press opened none.
        ShadowDialog.reset();
        row(list, 0).performLongClick();
        idle();
        // The remaining row does not offer deletion on a long press.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theServicerIsChattedWithAndThePlatformCalled() throws Exception {
        RecyclerView list = allWithNew(4);
        tap(list, R.id.tv_single);
        Intent chat = awaitStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the conversation id as a string extra.
        assertEquals("1002", chat.getStringExtra("conversationId"));

        // Adds a second order after the screen has opened, so only a refresh can bring it in.
        BookingRows.order(10);
        // The list's parent is the SwipeRefreshLayout, and pulling it reloads the tab.
        BookingSupport.pullToRefresh((SwipeRefreshLayout) list.getParent());
        awaitUntil(() -> findText(list, "平台处理中") != null);
        // The row is found by its text, so its action is used regardless of its position.
        rowWith(list, "平台处理中").findViewById(R.id.tv_single).performClick();
        assertEquals(OnlineServiceActivity.class.getName(), next());
    }

    @Test
    public void theListLoadsMoreAndRefreshes() throws Exception {
        // Eleven unpaid orders plus the seeded ones make 13 in total. The first page shows 10 and
        // scrolling to the last row loads the remaining 3.
        for (int i = 0; i < 11; i++) {
            BookingRows.order(1);
        }
        UserOrderActivity a = openOrders(0);
        RecyclerView list = orderList(a, 0);
        assertEquals(10, rows(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitUntil(() -> rows(list) == 13);
    }
}
