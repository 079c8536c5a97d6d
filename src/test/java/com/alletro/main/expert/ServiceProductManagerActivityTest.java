package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.pullToRefresh;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceProductAdapter;
import com.alletro.stubserver.ExtraRows;
import com.alletro.stubserver.StoredRows;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** The servicer's own products: the list and taking them off or back on the shelf. */
public class ServiceProductManagerActivityTest extends AppTestBase {

    private static ServiceProductManagerActivity open(long servicer) throws Exception {
        signIn(servicer);
        ServiceProductManagerActivity a = Robolectric.buildActivity(ServiceProductManagerActivity.class).setup().get();
        awaitUntil(() -> count(a.binding.rvList) >= 0);
        return a;
    }

    /**
     * Waits until the list rests showing what shown expects: its rows laid out, no refresh running
     * and the next page, which the list asks for by itself once its last row shows, answered
     * (empty, so load-more has ended). The screen reads its page number when an answer arrives,
     * so a refresh overlapping that next page would mix the two up: each step waits for this first.
     */
    private static void awaitAtRest(ServiceProductManagerActivity a, BooleanSupplier shown) throws Exception {
        SettledWaits.await(() -> {
            row(a.binding.rvList, a.binding.rvList.getAdapter().getItemCount() - 1); // the list's end
            ServiceProductAdapter adapter = (ServiceProductAdapter) a.binding.rvList.getAdapter();
            return adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End
                    && !a.binding.refreshLayout.isRefreshing() && shown.getAsBoolean();
        });
    }

    private static void addProducts(int n) {
        for (int i = 0; i < n; i++) {
            ExtraRows.add("products", "{\"productId\":" + (2100 + i) + ",\"productName\":\"新线路" + i
                    + "\",\"productServicerId\":1002,\"isHidden\":0,\"productOrder\":" + (50 + i) + "}");
        }
    }

    @Test
    public void listsTheServicersProductsAndReloadsOnPull() throws Exception {
        ServiceProductManagerActivity a = open(1002);
        awaitAtRest(a, () -> true);
        assertEquals(2, count(a.binding.rvList));
        assertEquals("三河古镇一日游", text(row(a.binding.rvList, 0).findViewById(R.id.tv_product_name)));
        assertEquals("当前状态:已上架", text(row(a.binding.rvList, 0).findViewById(R.id.tv_product_status)));
        addProducts(1);
        pullToRefresh(a.binding.refreshLayout);
        awaitAtRest(a, () -> count(a.binding.rvList) == 3);
    }

    /** The state the first row shows (null while the list shows no product). */
    private static String firstState(ServiceProductManagerActivity a) {
        android.view.View state = row(a.binding.rvList, 0).findViewById(R.id.tv_product_status);
        return state == null ? null : text(state);
    }

    @Test
    public void aProductIsTakenOffTheShelfAndPutBack() throws Exception {
        ServiceProductManagerActivity a = open(1002);
        awaitAtRest(a, () -> true);
        assertEquals("下架", text(row(a.binding.rvList, 0).findViewById(R.id.btn_submit)));
        tapRow(a.binding.rvList, 0, R.id.btn_submit);
        awaitAtRest(a, () -> "当前状态:已下架".equals(firstState(a)));
        assertEquals(1, StoredRows.where("products", "productId", 2001).get(0).get("isHidden").getAsInt());

        tapRow(a.binding.rvList, 0, R.id.btn_submit);
        awaitAtRest(a, () -> "当前状态:已上架".equals(firstState(a)));
    }

    @Test
    public void moreProductsLoadPageByPage() throws Exception {
        addProducts(19);
        ServiceProductManagerActivity a = open(1002);
        assertEquals(20, count(a.binding.rvList)); // the first page; no row past it has been laid out yet
        awaitAtRest(a, () -> count(a.binding.rvList) == 21);
        assertEquals("巢湖滨湖二日游", text(row(a.binding.rvList, 20).findViewById(R.id.tv_product_name)));
    }

    @Test
    public void withoutProductsTheListInvitesToUploadSome() throws Exception {
        ServiceProductManagerActivity a = open(1001);
        assertEquals(0, count(a.binding.rvList));
        assertNotNull(withText(row(a.binding.rvList, 0), "赶快上传自己的商品吧"));
    }
}
