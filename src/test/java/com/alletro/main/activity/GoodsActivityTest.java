/*
 * Tests GoodsActivity, opened with a long "goodId", against stub point goods; some tests add their
 * own rows through ExtraRows. Once the item loads, tv_plus and tv_minus move tv_buy_count within
 * the stock, and tv_pay_point shows the count times buyScore. btn_point_exchange either refuses
 * with a toast or starts PointGoodOrderActivity with "size" and "good". A RESULT_OK from that
 * order makes the screen reload.
 */
package com.alletro.main.activity;

import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.bean.PointGoodBean;
import com.alletro.stubserver.ExtraRows;

import org.junit.Test;

/** A points-shop item: details, quantity within the stock, and exchange. */
public class GoodsActivityTest extends AppTestBase {

    private static GoodsActivity open(long id) {
        return launch(new Intent(app(), GoodsActivity.class).putExtra("goodId", id), GoodsActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theItemIsShownAndTheQuantityStaysWithinTheStock() throws Exception {
        signIn(1001);
        // Stock 2 at 30 points makes the limit plain. One plus reaches 2 and a cost of 60, after
        // which plus is disabled. A further click still produces the stock toast.
        ExtraRows.add("pointGoods", "{\"goodsId\":9391,\"goodsName\":\"限量徽章\",\"stockSize\":2,\"isHidden\":0,\"buyScore\":30,"
                + "\"goodsAlbum\":[],\"imageText\":\"<p>徽章</p>\",\"goodsNote\":\"一枚\"}");
        GoodsActivity a = open(9391);
        waitFor(() -> "限量徽章".equals(text(a, R.id.tv_good_name)));
        assertEquals("30", text(a, R.id.tv_point_price));
        assertEquals("1", text(a, R.id.tv_buy_count));
        a.findViewById(R.id.tv_plus).performClick();
        assertEquals("2", text(a, R.id.tv_buy_count));
        assertEquals("60", text(a, R.id.tv_pay_point));
        assertFalse(a.findViewById(R.id.tv_plus).isEnabled());
        a.findViewById(R.id.tv_plus).performClick();
        assertEquals("已超出库存", latestToast());
        // Going from 2 back to 1 brings the cost down to 30 again.
        a.findViewById(R.id.tv_minus).performClick();
        assertEquals("30", text(a, R.id.tv_pay_point));
    }

    @Test
    public void exchangingOpensTheOrderAndReloadsWhenItIsPlaced() throws Exception {
        signIn(1001);
        GoodsActivity a = open(9301);
        waitFor(() -> "旅小二定制水杯".equals(text(a, R.id.tv_good_name)));
        // One plus on item 9301 makes the count 2, which must arrive as the order's "size".
        a.findViewById(R.id.tv_plus).performClick();
        a.findViewById(R.id.btn_point_exchange).performClick();
        Intent order = started(PointGoodOrderActivity.class);
        assertEquals(2, order.getIntExtra("size", 0));
        assertEquals(Long.valueOf(9301), ((PointGoodBean) order.getSerializableExtra("good")).getGoodsId());

        // The count is raised to 3 before the result arrives. Dropping back to 1 then shows that
        // RESULT_OK, delivered by receiveResult, really reloads the screen.
        a.findViewById(R.id.tv_plus).performClick();
        assertEquals("3", text(a, R.id.tv_buy_count));
        shadowOf(a).receiveResult(order, Activity.RESULT_OK, null);
        waitFor(() -> "1".equals(text(a, R.id.tv_buy_count)));
    }

    @Test
    public void anItemOutOfStockOrNotLoadedCannotBeExchanged() throws Exception {
        signIn(1001);
        // Item 9399 has no stub row, so nothing loads and exchange stops at the missing-item
        // toast.
        GoodsActivity missing = open(9399);
        missing.findViewById(R.id.btn_point_exchange).performClick();
        assertEquals("未获取商品信息", latestToast());

        ExtraRows.add("pointGoods", "{\"goodsId\":9392,\"goodsName\":\"售罄徽章\",\"stockSize\":0,\"isHidden\":0,\"buyScore\":30}");
        GoodsActivity soldOut = open(9392);
        waitFor(() -> "售罄徽章".equals(text(soldOut, R.id.tv_good_name)));
        // With stock 0 the count starts at 0 rather than 1, so exchange asks for at least one
        // item.
        assertEquals("0", text(soldOut, R.id.tv_buy_count));
        soldOut.findViewById(R.id.btn_point_exchange).performClick();
        assertEquals("至少兑换一件商品", latestToast());
    }
}
