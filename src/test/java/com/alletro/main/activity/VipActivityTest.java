/*
 * Checks the member page for a member, a non-member and a logged-out user. Each signed-in test
 * first caches the profile through signInWithProfile, because the page reads its name, status and
 * benefit grids from that profile. Clicks are checked through the activity each one starts, or
 * through the dialog fragment found by tag. Membership opening is checked as a round trip: the
 * profile changes on the server, then a RESULT_OK from the opening screen makes the page show the
 * new nickname.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.dialogs.ImageDialogFragment;
import com.alletro.main.dialogs.VipCouponDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;

import org.junit.Test;

/** The member page: the membership card, the benefit grids, opening or renewing, and the shortcuts. */
public class VipActivityTest extends WalletTestBase {

    private static VipActivity openVip() {
        return launch(new Intent(app(), VipActivity.class), VipActivity.class);
    }

    @Test
    public void aMemberSeesTheExpiryAndMayRenew() throws Exception {
        // Profile 1002 is a member whose expiry is shown.
        signInWithProfile(1002);
        VipActivity a = openVip();
        assertEquals("合肥李导", text(a.binding.tvUserNickname));
        assertEquals("立即续费", text(a.binding.tvOpenVip));
        assertEquals("到期时间:2099-12-31", text(a.binding.tvVipDescription));
        // Signed in, the logged-out block is hidden.
        assertEquals(View.GONE, a.binding.llBeforeLogin.getVisibility());
    }

    @Test
    public void aNonMemberIsOfferedMembershipWithTheBenefitGrids() throws Exception {
        // Profile 1001 is not a member.
        signInWithProfile(1001);
        VipActivity a = openVip();
        assertEquals("您目前还不是会员", text(a.binding.tvVipDescription));
        assertEquals("立即开通", text(a.binding.tvOpenVip));
        assertEquals("开通预计可节省¥5888/年", text(a.binding.tvTipLeft));
        // count reads the adapter's data, so six means six benefits, not counting any footer or
        // empty view.
        assertEquals(6, count(a.binding.rvOnlineList));
        assertEquals(6, count(a.binding.rvOfflineList));
        assertEquals("尊享服务", text(row(a.binding.rvOnlineList, 0).findViewById(R.id.tv_content)));
        assertEquals("主播专区", text(row(a.binding.rvOfflineList, 5).findViewById(R.id.tv_content)));
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        VipActivity a = openVip();
        assertEquals(View.VISIBLE, a.binding.llBeforeLogin.getVisibility());
        assertEquals("限时加入¥999/年", text(a.binding.tvVipPrice));
        a.binding.tvLogin.performClick();
        // next consumes the started intent, so a later check sees only newer starts.
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void openingMembershipReloadsTheProfileAfterwards() throws Exception {
        signInWithProfile(1001);
        VipActivity a = openVip();
        a.binding.tvOpenVip.performClick();
        Intent open = awaitStartedActivity();
        assertEquals(VipOpenActivity.class.getName(), open.getComponent().getClassName());

        EditUserInfo edit = new EditUserInfo();
        edit.setUserNickname("小张会员");
        boolean[] saved = {false};
        // The nickname is changed on the server while the opening screen is out. The page shows it
        // only if it reloads the profile after the result.
        MainApiUrl.getInstance().editUserInfo(edit, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                saved[0] = true;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> saved[0]);
        // The opening screen's RESULT_OK is delivered against the intent it was started with,
        // which triggers the reload.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, null);
        awaitUntil(() -> text(a.binding.tvUserNickname).equals("小张会员"));
    }

    @Test
    public void theShortcutsOpenTheirScreens() throws Exception {
        signInWithProfile(1001);
        VipActivity a = openVip();
        Object[][] shortcuts = {{R.id.tv_apply, OfflineActionActivity.class}, {R.id.tv_exchange, PointExchangeActivity.class},
                {R.id.iv_commission, InviteFriendActivity.class}, {R.id.ll_bottom, VipOpenActivity.class}};
        // Each click's started activity is awaited and consumed in turn, so the next shortcut is
        // checked against its own start.
        for (Object[] s : shortcuts) {
            a.findViewById((Integer) s[0]).performClick();
            assertEquals(((Class<?>) s[1]).getName(), awaitStartedActivity().getComponent().getClassName());
        }
        a.binding.tvVipQuestion.performClick();
        // The FAQ start is read directly, because the loop has consumed every earlier start.
        Intent faq = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonQuestionActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("vip", faq.getStringExtra("type"));
    }

    @Test
    public void theCouponPopupClosesOnATap() throws Exception {
        signInWithProfile(1001);
        VipActivity a = openVip();
        a.binding.ivVipIs.performClick();
        idle();
        VipCouponDialog coupon = (VipCouponDialog) a.getSupportFragmentManager().findFragmentByTag("VipCouponDialog");
        assertNotNull(coupon);
        coupon.getDialog().findViewById(R.id.red_packet).performClick();
        idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("VipCouponDialog"));
    }

    @Test
    public void thePromoPictureLeadsToMembership() throws Exception {
        signInWithProfile(1001);
        VipActivity a = openVip();
        a.binding.tvTipLeft.performClick();
        idle();
        ImageDialogFragment promo = (ImageDialogFragment) a.getSupportFragmentManager().findFragmentByTag("ImageDialogFragment");
        assertNotNull(promo);
        // A second tap while the promo is up must not stack another image dialog: exactly one is
        // counted.
        a.binding.ivTipLeft.performClick();
        idle();
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ImageDialogFragment).count());
        // Tapping the picture opens membership and dismisses the dialog.
        promo.getDialog().findViewById(R.id.iv_image).performClick();
        assertEquals(VipOpenActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("ImageDialogFragment"));
    }
}
