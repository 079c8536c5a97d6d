/*
 * Tests the Mine tab by starting MainActivity, switching to that tab and checking the header for
 * signed-in and signed-out users, the order count badges, the title fade on scroll, and the intent
 * each entry starts. mineTab() must run first in each test. It stores the activity controller and
 * activity in fields, so a test can later pause and resume the screen, and it clears the
 * started-activity record so click() sees only the intent from its own tap. Tests that need a user
 * call signIn before mineTab(), because the header and counts load when the tab first appears.
 */
package com.alletro.main.fragments;

import static com.alletro.main.UserCentreSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.UserCentreSupport;
import com.alletro.main.activity.CommonInformationActivity;
import com.alletro.main.activity.CommonQuestionActivity;
import com.alletro.main.activity.FansAndFocusActivity;
import com.alletro.main.activity.InviteFriendActivity;
import com.alletro.main.activity.UserBalanceActivity;
import com.alletro.main.activity.UserBankCardsActivity;
import com.alletro.main.activity.UserCircleActivity;
import com.alletro.main.activity.UserCollectionActivity;
import com.alletro.main.activity.UserCouponActivity;
import com.alletro.main.activity.UserFootprintActivity;
import com.alletro.main.activity.UserInfoActivity;
import com.alletro.main.activity.UserOrderActivity;
import com.alletro.main.activity.UserPointActivity;
import com.alletro.main.activity.UserSettingActivity;
import com.alletro.main.activity.UserSignInActivity;
import com.alletro.main.activity.VipActivity;
import com.alletro.main.activity.VipOpenActivity;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.scan.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The Mine tab of the main screen: profile header, order counts and every entry it routes to. */
public class MineFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Switches tabs with a real click on the tab label and idles after each step, so the fragment
     * has been created and has loaded before it is looked up. The fragment is found by the tag
     * String.valueOf(MainActivity.PAGE_MINE), and requireView() fails if it has no view yet.
     */
    private View mineTab() {
        returningUser();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();
        UserCentreSupport.clearStarted();
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.PAGE_MINE)).requireView();
    }

    /**
     * Taps the view and waits for the next started activity. It returns null-free only if the tap
     * launches something, so a tap that only shows a toast needs a different check.
     */
    private Intent click(View root, int id) throws InterruptedException {
        root.findViewById(id).performClick();
        return awaitStartedActivity();
    }

    @Test
    public void aSignedInUserSeesTheirProfileAndOrderCounts() throws Exception {
        signIn(1001);
        View root = mineTab();
        TextView nick = root.findViewById(R.id.tv_nick_name);
        TextView untravelled = root.findViewById(R.id.tv_undeal_number);
        // The nickname and the count load asynchronously, so the test waits for both before
        // checking visibility. The one untravelled order is order 9001.
        awaitUntil(() -> "旅行者小张".equals(nick.getText().toString()) && "1".equals(untravelled.getText().toString()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_user_info).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_before_login).getVisibility());
        assertEquals(View.VISIBLE, untravelled.getVisibility());
        // A zero count is hidden with INVISIBLE rather than GONE, so the badge keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_unpaid_number).getVisibility());

        // the counts are asked for again on every return to the tab
        boolean[] cancelled = {false};
        // Cancels order 9001 straight through the API, not through the screen, so the badge still
        // shows the old count until the tab asks for the counts again.
        MainApiUrl.getInstance().cancelOrder(9001L, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                cancelled[0] = true;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> cancelled[0]);
        // Pausing and resuming the activity makes the tab reload its counts. With its only order
        // cancelled, the untravelled badge drops to zero and turns INVISIBLE.
        controller.pause().resume();
        awaitUntil(() -> untravelled.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aLoggedOutUserIsOfferedTheLogin() throws Exception {
        View root = mineTab();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_before_login).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_user_info).getVisibility());
        assertEquals(LoginActivity.class.getName(), click(root, R.id.tv_login).getComponent().getClassName());
    }

    @Test
    public void theTitleFadesInWhileScrolling() {
        View root = mineTab();
        View title = root.findViewById(R.id.tv_mine_title);
        View scroll = root.findViewById(R.id.scrollView);
        // The test checks three points: alpha 0 at the top, 0.5 at 75 px and fully opaque by 300
        // px. A 0.01 tolerance is allowed only for the midpoint.
        assertEquals(0f, title.getAlpha(), 0f);
        scroll.scrollTo(0, 75);
        assertEquals(0.5f, title.getAlpha(), 0.01f);
        scroll.scrollTo(0, 300);
        assertEquals(1f, title.getAlpha(), 0f);
    }

    @Test
    public void eachOrderShortcutOpensItsOrderTab() throws Exception {
        signIn(1001);
        View root = mineTab();
        // The array index is the order type sent to UserOrderActivity. The all-orders entry sends
        // 0, and unpaid, undealt, untravelled and uncommented send 1 to 4 in that order.
        int[] ids = {R.id.rl_all_order, R.id.ll_unpaid, R.id.ll_undeal, R.id.ll_untrip, R.id.ll_uncomment};
        for (int type = 0; type < ids.length; type++) {
            Intent next = click(root, ids[type]);
            assertEquals(UserOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        signIn(1001);
        View root = mineTab();
        Object[][] entries = {
                {R.id.iv_scan, ScanActivity.class}, {R.id.iv_sign, UserSignInActivity.class},
                {R.id.iv_setting, UserSettingActivity.class}, {R.id.ll_user_info, UserInfoActivity.class},
                {R.id.ll_goto_circle, UserCircleActivity.class}, {R.id.iv_vip_is, VipActivity.class},
                {R.id.btn_vip, VipOpenActivity.class}, {R.id.ll_collection, UserCollectionActivity.class},
                {R.id.ll_follow, FansAndFocusActivity.class}, {R.id.ll_footprint, UserFootprintActivity.class},
                {R.id.ll_balance, UserBalanceActivity.class}, {R.id.ll_point, UserPointActivity.class},
                {R.id.ll_coupon, UserCouponActivity.class}, {R.id.ll_bank_card, UserBankCardsActivity.class},
                {R.id.ll_common_information, CommonInformationActivity.class},
                {R.id.ll_invite_earn, InviteFriendActivity.class}, {R.id.ll_common_question, CommonQuestionActivity.class},
        };
        // Each pair is a view id and the activity its tap must start. The taps run in sequence on
        // the same screen, and each click() waits for that tap's own intent.
        for (Object[] e : entries) {
            Intent next = click(root, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            // Only the circle entry carries the signed-in user's id, which is 1001 here.
            if (e[1] == UserCircleActivity.class) {
                assertEquals(1001L, next.getLongExtra("userId", -1));
            }
        }
    }

    @Test
    public void aLoggedOutUserIsSentToLoginFromAGuardedEntry() throws Exception {
        View root = mineTab();
        // Signed out, a guarded entry opens login and passes the path of the page it was going to,
        // as the "path" extra.
        Intent next = click(root, R.id.ll_collection);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/main/UserCollectionActivity", next.getStringExtra("path"));
    }

    @Test
    public void myAppointmentsIsNotReadyYet() {
        View root = mineTab();
        root.findViewById(R.id.ll_my_appointment).performClick();
        idle();
        // Only a toast is shown here, so the test idles and checks the toast text instead of
        // waiting for a started activity.
        assertTrue(UserCentreSupport.toast().contains("正在开发中"));
    }
}
