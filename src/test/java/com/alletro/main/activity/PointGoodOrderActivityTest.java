/*
 * Drives the points-order screen end to end under Robolectric. order() signs in, opens a good's
 * page, raises the quantity and taps the points exchange, then launches by hand the intent that
 * page started for a result. chooseAddress() runs the address screen's round trip and feeds its
 * result back to the order screen. points() reads the user's balance through the same API client
 * the app uses. Tests call them in that order: order first, then an address, then the exchange
 * button.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.databinding.ActivityGoodsBinding;
import com.alletro.main.databinding.ActivityPointGoodOrderBinding;
import com.alletro.main.retorfit.MainApiUrl;

import org.junit.Test;

/** A points order: the goods and points to pay, the delivery address and the exchange. */
public class PointGoodOrderActivityTest extends WalletTestBase {

    /** From a good's page (quantity raised to count) to the order screen, as GoodsActivity starts it. */
    private static PointGoodOrderActivity order(long goodId, int count) throws InterruptedException {
        signIn(1001);
        GoodsActivity goods = launch(new Intent(app(), GoodsActivity.class).putExtra("goodId", goodId), GoodsActivity.class);
        ActivityGoodsBinding g = binding(goods);
        // Waiting for the count to read 1 makes sure the good has loaded before any plus tap;
        // starting from 1, count - 1 taps give count, e.g. 2 taps for 3.
        awaitUntil(() -> text(g.tvBuyCount).equals("1"));
        for (int i = 1; i < count; i++) {
            g.tvPlus.performClick();
        }
        g.btnPointExchange.performClick();
        // The order screen is started for a result, so its intent is taken from the shadow's
        // record and launched by hand.
        Intent intent = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(PointGoodOrderActivity.class.getName(), intent.getComponent().getClassName());
        return launch(intent, PointGoodOrderActivity.class);
    }

    /** Picks the user's first address on the address screen and hands it back. */
    private static void chooseAddress(PointGoodOrderActivity a) throws InterruptedException {
        a.binding.layoutAddress.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UserAddressActivity.class.getName(), pick.getComponent().getClassName());
        // Type 1 is what the order screen passes when it opens the address screen to pick one;
        // tapping a row there finishes that screen with a result.
        assertEquals(1, pick.getIntExtra("type", 0));
        UserAddressActivity addresses = launch(pick, UserAddressActivity.class);
        awaitUntil(() -> count(findList(addresses.getWindow().getDecorView())) == 1);
        row(findList(addresses.getWindow().getDecorView()), 0).performClick();
        assertTrue(addresses.isFinishing());
        // Robolectric does not carry results between activities by itself, so the address screen's
        // code and intent are handed over here, then the looper is idled so the order screen
        // handles them.
        shadowOf(a).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
    }

    private static int points() throws InterruptedException {
        // -1 means no answer yet, and the wait ends once onSuccess stores a balance of zero or
        // more; a failure stores nothing, so the loop keeps waiting.
        int[] points = {-1};
        MainApiUrl.getInstance().userPoint(new CommonObserver<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                points[0] = data;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> points[0] >= 0);
        return points[0];
    }

    @Test
    public void showsTheGoodTheQuantityAndThePointsToPay() throws Exception {
        PointGoodOrderActivity a = order(9302, 2);
        ActivityPointGoodOrderBinding b = a.binding;
        assertEquals("黄山明信片套装", text(b.tvGoodName));
        assertEquals("X2", text(b.tvCount));
        // The points to pay are checked for a quantity of two, not for a single item.
        assertEquals("100", text(b.tvPayPoint));
    }

    @Test
    public void theChosenAddressIsShown() throws Exception {
        PointGoodOrderActivity a = order(9302, 1);
        chooseAddress(a);
        assertEquals("张三", text(a.binding.tvReceiveName));
        assertEquals("13800000001", text(a.binding.tvReceivePhone));
    }

    @Test
    public void theExchangeTakesThePoints() throws Exception {
        PointGoodOrderActivity a = order(9301, 1);
        a.binding.btnPointExchange.performClick();
        // Without an address the exchange is refused with a prompt, and the screen stays on the
        // order.
        assertEquals("请选择收货地址", toast());
        chooseAddress(a);
        a.binding.btnPointExchange.performClick();
        awaitUntil(() -> "兑换成功".equals(toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Reading the balance from the server after the exchange shows the points were really
        // taken, leaving 20.
        assertEquals(20, points());
    }

    @Test
    public void tooFewPointsAreRefused() throws Exception {
        // At 100 points for two, three of this good come to 150, more than the 120 balance checked
        // below.
        PointGoodOrderActivity a = order(9302, 3);
        chooseAddress(a);
        a.binding.btnPointExchange.performClick();
        awaitUntil(() -> "积分不足".equals(toast()));
        assertFalse(a.isFinishing());
        // The balance is unchanged at 120: a refused exchange takes nothing, and the screen stays
        // open for another try.
        assertEquals(120, points());
    }
}
