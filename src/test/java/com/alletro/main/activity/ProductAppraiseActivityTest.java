/*
 * Opens the product reviews screen through its router path and checks paging, the empty state and
 * a launch without a product. openReviews() waits for the adapter to be set and idles the main
 * looper, so the first page is bound before the tests count rows.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.findText;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.main.R;
import com.alletro.stubserver.BookingRows;

import org.junit.Test;

/** All reviews of a product, a page at a time. */
public class ProductAppraiseActivityTest extends OrderTestBase {

    private static RecyclerView openReviews(long productId) throws Exception {
        signIn(1001);
        // ARouter navigation only records the start here; the intent is fetched with
        // awaitStartedActivity and launched by hand.
        ARouter.getInstance().build("/main/ProductAppraiseActivity").withLong("productId", productId).navigation();
        ProductAppraiseActivity a = launch(awaitStartedActivity(), ProductAppraiseActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        awaitUntil(() -> list.getAdapter() != null);
        BookingSupport.idle();
        return list;
    }

    @Test
    public void listsTheReviewsAndLoadsMore() throws Exception {
        for (int i = 1; i <= 20; i++) {
            // Twenty added reviews plus the one this product already has make 21, so the first
            // page holds 20 and scrolling to its end loads the 21st, found below by its text.
            BookingRows.comment(2001, "第" + i + "条评价");
        }
        RecyclerView list = openReviews(2001);
        assertEquals(20, rows(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitUntil(() -> rows(list) == 21);
        list.scrollToPosition(rows(list) - 1);
        awaitUntil(() -> findText(list, "李导讲得很好，古镇很美。") != null);
    }

    @Test
    public void aProductWithoutReviewsSaysSo() throws Exception {
        RecyclerView list = openReviews(2004);
        // With no reviews the list has no rows and shows its empty message instead.
        assertEquals(0, rows(list));
        assertNotNull(findText(list, "暂无评价~"));
    }

    @Test
    public void withoutAProductNothingIsAsked() {
        // No productId extra is passed, so the screen reports the missing product with a toast.
        launch(new Intent(app(), ProductAppraiseActivity.class), ProductAppraiseActivity.class);
        assertEquals("未获取商品信息", toast());
    }
}
