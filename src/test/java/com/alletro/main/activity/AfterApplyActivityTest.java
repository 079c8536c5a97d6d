/*
 * Tests the refund request screen against the stub server. openFor builds the launch intent that
 * the order list would send. The tests then wait for the refundable amount, pick a reason from the
 * reasons list, and submit. They check the toast, the activity result and the order's new status
 * in BookingRows. Other tests cover the picture grid and the case where no order was passed.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.main.R;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

/** Asking for a refund: the refundable amount, one reason, pictures, and the request. */
public class AfterApplyActivityTest extends OrderTestBase {

    /** The refund screen for a new order waiting to travel, as its row on the order list opens it. */
    private static AfterApplyActivity openFor(long orderId) {
        // Only the order id is set on the bean, yet the tests wait for the amount to appear, so
        // the screen fills in the rest after it has launched.
        UserOrderInfo order = new UserOrderInfo();
        order.setOrderId(orderId);
        Intent intent = new Intent(app(), AfterApplyActivity.class);
        intent.putExtra("orderInfo", order);
        return launch(intent, AfterApplyActivity.class);
    }

    @Test
    public void showsTheRefundableAmountAndSendsTheChosenReason() throws Exception {
        signIn(1001);
        long id = BookingRows.order(3);
        AfterApplyActivity a = openFor(id);
        TextView amount = a.findViewById(R.id.tv_order_refund_price);
        // The amount shows up once the stub answers; for the order BookingRows.order(3) creates,
        // that amount is 398.00.
        awaitUntil(() -> "398.00".contentEquals(amount.getText()));

        // Submitting before a reason is chosen only raises the "choose a reason first" toast; the
        // real submit comes after clickRow picks 与本人档期冲突.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先选择退款理由", toast());
        BookingSupport.clickRow(a.findViewById(R.id.rv_list), "与本人档期冲突");
        a.findViewById(R.id.tv_submit).performClick();
        awaitUntil(a::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After a successful request the stub holds status 7 for this order.
        assertEquals(7, BookingRows.status(id));
    }

    @Test
    public void picturesArePickedIntoTheGridAndPreviewed() throws Exception {
        signIn(1001);
        AfterApplyActivity a = openFor(BookingRows.order(3));
        RecyclerView grid = a.findViewById(R.id.rv_pics);
        BookingSupport.pickPictures(a, grid, BookingSupport.picture("r1.png"), BookingSupport.picture("r2.png"));
        // Three items means the two picked pictures plus the add tile, which pickPictures finds at
        // the grid's last position.
        assertEquals(3, grid.getAdapter().getItemCount());
        Thread.sleep(850); // the picture library ignores a second tap within 800 ms of the last
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent preview = shadowOf(a).getNextStartedActivity();
        // The preview is matched loosely, by a class name that contains "Preview".
        assertTrue(preview.getComponent().getClassName().contains("Preview"));
    }

    @Test
    public void withoutAnOrderNothingIsSent() {
        // There is no signIn and no "orderInfo" extra, so a submit stops at the "no order
        // information" toast and the screen stays open.
        AfterApplyActivity a = launch(new Intent(app(), AfterApplyActivity.class), AfterApplyActivity.class);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("未获取订单信息", toast());
        assertFalse(a.isFinishing());
    }
}
