/*
 * Checks the membership opening screen, reached through its route with the login callback. It
 * covers the package list, the real-name fields filled from the server, the agreement check, the
 * identity step for users without a real name, and payment. orderAndPay accepts the agreement,
 * orders the default package and picks a pay way. WeChat payment is finished by installWeChat
 * followed by weChatPays, which replays WeChat's answer into the pay entry activity with the order
 * number. Without the Alipay app, paying ends with a failure toast.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.R;
import com.alletro.main.retorfit.MainApiUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opening membership: the packages, the real-name fields, the agreement and the payment, which
 * ends unpaid here unless the test plays WeChat's answer.
 */
public class VipOpenActivityTest extends WalletTestBase {

    /**
     * The screen counts as ready only once the packages are loaded and the name field is filled
     * from the server.
     */
    private static VipOpenActivity openVipOpen(long userId) throws InterruptedException {
        signIn(userId);
        VipOpenActivity a = open("/main/VipOpenActivity", VipOpenActivity.class);
        awaitUntil(() -> a.vipPackageAdapter != null && text(a.binding.etName).length() > 0);
        return a;
    }

    /** Agrees, orders the chosen package and picks a way to pay (0 Alipay, 1 WeChat); returns the order number. */
    private static String orderAndPay(VipOpenActivity a, int payWay) throws InterruptedException {
        // Without the tick, the bottom button only shows a toast, as the agreement test checks.
        a.binding.cbCheck.setChecked(true);
        a.binding.llBottom.performClick();
        awaitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment") != null);
        // Idling lets the dialog fragment create its dialog, so its views exist before they are
        // read.
        idle();
        DialogFragment pay = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment");
        // The first package is chosen by default, so the price is ¥68.00, matching ¥68/30天.
        assertEquals("¥68.00", text(pay.getDialog().findViewById(R.id.tv_price)));
        // The shown text is the prefix followed by the order number, so only the number is kept.
        String orderNum = text(pay.getDialog().findViewById(R.id.tv_order_num)).replace("订单号：", "");
        // payWay is the row position in the pay type list: 0 Alipay, 1 WeChat.
        row((RecyclerView) pay.getDialog().findViewById(R.id.rv_pay_type), payWay).performClick();
        return orderNum;
    }

    @Test
    public void showsThePackagesWithTheFirstChosenAndTheRealName() throws Exception {
        VipOpenActivity a = openVipOpen(1001);
        assertEquals(2, count(a.binding.rvVip));
        assertEquals("¥68/30天", text(a.binding.tvVipPrice));
        assertEquals("张三", text(a.binding.etName));
        assertEquals("340104199001011239", text(a.binding.etIdCardNum));
        // Choosing the second package updates the price line.
        row(a.binding.rvVip, 1).performClick();
        assertEquals("¥598/365天", text(a.binding.tvVipPrice));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/VipOpenActivity");
    }

    @Test
    public void theAgreementMustBeAcceptedAndCanBeRead() throws Exception {
        VipOpenActivity a = openVipOpen(1001);
        a.binding.llBottom.performClick();
        assertEquals("请先勾选服务协议", toast());
        Spanned rules = (Spanned) a.binding.tvServiceRules.getText();
        // The first clickable span in the rules text opens the agreement page with type 3.
        rules.getSpans(0, rules.length(), ClickableSpan.class)[0].onClick(a.binding.tvServiceRules);
        Intent read = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewServiceActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(3, read.getIntExtra("type", 0));
    }

    @Test
    public void withoutARealNameTheUserIsSentToVerifyAndTheNameComesBack() throws Exception {
        // User 1005 has no real name on the server. The screen is built directly because the form
        // fields stay empty and openVipOpen would wait for a name forever.
        signIn(1005);
        ActivityController<VipOpenActivity> c = Robolectric.buildActivity(VipOpenActivity.class).setup();
        VipOpenActivity a = c.get();
        awaitUntil(() -> a.vipPackageAdapter != null);
        a.binding.cbCheck.setChecked(true);
        a.binding.llBottom.performClick();
        idle();
        // Confirming the popup sends the user to verify.
        tapInDialog(com.lxj.xpopup.R.id.tv_confirm);
        assertEquals(IdentityVerifyActivity.class.getName(), next());
        // No pay dialog opens while the name is missing.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment"));

        // Stopping before the upload and starting after it means the name appears only if the
        // screen reloads when it comes back.
        c.pause().stop();
        boolean[] verified = {false};
        MainApiUrl.getInstance().uploadVerifyInfo("王五", "340104199505051234", new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                verified[0] = true;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> verified[0]);
        c.start().resume();
        awaitUntil(() -> text(a.binding.etName).equals("王五"));
        assertEquals("340104199505051234", text(a.binding.etIdCardNum));
    }

    @Test
    public void tappingTheNameFieldOffersVerification() throws Exception {
        VipOpenActivity a = openVipOpen(1001);
        a.binding.etName.performClick();
        idle();
        tapInDialog(com.lxj.xpopup.R.id.tv_confirm);
        assertEquals(IdentityVerifyActivity.class.getName(), next());
    }

    @Test
    public void aWeChatPaymentThatWeChatConfirmsClosesWithSuccess() throws Exception {
        installWeChat();
        VipOpenActivity a = openVipOpen(1001);
        String orderNum = orderAndPay(a, 1);
        // Peek waits without consuming, then get consumes the WeChat start so it is not taken for
        // a later one.
        awaitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(app()).getNextStartedActivity().getComponent().getPackageName());

        // The prepay id is "wx" plus the order number, the form the screen matches against its own
        // order. An errCode of 0 is a paid result.
        weChatPays("wx" + orderNum, 0);
        idle();
        assertEquals("微信支付成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledWeChatPaymentLeadsToTheOrders() throws Exception {
        installWeChat();
        VipOpenActivity a = openVipOpen(1001);
        String orderNum = orderAndPay(a, 1);
        // Here get both waits for and consumes the WeChat start, so awaitStartedActivity then
        // returns the orders screen.
        awaitUntil(() -> shadowOf(app()).getNextStartedActivity() != null);

        // An errCode of -2 is a cancel. The screen then closes and opens the order list with type
        // 0.
        weChatPays("wx" + orderNum, -2);
        Intent orders = awaitStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("type", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void alipayWithoutTheAlipayAppEndsUnpaid() throws Exception {
        VipOpenActivity a = openVipOpen(1001);
        // No Alipay app is installed, so the payment fails, a toast appears and the screen stays
        // open.
        orderAndPay(a, 0);
        awaitUntil(() -> "支付失败".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
