/*
 * Checks the review screen for a finished order: the rating bars, the text, the photo grid, the
 * refusals and the product link. An order is opened the way the order list does it, by building a
 * UserOrderInfo and routing to the screen with it as the serializable "orderInfo" extra. The
 * started intent is then launched. A post helper types the text, taps post and lets the main
 * looper run. The stub's BookingRows creates the order in status 5 and reports the status
 * afterwards, so a successful review is seen as the order moving to 6.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.main.R;
import com.alletro.stubserver.BookingRows;
import per.wsj.library.AndRatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Reviewing a travelled order: five scores, text, photos, and the product link. */
public class UserProductAppraiseActivityTest extends OrderTestBase {

    /** The review screen for an order to review, opened through its route as the order list does. */
    private static UserProductAppraiseActivity openFor(long orderId) throws Exception {
        // Only the fields the screen shows or sends are filled. The product id 2001 and the
        // servicer 1002 come back later as the detail screen's extras.
        UserOrderInfo order = new UserOrderInfo();
        order.setOrderId(orderId);
        order.setProductId(2001L);
        order.setProductName("三河古镇一日游");
        order.setProductSpec("标准套餐");
        order.setServicerUserId(1002L);
        order.setOrderStatus(5);
        // Routing rather than launching directly also checks that the route carries the order
        // through.
        ARouter.getInstance().build("/main/UserProductAppraiseActivity").withSerializable("orderInfo", order).navigation();
        // The intent that the route started is launched as the real screen.
        return launch(awaitStartedActivity(), UserProductAppraiseActivity.class);
    }

    /**
     * The idle call runs the pending main-thread work, so a toast or a dialog from the tap is
     * visible when this returns.
     */
    private static void post(UserProductAppraiseActivity a, String text) {
        ((EditText) a.findViewById(R.id.et_content)).setText(text);
        a.findViewById(R.id.tv_post).performClick();
        idle();
    }

    @Test
    public void aReviewIsPostedAndTheOrderIsDone() throws Exception {
        signIn(1001);
        long id = BookingRows.order(5);
        UserProductAppraiseActivity a = openFor(id);
        assertEquals("三河古镇一日游", ((TextView) a.findViewById(R.id.tv_product_name)).getText().toString());
        ((AndRatingBar) a.findViewById(R.id.rating_star2)).setRating(4);
        // The score text follows the bar: a rating of 4 shows as 4.0分.
        assertEquals("4.0分", ((TextView) a.findViewById(R.id.tv_score2)).getText().toString());
        post(a, "古镇很美");
        awaitUntil(a::isFinishing);
        assertEquals("评价成功", toast());
        // After the review the stub order moves from status 5 to 6.
        assertEquals(6, BookingRows.status(id));
    }

    @Test
    public void photosAreUploadedWithTheReview() throws Exception {
        signIn(1001);
        long id = BookingRows.order(5);
        UserProductAppraiseActivity a = openFor(id);
        RecyclerView grid = a.findViewById(R.id.rv_list);
        BookingSupport.pickPictures(a, grid, BookingSupport.picture("a1.png"), BookingSupport.picture("a2.png"));
        post(a, "照片很多");
        awaitUntil(a::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals(6, BookingRows.status(id));
        // The album is stored comma-joined, so two picked pictures give two parts.
        assertEquals(2, BookingRows.lastCommentAlbum().split(",").length);
    }

    @Test
    public void scoresBelowOneAndAMissingOrderAreRefused() throws Exception {
        signIn(1001);
        UserProductAppraiseActivity a = openFor(BookingRows.order(5));
        ((AndRatingBar) a.findViewById(R.id.rating_star3)).setRating(0);
        post(a, "一般");
        assertEquals("每项最低分为一分", toast());

        // An intent with no orderInfo extra, so the screen has no order to review.
        Intent none = new Intent(app(), UserProductAppraiseActivity.class);
        UserProductAppraiseActivity b = launch(none, UserProductAppraiseActivity.class);
        // A picture is picked so that the post reaches the order check even with photos to upload.
        BookingSupport.pickPictures(b, b.findViewById(R.id.rv_list), BookingSupport.picture("b1.png"));
        post(b, "没有订单");
        assertEquals("未获取对应订单信息", toast());
        // No dialog is left showing, and the screen stays open after the refusal.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(b.isFinishing());
    }

    @Test
    public void theProductOpensItsDetail() throws Exception {
        signIn(1001);
        UserProductAppraiseActivity a = openFor(BookingRows.order(5));
        a.findViewById(R.id.iv_product_cover).performClick();
        Intent detail = awaitStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2001L, detail.getLongExtra("productId", 0));
        // The servicer id set on the order, 1002, is passed as expertId.
        assertTrue(detail.getLongExtra("expertId", 0) == 1002L);
    }
}
