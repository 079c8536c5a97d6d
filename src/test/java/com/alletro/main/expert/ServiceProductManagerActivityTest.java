package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.pullToRefresh;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.signIn;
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

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer's own products: the list and taking them off or back on the shelf. */
public class ServiceProductManagerActivityTest extends AppTestBase {

    private static ServiceProductManagerActivity open(long servicer) throws Exception {
        signIn(servicer);
        ServiceProductManagerActivity a = Robolectric.buildActivity(ServiceProductManagerActivity.class).setup().get();
        awaitUntil(() -> count(a.binding.rvList) >= 0);
        return a;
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
        assertEquals(2, count(a.binding.rvList));
        assertEquals("三河古镇一日游", text(row(a.binding.rvList, 0).findViewById(R.id.tv_product_name)));
        assertEquals("当前状态:已上架", text(row(a.binding.rvList, 0).findViewById(R.id.tv_product_status)));
        addProducts(1);
        pullToRefresh(a.binding.refreshLayout);
        awaitUntil(() -> count(a.binding.rvList) == 3 && !a.binding.refreshLayout.isRefreshing());
    }

    /** The state the first row shows (null while the list is being replaced). */
    private static String firstState(ServiceProductManagerActivity a) {
        android.view.View state = row(a.binding.rvList, 0).findViewById(R.id.tv_product_status);
        return state == null ? null : text(state);
    }

    @Test
    public void aProductIsTakenOffTheShelfAndPutBack() throws Exception {
        ServiceProductManagerActivity a = open(1002);
        assertEquals("下架", text(row(a.binding.rvList, 0).findViewById(R.id.btn_submit)));
        tapRow(a.binding.rvList, 0, R.id.btn_submit);
        awaitUntil(() -> "当前状态:已下架".equals(firstState(a)));
        assertEquals(1, StoredRows.where("products", "productId", 2001).get(0).get("isHidden").getAsInt());

        tapRow(a.binding.rvList, 0, R.id.btn_submit);
        awaitUntil(() -> "当前状态:已上架".equals(firstState(a)));
    }

    @Test
    public void moreProductsLoadPageByPage() throws Exception {
        addProducts(19);
        ServiceProductManagerActivity a = open(1002);
        assertEquals(20, count(a.binding.rvList));
        ((ServiceProductAdapter) a.binding.rvList.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        awaitUntil(() -> count(a.binding.rvList) == 21);
    }

    @Test
    public void withoutProductsTheListInvitesToUploadSome() throws Exception {
        ServiceProductManagerActivity a = open(1001);
        assertEquals(0, count(a.binding.rvList));
        assertNotNull(withText(row(a.binding.rvList, 0), "赶快上传自己的商品吧"));
    }
}
